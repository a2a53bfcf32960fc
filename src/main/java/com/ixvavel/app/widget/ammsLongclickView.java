/*
 * A view that fires its listener after the finger has been held down for a set number of seconds.
 * setListener stores the listener and the delay. ACTION_DOWN schedules a one-shot java.util.Timer
 * task, and ACTION_UP or ACTION_CANCEL cancels it, so a press shorter than the delay triggers
 * nothing.
 */
package com.ixvavel.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 定时控件
 */

public class ammsLongclickView extends View {
    public Timer timer;
    public int seconds;
    public OnClickListener listener;

    public ammsLongclickView(Context context) {
        super(context, null);
    }

    public ammsLongclickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void startTimer() {
        timer = new Timer();
        // The scheduled task runs on the Timer's own thread and passes a null view to onClick.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                listener.onClick(null);
            }
        }, seconds * 1000);
    }

    public void setListener(OnClickListener listener, int seconds) {
        this.listener = listener;
        this.seconds = seconds;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true claims the gesture, so the later up or cancel event reaches this
                // view.
                startTimer();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (timer != null)
                    timer.cancel();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
