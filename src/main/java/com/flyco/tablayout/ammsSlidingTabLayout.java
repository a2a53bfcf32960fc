package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.R;
import com.belrovio.util.ammsCommonUtils;
import com.flyco.tablayout.listener.ammsOnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 与 ViewPager 绑定的滑动 tab，下方（或背后）绘制指示器
 */
public class ammsSlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    public static final int STYLE_NORMAL = 0;

    public Context mContext;
    public ViewPager mViewPager;
    public ArrayList<String> mTitles = new ArrayList<>();
    public LinearLayout mTabsContainer;
    public int mCurrentTab;
    private boolean mTabPickedBeforePager;
    public float mCurrentPositionOffset;
    public int mTabCount;

    public Rect mIndicatorRect = new Rect();
    public GradientDrawable mIndicatorDrawable = new GradientDrawable();

    //指示器：0 下划线，其它为文字背后的色块
    public int mIndicatorStyle = STYLE_NORMAL;
    public int mIndicatorColor = Color.WHITE;
    public int mIndicatorColorEnd = Color.WHITE;
    public float mIndicatorHeight;
    public float mIndicatorWidth;
    public float mIndicatorCornerRadius;
    public float mIndicatorMarginLeft, mIndicatorMarginTop, mIndicatorMarginRight, mIndicatorMarginBottom;
    public boolean mIndicatorWidthEqualTitle;

    public float mTabPadding;
    public boolean mTabSpaceEqual;
    public float mTabWidth;

    public float mTextsize;
    public int mTextSelectColor = Color.WHITE;
    public int mTextUnselectColor = Color.parseColor("#AAffffff");
    public boolean mTextBold;
    public boolean mTextSelectBold;

    public ammsOnTabSelectListener mListener;

    public ammsSlidingTabLayout(Context context) {
        this(context, null);
    }

    public ammsSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ammsSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setFillViewport(true);
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicatorHeight = dp2px(2);
        mIndicatorWidth = -1;
        mTabPadding = dp2px(10);
        mTabWidth = -1;
        mTextsize = sp2px(14);
    }

    /**
     * tab 的布局，里面需要 id 为 tv_tab_title 的 TextView
     */
    public int getTabItemLayout() {
        return R.layout.ammslayout_tab;
    }

    /**
     * 标题上下内边距
     */
    public int getTextTBPadding() {
        return 0;
    }

    public void setViewPager(ViewPager vp) {
        mViewPager = vp;
        mTitles.clear();
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        mViewPager = vp;
        mTitles.clear();
        mTitles.addAll(Arrays.asList(titles));
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, ArrayList<Fragment> fragments) {
        vp.setAdapter(new InnerPagerAdapter(fa, fragments, titles));
        setViewPager(vp, titles);
    }

    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        mTabCount = mTitles.isEmpty() ? mViewPager.getAdapter().getCount() : mTitles.size();
        for (int i = 0; i < mTabCount; i++) {
            View tabView = LayoutInflater.from(mContext).inflate(getTabItemLayout(), mTabsContainer, false);
            CharSequence title = mTitles.isEmpty() ? mViewPager.getAdapter().getPageTitle(i) : mTitles.get(i);
            addTab(i, title == null ? "" : title.toString(), tabView);
        }
        if (mTabPickedBeforePager) {
            mTabPickedBeforePager = false;
            mViewPager.setCurrentItem(mCurrentTab);
        }
        mCurrentTab = mViewPager.getCurrentItem();
        updateTabStyles();
    }

    public void addTab(final int position, String title, View tabView) {
        TextView tv_tab_title = tabView.findViewById(R.id.tv_tab_title);
        if (tv_tab_title != null) {
            tv_tab_title.setText(title);
        }
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(position);
            }
        });
        LinearLayout.LayoutParams lp = mTabSpaceEqual
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (mTabWidth > 0) {
            lp = new LinearLayout.LayoutParams((int) mTabWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mTabsContainer.addView(tabView, position, lp);
    }

    public final void onTabClick(int position) {
        if (mViewPager.getCurrentItem() != position) {
            // false keeps this strip's pager where it is (the screen switches its page itself); the tap is still reported
            if (mListener == null || mListener.onTabBeforeSelect(position)) {
                mViewPager.setCurrentItem(position);
            }
            if (mListener != null) {
                mListener.onTabSelect(position);
            }
        } else if (mListener != null) {
            mListener.onTabReselect(position);
        }
    }

    public void updateTabStyles() {
        for (int i = 0; i < mTabCount; i++) {
            View v = mTabsContainer.getChildAt(i);
            TextView tv_tab_title = v.findViewById(R.id.tv_tab_title);
            if (tv_tab_title != null) {
                tv_tab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextsize);
                tv_tab_title.setPadding((int) mTabPadding, getTextTBPadding(), (int) mTabPadding, getTextTBPadding());
                tv_tab_title.getPaint().setFakeBoldText(mTextBold);
            }
        }
        updateTabSelection(mCurrentTab);
    }

    public void updateTabSelection(int position) {
        for (int i = 0; i < mTabCount; ++i) {
            TextView tv_tab_title = mTabsContainer.getChildAt(i).findViewById(R.id.tv_tab_title);
            if (tv_tab_title != null) {
                boolean isSelect = i == position;
                tv_tab_title.setTextColor(isSelect ? mTextSelectColor : mTextUnselectColor);
                if (mTextSelectBold) {
                    tv_tab_title.getPaint().setFakeBoldText(isSelect || mTextBold);
                }
                tv_tab_title.invalidate();
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentTab = position;
        mCurrentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        updateTabSelection(position);
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 选中的 tab 尽量滚到中间
     */
    public final void scrollToCurrentTab() {
        if (mTabCount <= 0 || mCurrentTab >= mTabCount) {
            return;
        }
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        int offset = (int) (mCurrentPositionOffset * tab.getWidth());
        int newScrollX = tab.getLeft() + offset - (getWidth() / 2 - tab.getWidth() / 2);
        scrollTo(newScrollX, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || mTabCount <= 0 || mCurrentTab >= mTabCount) {
            return;
        }
        View currentTab = mTabsContainer.getChildAt(mCurrentTab);
        float left = currentTab.getLeft();
        float right = currentTab.getRight();
        if (mCurrentTab < mTabCount - 1 && mCurrentPositionOffset > 0) {
            View nextTab = mTabsContainer.getChildAt(mCurrentTab + 1);
            left = left + mCurrentPositionOffset * (nextTab.getLeft() - left);
            right = right + mCurrentPositionOffset * (nextTab.getRight() - right);
        }
        if (mIndicatorWidthEqualTitle) {
            TextView title = currentTab.findViewById(R.id.tv_tab_title);
            if (title != null) {
                float textWidth = title.getPaint().measureText(title.getText().toString());
                float center = (left + right) / 2;
                left = center - textWidth / 2;
                right = center + textWidth / 2;
            }
        }
        float width = mIndicatorWidth < 0 ? right - left - mIndicatorMarginLeft - mIndicatorMarginRight : mIndicatorWidth;
        int indicatorLeft = (int) ((left + right) / 2 - width / 2);
        int height = getHeight();
        float indicatorHeight = mIndicatorHeight < 0 ? height - mIndicatorMarginTop - mIndicatorMarginBottom : mIndicatorHeight;
        int top = mIndicatorStyle == STYLE_NORMAL
                ? (int) (height - indicatorHeight - mIndicatorMarginBottom)
                : (int) ((height - indicatorHeight) / 2 + mIndicatorMarginTop - mIndicatorMarginBottom);
        mIndicatorRect.set(indicatorLeft, top, (int) (indicatorLeft + width), (int) (top + indicatorHeight));
        if (indicatorHeight > 0) {
            mIndicatorDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            mIndicatorDrawable.setColors(new int[]{mIndicatorColor, mIndicatorColorEnd});
            mIndicatorDrawable.setCornerRadius(mIndicatorStyle == STYLE_NORMAL ? mIndicatorCornerRadius : indicatorHeight / 2);
            mIndicatorDrawable.setBounds(mIndicatorRect);
            mIndicatorDrawable.draw(canvas);
        }
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        // a screen may pick its tab before it hands over the pager
        if (mViewPager != null) mViewPager.setCurrentItem(currentTab);
        else mTabPickedBeforePager = true;
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public int getTabCount() {
        return mTabCount;
    }

    public TextView getTitleView(int tab) {
        return mTabsContainer.getChildAt(tab).findViewById(R.id.tv_tab_title);
    }

    public void setOnTabSelectListener(ammsOnTabSelectListener listener) {
        mListener = listener;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        mIndicatorStyle = indicatorStyle;
        invalidate();
    }

    public void setIndicatorColor(int indicatorColor) {
        setIndicatorColor(indicatorColor, indicatorColor);
    }

    public void setIndicatorColor(int startColor, int endColor) {
        mIndicatorColor = startColor;
        mIndicatorColorEnd = endColor;
        invalidate();
    }

    /**
     * dp，小于 0 时与 tab 同宽
     */
    public void setIndicatorWidth(float indicatorWidth) {
        mIndicatorWidth = indicatorWidth < 0 ? indicatorWidth : dp2px(indicatorWidth);
        invalidate();
    }

    public void setIndicatorHeight(float indicatorHeight) {
        mIndicatorHeight = indicatorHeight < 0 ? indicatorHeight : dp2px(indicatorHeight);
        invalidate();
    }

    public void setIndicatorCornerRadius(float indicatorCornerRadius) {
        mIndicatorCornerRadius = dp2px(indicatorCornerRadius);
        invalidate();
    }

    public void setIndicatorMargin(float left, float top, float right, float bottom) {
        mIndicatorMarginLeft = dp2px(left);
        mIndicatorMarginTop = dp2px(top);
        mIndicatorMarginRight = dp2px(right);
        mIndicatorMarginBottom = dp2px(bottom);
        invalidate();
    }

    public void setIndicatorWidthEqualTitle(boolean indicatorWidthEqualTitle) {
        mIndicatorWidthEqualTitle = indicatorWidthEqualTitle;
        invalidate();
    }

    public void setTabPadding(float tabPadding) {
        mTabPadding = dp2px(tabPadding);
        updateTabStyles();
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        mTabSpaceEqual = tabSpaceEqual;
        if (mViewPager != null) {
            notifyDataSetChanged();
        }
    }

    public void setTabWidth(float tabWidth) {
        mTabWidth = dp2px(tabWidth);
        if (mViewPager != null) {
            notifyDataSetChanged();
        }
    }

    public void setTextSelectColor(int textSelectColor) {
        mTextSelectColor = textSelectColor;
        updateTabStyles();
    }

    public int getTextSelectColor() {
        return mTextSelectColor;
    }

    public void setTextUnselectColor(int textUnselectColor) {
        mTextUnselectColor = textUnselectColor;
        updateTabStyles();
    }

    public int getTextUnselectColor() {
        return mTextUnselectColor;
    }

    public void setTextBold(boolean textBold) {
        mTextBold = textBold;
        updateTabStyles();
    }

    public void setmTextSelectBold(boolean textSelectBold) {
        mTextSelectBold = textSelectBold;
        updateTabStyles();
    }

    public final int dp2px(float dp) {
        return ammsCommonUtils.dpToPx(mContext, dp);
    }

    public final float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public static class InnerPagerAdapter extends FragmentPagerAdapter {
        public ArrayList<Fragment> fragments;
        public String[] titles;

        public InnerPagerAdapter(FragmentActivity fa, ArrayList<Fragment> fragments, String[] titles) {
            super(fa.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
