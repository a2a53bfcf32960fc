package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belrovio.R;

/**
 * 两行 tab：上面标题（选中时放大），下面描述
 */
public class ammsTwoLineSlidingTabLayout extends ammsSlidingTabLayout {

    public ammsTwoLineEntity[] mTabs;
    public float mSelectTitleSize;
    public float mUnSelectTitleSize;

    public ammsTwoLineSlidingTabLayout(Context context) {
        super(context);
    }

    public ammsTwoLineSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ammsTwoLineSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getTabItemLayout() {
        return R.layout.ammslayout_tab_two_line;
    }

    public void setViewPager(ViewPager vp, ammsTwoLineEntity[] tabs) {
        mTabs = tabs;
        String[] titles = new String[tabs.length];
        for (int i = 0; i < tabs.length; i++) {
            titles[i] = tabs[i].title;
        }
        setViewPager(vp, titles);
    }

    @Override
    public void addTab(int position, String title, View tabView) {
        super.addTab(position, title, tabView);
        TextView tv_tab_sub_title = tabView.findViewById(R.id.tv_tab_sub_title);
        tv_tab_sub_title.setText(mTabs == null ? "" : mTabs[position].subTitle);
    }

    /**
     * 标题字号（sp）：选中、未选中
     */
    public void setUnSelectTextsize(int selectSize, int unSelectSize) {
        mSelectTitleSize = selectSize;
        mUnSelectTitleSize = unSelectSize;
        updateTabSelection(mCurrentTab);
    }

    @Override
    public void updateTabSelection(int position) {
        super.updateTabSelection(position);
        for (int i = 0; i < getTabCount(); i++) {
            View tabView = mTabsContainer.getChildAt(i);
            boolean isSelect = i == position;
            TextView tv_tab_sub_title = tabView.findViewById(R.id.tv_tab_sub_title);
            tv_tab_sub_title.setTextColor(isSelect ? getTextSelectColor() : getTextUnselectColor());
            if (mSelectTitleSize > 0) {
                getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelect ? mSelectTitleSize : mUnSelectTitleSize);
            }
        }
    }
}
