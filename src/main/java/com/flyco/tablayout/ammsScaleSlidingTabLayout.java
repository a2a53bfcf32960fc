package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * 标题缩放的滑动 tab，缩放动画由使用方（ammsScaleTabHelper）对 getTitleView 执行
 */
public class ammsScaleSlidingTabLayout extends ammsSlidingTabLayout {

    public ammsScaleSlidingTabLayout(Context context) {
        super(context);
    }

    public ammsScaleSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ammsScaleSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 只改标题文字，tab 数量不变
     */
    public void updataTitles(List<String> titles) {
        for (int i = 0; i < titles.size() && i < getTabCount(); i++) {
            if (i < mTitles.size()) {
                mTitles.set(i, titles.get(i));
            }
            getTitleView(i).setText(titles.get(i));
        }
    }
}
