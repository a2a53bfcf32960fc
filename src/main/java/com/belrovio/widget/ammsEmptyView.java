package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.belrovio.util.ammsColorUtils;

/**
 * 页面加载状态视图
 */
public class ammsEmptyView extends ammsBaseEmptyView {

    public ammsEmptyView(Context context) {
        super(context);
    }

    public ammsEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 提示 msg，按钮文字为 btText，点击交给 listener
     */
    public void setTipClick(String msg, String btText, OnClickListener listener) {
        setErrorCode(0, msg);
        optionButton.setText(btText);
        optionButton.setOnClickListener(listener);
    }

    public void setBg(String color) {
        setBackgroundColor(ammsColorUtils.parseColorOrDefault(color));
    }
}
