package com.belrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belrovio.util.ammsCommonUtils;

/**
 * 竖排字母索引条（↑ A-Z #），按住滑动时回调当前字母，抬起时回调 isTouched=false
 */
public class ammsSlideBar extends View {

    public static final String[] LETTERS = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int touchIndex = -1;
    public OnTouchLetterChangeListenner listener;

    public ammsSlideBar(Context context) {
        this(context, null);
    }

    public ammsSlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(ammsCommonUtils.dpToPx(context, 11));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touchIndex ? Color.parseColor("#F15252") : Color.parseColor("#666666"));
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * (i + 0.5f) - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != touchIndex) {
                    touchIndex = index;
                    if (listener != null) {
                        listener.onTouchLetterChanged(true, LETTERS[index], index);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchIndex = -1;
                if (listener != null) {
                    listener.onTouchLetterChanged(false, LETTERS[index], index);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public void setOnTouchLetterChangeListenner(OnTouchLetterChangeListenner listener) {
        this.listener = listener;
    }

    public interface OnTouchLetterChangeListenner {
        void onTouchLetterChanged(boolean isTouched, String letter, int index);
    }
}
