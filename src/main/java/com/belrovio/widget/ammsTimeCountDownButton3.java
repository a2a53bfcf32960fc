package com.belrovio.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * 拼团、助力剩余时间 HH:MM:SS；start(0, null) 只停掉旧的计时（列表复用）
 */
public class ammsTimeCountDownButton3 extends TextView {

    public CountDownTimer timer;

    public ammsTimeCountDownButton3(Context context) {
        this(context, null);
    }

    public ammsTimeCountDownButton3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * seconds 为剩余秒数
     */
    public void start(long seconds, final OnTimeFinishListener listener) {
        cancel();
        if (seconds <= 0) {
            return;
        }
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long s = (millisUntilFinished + 999) / 1000;
                setText(String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
            }

            @Override
            public void onFinish() {
                setText("00:00:00");
                if (listener != null) {
                    listener.onTimeFinish();
                }
            }
        }.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    public interface OnTimeFinishListener {
        void onTimeFinish();
    }
}
