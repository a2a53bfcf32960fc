package com.belrovio.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * 订单/退款状态倒计时：“前缀 X天HH:MM:SS 后缀”，到点回调 OnTimeFinishListener
 */
public class ammsTimeCountDownButton2 extends TextView {

    public CountDownTimer timer;
    public OnTimeFinishListener onTimeFinishListener;
    private long endElapsed;
    private String lastBefore;
    private String lastAfter;
    private boolean resumeOnAttach;

    public ammsTimeCountDownButton2(Context context) {
        this(context, null);
    }

    public ammsTimeCountDownButton2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * seconds 为剩余秒数
     */
    public void start(long seconds, final String before, final String after) {
        if (timer != null) {
            timer.cancel();
        }
        setVisibility(VISIBLE);
        endElapsed = SystemClock.elapsedRealtime() + seconds * 1000;
        lastBefore = before;
        lastAfter = after;
        resumeOnAttach = false;
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long s = (millisUntilFinished + 999) / 1000;
                String time = (s >= 86400 ? s / 86400 + "天" : "")
                        + String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600 % 24, s / 60 % 60, s % 60);
                setText(nullToEmpty(before) + time + nullToEmpty(after));
            }

            @Override
            public void onFinish() {
                timer = null;
                if (onTimeFinishListener != null) {
                    onTimeFinishListener.onTimeFinish();
                }
            }
        }.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            long left = Math.max(0, (endElapsed - SystemClock.elapsedRealtime() + 999) / 1000);
            start(left, lastBefore, lastAfter);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            resumeOnAttach = true;
        }
        super.onDetachedFromWindow();
    }

    public final String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public void setOnPresellFinishListener(OnTimeFinishListener listener) {
        onTimeFinishListener = listener;
    }


    public interface OnTimeFinishListener {
        void onTimeFinish();
    }
}
