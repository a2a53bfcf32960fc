package com.belrovio.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.belrovio.R;
import com.belrovio.util.ammsColorUtils;
import com.flyco.tablayout.ammsTwoLineEntity;
import com.flyco.tablayout.ammsTwoLineSlidingTabLayout;

/**
 * 首页底部分类 tab：标题 + 副标题；吸顶时（changeView(false)）收起副标题、背景变白
 */
public class ammsSlidingTabLayout3 extends ammsTwoLineSlidingTabLayout {

    public ammsSlidingTabLayout3(Context context) {
        super(context);
    }

    public ammsSlidingTabLayout3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager vp, String[] titles, String[] subTitles) {
        ammsTwoLineEntity[] tabs = new ammsTwoLineEntity[titles.length];
        for (int i = 0; i < titles.length; i++) {
            tabs[i] = new ammsTwoLineEntity(titles[i], subTitles[i]);
        }
        setViewPager(vp, tabs);
    }

    /**
     * 选中文字和指示器的颜色
     */
    public void setForceColor(String color) {
        int c = ammsColorUtils.parseColorOrDefault(color);
        setIndicatorColor(c);
        setTextSelectColor(c);
    }

    public void changeView(boolean expand) {
        setBackgroundColor(expand ? Color.parseColor("#F8F8F8") : Color.WHITE);
        for (int i = 0; i < getTabCount(); i++) {
            mTabsContainer.getChildAt(i).findViewById(R.id.tv_tab_sub_title).setVisibility(expand ? VISIBLE : GONE);
        }
    }
}
