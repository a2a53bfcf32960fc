package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.belrovio.R;
import com.belrovio.entity.ammsNewHomeBottomTabEntity;
import com.bumptech.glide.Glide;

/**
 * 图标在上、文字在下的滑动 tab
 */
public class ammsIconSlidingTabLayout extends ammsSlidingTabLayout {

    public ammsNewHomeBottomTabEntity.DataBean[] mTabs;

    public ammsIconSlidingTabLayout(Context context) {
        super(context);
    }

    public ammsIconSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ammsIconSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getTabItemLayout() {
        return R.layout.ammslayout_tab_icon;
    }

    public void setViewPager(ViewPager vp, ammsNewHomeBottomTabEntity.DataBean[] tabs) {
        mTabs = tabs;
        String[] titles = new String[tabs.length];
        for (int i = 0; i < tabs.length; i++) {
            titles[i] = tabs[i].getName();
        }
        setViewPager(vp, titles);
    }

    @Override
    public void addTab(int position, String title, View tabView) {
        super.addTab(position, title, tabView);
        ImageView iv_tab_icon = tabView.findViewById(R.id.iv_tab_icon);
        if (mTabs != null) {
            Glide.with(mContext).load(mTabs[position].getIcon()).into(iv_tab_icon);
        }
    }
}
