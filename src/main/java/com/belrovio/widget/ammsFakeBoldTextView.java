package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 伪粗体文字（中文字体无粗体时用）
 */
public class ammsFakeBoldTextView extends TextView {

    public ammsFakeBoldTextView(Context context) {
        this(context, null);
    }

    public ammsFakeBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
