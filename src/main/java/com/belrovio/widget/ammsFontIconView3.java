package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 图标文字（颜色随 setTextColor 改变）
 */
public class ammsFontIconView3 extends TextView {

    public ammsFontIconView3(Context context) {
        this(context, null);
    }

    public ammsFontIconView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
