/*
 * A bubble view that shows a gold amount, a description and an action button, and can count down
 * on that button until the reward becomes claimable. setContentText picks the yellow or gray look,
 * formats the amount with formatCount, and calls startCountDown when it gets a positive remaining
 * time. The inner CountTimer writes formatTime output to the button on each tick and calls
 * showReceiveState at the end, which makes the view clickable again. The absolute end time is kept
 * in countDownEnd. onDetachedFromWindow cancels the timer but keeps the reference, so
 * onAttachedToWindow can rebuild it with the time still left.
 */
package com.ixvavel.app.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.util.ammsColorUtils;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.ixvavel.app.R;

/**
 * 金币气泡
 *
 */

public class ammsGoldBubbleView extends LinearLayout {
    /**
     * Tick period in milliseconds passed to each new CountTimer; because it is static, a change
     * applies to every bubble that starts a countdown afterwards.
     */
    public static  long tickInterval = 1000;
    /**
     * Non-null while a countdown is pending or was cancelled by detaching; onFinish and the
     * expired re-attach path set it back to null.
     */
    private CountTimer countTimer;
    /**
     * Wall-clock time in milliseconds at which the current countdown ends, used to work out the
     * time left on re-attach.
     */
    private long countDownEnd;
    public ImageView iv_gold_bg;
    public TextView tv_gold_number;
    public ammsRoundGradientTextView2 tv_gold_bt;
    public TextView tv_gold_des;
    public Context context;

    public ammsGoldBubbleView(Context context) {
        this(context, null);
    }

