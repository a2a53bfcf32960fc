package com.belrovio.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 预售、限时抢购倒计时 HH:MM:SS，冒号颜色可设；到点回调 OnTimeFinishListener
 */
public class ammsTimeCountDownButton extends TextView {

    public int dotColor = Color.parseColor("#333333");
    public CountDownTimer timer;
    public OnTimeFinishListener onTimeFinishListener;
    private long pendingEndTime;
    private boolean running;

    public ammsTimeCountDownButton(Context context) {
        this(context, null);
    }

    public ammsTimeCountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 结束时间按 format 解析
     */
    public void start(String endTime, String format) {
        try {
            start(new SimpleDateFormat(format, Locale.CHINA).parse(endTime).getTime());
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束时间（毫秒时间戳）
     */
    public void start(long endTimeMillis) {
        if (timer != null) {
            timer.cancel();
        }
        pendingEndTime = endTimeMillis;
        running = true;
        long left = Math.max(0, endTimeMillis - System.currentTimeMillis());
        showTime(left);
        timer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                showTime(0);
                running = false;
                if (onTimeFinishListener != null) {
                    onTimeFinishListener.onTimeFinish();
                }
            }
        }.start();
    }

    public final void showTime(long millis) {
        long seconds = (millis + 999) / 1000;
        String text = String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        SpannableString span = new SpannableString(text);
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == ':') {
                span.setSpan(new ForegroundColorSpan(dotColor), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(span);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            start(pendingEndTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void setDotColor(int dotColor) {
        this.dotColor = dotColor;
    }

    public void setOnPresellFinishListener(OnTimeFinishListener listener) {
        onTimeFinishListener = listener;
    }


    public interface OnTimeFinishListener {
        void onTimeFinish();
    }
}
