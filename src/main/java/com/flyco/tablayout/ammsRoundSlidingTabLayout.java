package com.flyco.tablayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.belrovio.R;
import com.belrovio.util.ammsColorUtils;

/**
 * 圆角背景的 tab：选中为渐变色块，未选中为给定的背景资源
 */
public class ammsRoundSlidingTabLayout extends ammsSlidingTabLayout {

    public int tabBgStartColor;
    public int tabBgEndColor;
    public int tabBgUnSelectRes;

    public ammsRoundSlidingTabLayout(Context context) {
        super(context);
    }

    public ammsRoundSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ammsRoundSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getTabItemLayout() {
        return R.layout.ammslayout_tab_margin;
    }

    public void setTabBg(String startColor, String endColor) {
        tabBgStartColor = ammsColorUtils.parseColorOrDefault(startColor);
        tabBgEndColor = ammsColorUtils.parseColorOrDefault(endColor);
    }

    public void setTabBgUnSelect(int tabBgUnSelectRes) {
        this.tabBgUnSelectRes = tabBgUnSelectRes;
    }

    @Override
    public void updateTabSelection(int position) {
        super.updateTabSelection(position);
        for (int i = 0; i < getTabCount(); i++) {
            TextView tv_tab_title = getTitleView(i);
            if (i == position) {
                GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{tabBgStartColor, tabBgEndColor});
                bg.setCornerRadius(dp2px(20));
                tv_tab_title.setBackground(bg);
            } else {
                tv_tab_title.setBackgroundResource(tabBgUnSelectRes);
            }
        }
    }
}