    public ammsGoldBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }


    /**
     * Inflates the bubble layout into this view and caches its children; both constructors reach
     * it, so the setters can rely on these fields.
     */
    public final void initViews() {

        inflate(context, R.layout.ammsammsview_gold_bubble, this);

        iv_gold_bg = (ImageView)findViewById(R.id.iv_gold_bg);


        tv_gold_number = (TextView)findViewById(R.id.tv_gold_number);


        tv_gold_bt = (ammsRoundGradientTextView2)findViewById(R.id.tv_gold_bt);


        tv_gold_des = (TextView)findViewById(R.id.tv_gold_des);
    }





    public void setActionListener(OnClickListener listener) {
        this.setOnClickListener(listener);
    }


    public void setContentText(int style, String step, String description,String todo, long last_timestamp) {
        if (style == 1) {
            iv_gold_bg.setImageResource(R.mipmap.ammswalk_gold_yellow);
            tv_gold_bt.setGradientColor("#FFF373","#FFD838");
            tv_gold_bt.setTextColor(ammsColorUtils.parseColorOrDefault("#87430C"));
        } else  {
            iv_gold_bg.setImageResource(R.mipmap.ammswalk_gold_gray);
            tv_gold_bt.setGradientColor("#eeeeee","#eeeeee");
            tv_gold_bt.setTextColor(ammsColorUtils.parseColorOrDefault("#666666"));
        }

        // For example, a step of "12345" is shown as "+12.3K", and a null or empty step as "+0".
        tv_gold_number.setText("+" + formatCount(step));

        if (TextUtils.isEmpty(todo) && last_timestamp == 0) {
            tv_gold_bt.setVisibility(GONE);
        } else {
            tv_gold_bt.setText(todo);
            tv_gold_bt.setVisibility(VISIBLE);

            if (last_timestamp > 0) {
                startCountDown(last_timestamp );
            }
        }


        tv_gold_des.setText(description);


    }

    /**
     * Each call cancels the previous timer before starting a new one, so only one timer writes
     * to the button text.
     */
    public final void startCountDown(long millisInFuture) {
        // A non-positive duration starts nothing and leaves clickability unchanged.
        if (millisInFuture <= 0) return;
        if (countTimer != null) countTimer.cancel();
        // Storing the absolute end lets the remaining time survive a detach and re-attach.
        countDownEnd = getNowTime() + millisInFuture;
        countTimer = new CountTimer(millisInFuture, tickInterval,this);
        countTimer.start();
        // Clicks stay off until showReceiveState runs when the countdown finishes.
        setClickable(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A leftover timer means a countdown was running when the view was detached. It resumes
        // with the remaining wall-clock time, or shows the claimable state at once if the time ran
        // out while detached.
        if (countTimer != null) {
            long left = countDownEnd - getNowTime();
            if (left > 0) {
                startCountDown(left);
            } else {
                countTimer = null;
                showReceiveState();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticking while off screen but keeps countTimer, so onAttachedToWindow can resume
        // it.
        if (countTimer != null) countTimer.cancel();
    }


    private long getNowTime() {
        return System.currentTimeMillis();
    }

    /**
     * Formats a millisecond span as HH:MM:SS, MM:SS or 00:SS, depending on the highest non-zero
     * unit; hours wrap at 24. For example, 3,725,000 ms gives "01:02:05", 65,000 ms gives "01:05"
     * and 9,000 ms gives "00:09".
     */
    public final String formatTime(long remainder) {
        long houre = remainder % (24 * 60 * 60 * 1000) / (3600 * 1000);
        long minute = remainder % (60 * 60 * 1000) / (60 * 1000);
        long second = remainder % (60 * 1000) / 1000;
        String hStr = houre > 9 ? ("" + houre) : ("0" + houre);
        String mStr = minute > 9 ? ("" + minute) : ("0" + minute);
        String sStr = second > 9 ? ("" + second) : ("0" + second);

        if (houre!=0){
            return hStr+":"+mStr+":"+sStr;
        }
        if (minute!=0){
            return mStr+":"+sStr;
        }
        return "00:"+sStr;

    }

    /**
     * 格式化数字，超过三位数的改为如 12.3K 的模式
     */
    public final String formatCount(String count) {
        if (TextUtils.isEmpty(count)) {
            return "0";
        }
        // Four or more characters drop the last three digits and keep the hundreds digit as one
        // decimal, which is left out when it is 0. For example, "12345" gives part1 "12" and dian
        // "3", so "12.3K", while "5000" gives "5K".
        if (count.length() > 3) {
            String part1 = count.substring(0, count.length() - 3);
            String dian = String.valueOf(count.charAt(count.length() - 3));
            String part2 = "";

            if (!dian.equals("0")) {
                part2 = "." + dian;
            }

            count = part1 + part2 + "K" ;
        }

        return count;
    }



    /**
     * Forwards each CountDownTimer tick and the final finish to the owning bubble view.
     */
    public class CountTimer extends CountDownTimer {

        public ammsGoldBubbleView owner;

        public CountTimer(long millisInFuture, long countDownInterval ,ammsGoldBubbleView ammsgoldBubbleView) {
            this(millisInFuture, countDownInterval);
            owner=ammsgoldBubbleView;
        }

        @Override
        public void onFinish() {
            // Clearing countTimer first keeps onAttachedToWindow from restarting a finished
            // countdown.
            owner.countTimer = null;
            owner.showReceiveState();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            owner.updateTimeText(millisUntilFinished);
        }

        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
    }


    public final void updateTimeText(long remainder) {
        tv_gold_bt.setText(formatTime(remainder));
    }



    /**
     * Re-enables clicks, forces the yellow look and puts a fixed claim label on the button.
     */
    public final void showReceiveState() {
        setClickable(true);
        setBackgroundStyle(1);
        tv_gold_bt.setText("立即领取");

    }

    /**
     * Uses the same style mapping as setContentText: 1 gives the yellow look, anything else gray.
     */
    public final void setBackgroundStyle(int style) {
        if(style==1){
            iv_gold_bg.setImageResource(R.mipmap.ammswalk_gold_yellow);
            tv_gold_bt.setGradientColor("#FFF373","#FFD838");
            tv_gold_bt.setTextColor(ammsColorUtils.parseColorOrDefault("#87430C"));
        }else {
            iv_gold_bg.setImageResource( R.mipmap.ammswalk_gold_gray);
            tv_gold_bt.setGradientColor("#eeeeee","#eeeeee");
            tv_gold_bt.setTextColor(ammsColorUtils.parseColorOrDefault("#666666"));
        }
    }
}
