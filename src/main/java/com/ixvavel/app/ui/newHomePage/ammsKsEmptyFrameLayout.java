/*
 * Takes over touch streams that move more vertically than horizontally, and leaves taps and mostly
 * horizontal drags to its children. The raw position of the down event is kept in downX and downY,
 * and each move compares its travel from that point. onTouchEvent always returns false.
 */
package com.ixvavel.app.ui.newHomePage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

@Deprecated
public class ammsKsEmptyFrameLayout extends FrameLayout {
    public ammsKsEmptyFrameLayout(@NonNull @NotNull Context context) {
        super(context);
    }

    public ammsKsEmptyFrameLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ammsKsEmptyFrameLayout(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int downX;
    public int downY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int currentX = (int) ev.getRawX();
                int currentY = (int) ev.getRawY();
                // Example: a down at (100,100) and a move to (110,130) give a vertical travel of
                // 30 against a horizontal travel of 10, so the stream is intercepted. Equal travel
                // is not intercepted.
                if (Math.abs(currentY - downY) > Math.abs(currentX - downX)) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
