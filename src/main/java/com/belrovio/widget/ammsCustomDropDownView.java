package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 自营商城分类页的排序条件（同 ammsFilterView）
 */
public class ammsCustomDropDownView extends ammsFilterView {

    public ammsCustomDropDownView(Context context) {
        super(context);
    }

    public ammsCustomDropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
