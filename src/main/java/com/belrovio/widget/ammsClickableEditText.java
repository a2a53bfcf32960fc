package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 禁止输入（setEnabled(false)）时不吃掉点击，点击交给父布局
 */
public class ammsClickableEditText extends EditText {

    public ammsClickableEditText(Context context) {
        this(context, null);
    }

    public ammsClickableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isEnabled() && super.onTouchEvent(event);
    }
}
