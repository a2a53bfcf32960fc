package com.belrovio.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 获取短信验证码按钮：start 后 60 秒倒计时，期间不可点，结束后恢复
 */
public class ammsTimeButton extends TextView {

    public static final int STATUS_IDLE = 0;
    public static final int STATUS_COUNTING = 1;
    public static final long TOTAL_MILLIS = 60 * 1000L;

    public int status = STATUS_IDLE;
    public CountDownTimer timer;

    public ammsTimeButton(Context context) {
        this(context, null);
    }

    public ammsTimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        if (getText().length() == 0) {
            setText("获取验证码");
        }
    }

    public void start() {
        if (timer != null) {
            timer.cancel();
        }
        status = STATUS_COUNTING;
        setEnabled(false);
        timer = new CountDownTimer(TOTAL_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                status = STATUS_IDLE;
                setText("重新获取");
                setEnabled(true);
            }
        }.start();
    }

    /**
     * 1 为倒计时中
     */
    public int getStatus() {
        return status;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }
}
