package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.R;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.listener.ammsCustomTabEntity;
import com.flyco.tablayout.listener.ammsOnTabSelectListener;

import java.util.ArrayList;

/**
 * 不依赖 ViewPager 的 tab（首页底部栏等）：每个 tab 为图标 + 文字，无图标的 tab 下方画指示器
 */
public class ammsCommonTabLayout extends FrameLayout {

    public Context mContext;
    public ArrayList<ammsCustomTabEntity> mTabEntitys = new ArrayList<>();
    public LinearLayout mTabsContainer;
    public int mCurrentTab;
    public int mTabCount;

    public GradientDrawable mIndicatorDrawable = new GradientDrawable();
    public int mIndicatorColor = Color.parseColor("#ffffff");
    public int mIndicatorColorEnd = Color.parseColor("#ffffff");
    public float mIndicatorHeight;
    public float mIndicatorWidth;
    public float mIndicatorCornerRadius;

    public int mTextSelectColor = Color.parseColor("#ffffff");
    public int mTextUnselectColor = Color.parseColor("#999999");
    //每个 tab 各自的选中颜色，空串时用 mTextSelectColor
    public ArrayList<String> mTextSelectColorArray;

    public ammsOnTabSelectListener mListener;

    public ammsCommonTabLayout(Context context) {
        this(context, null);
    }

    public ammsCommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ammsCommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setWillNotDraw(false);
        setClipChildren(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicatorHeight = ammsCommonUtils.dpToPx(context, 2);
        mIndicatorWidth = -1;
    }

    public void setTabData(ArrayList<ammsCustomTabEntity> tabEntitys) {
        mTabEntitys.clear();
        mTabEntitys.addAll(tabEntitys);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        mTabCount = mTabEntitys.size();
        for (int i = 0; i < mTabCount; i++) {
            final int position = i;
            View tabView = LayoutInflater.from(mContext).inflate(R.layout.ammslayout_tab_common, mTabsContainer, false);
            ((TextView) tabView.findViewById(R.id.tv_tab_title)).setText(mTabEntitys.get(i).getTabTitle());
            tabView.findViewById(R.id.iv_tab_icon).setVisibility(hasIcon(mTabEntitys.get(i)) ? VISIBLE : GONE);
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCurrentTab != position) {
                        if (mListener != null && !mListener.onTabBeforeSelect(position)) {
                            return;
                        }
                        setCurrentTab(position);
                        if (mListener != null) {
                            mListener.onTabSelect(position);
                        }
                    } else if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                }
            });
            mTabsContainer.addView(tabView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
        }
        if (mCurrentTab >= mTabCount) {
            mCurrentTab = 0;
        }
        updateTabSelection(mCurrentTab);
    }

    public final boolean hasIcon(ammsCustomTabEntity entity) {
        return entity.getTabSelectedIcon() != 0 || !TextUtils.isEmpty(entity.getTabSelectedIconUrl());
    }

    public final void updateTabSelection(int position) {
        for (int i = 0; i < mTabCount; i++) {
            View tabView = mTabsContainer.getChildAt(i);
            ammsCustomTabEntity entity = mTabEntitys.get(i);
            boolean isSelect = i == position;
            TextView tv_tab_title = tabView.findViewById(R.id.tv_tab_title);
            tv_tab_title.setTextColor(isSelect ? getSelectColor(i) : mTextUnselectColor);
            ImageView iv_tab_icon = tabView.findViewById(R.id.iv_tab_icon);
            if (!TextUtils.isEmpty(entity.getTabSelectedIconUrl())) {
                Glide.with(mContext).load(isSelect ? entity.getTabSelectedIconUrl() : entity.getTabUnselectedIconUrl()).into(iv_tab_icon);
            } else if (entity.getTabSelectedIcon() != 0) {
                iv_tab_icon.setImageResource(isSelect ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            }
        }
        invalidate();
    }

    public final int getSelectColor(int position) {
        if (mTextSelectColorArray != null && position < mTextSelectColorArray.size()
                && !TextUtils.isEmpty(mTextSelectColorArray.get(position))) {
            return ammsColorUtils.parseColorOrFallback(mTextSelectColorArray.get(position), mTextSelectColor);
        }
        return mTextSelectColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTabCount <= 0 || hasIcon(mTabEntitys.get(mCurrentTab)) || mIndicatorHeight <= 0) {
            return;
        }
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        float width = mIndicatorWidth < 0 ? tab.getWidth() : mIndicatorWidth;
        int left = (int) (tab.getLeft() + (tab.getWidth() - width) / 2);
        mIndicatorDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        mIndicatorDrawable.setColors(new int[]{mIndicatorColor, mIndicatorColorEnd});
        mIndicatorDrawable.setCornerRadius(mIndicatorCornerRadius);
        mIndicatorDrawable.setBounds(left, (int) (getHeight() - mIndicatorHeight), (int) (left + width), getHeight());
        mIndicatorDrawable.draw(canvas);
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabSelection(currentTab);
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public ammsCustomTabEntity getCurrentTabEntity() {
        return mTabEntitys.get(mCurrentTab);
    }

    public View getTabView(int tab) {
        return mTabsContainer.getChildAt(tab);
    }

    public void setOnTabSelectListener(ammsOnTabSelectListener listener) {
        mListener = listener;
    }

    public void setmTextSelectColorArray(ArrayList<String> textSelectColorArray) {
        mTextSelectColorArray = textSelectColorArray;
    }

    public void setTextSelectColor(int textSelectColor) {
        mTextSelectColor = textSelectColor;
        updateTabSelection(mCurrentTab);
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
     * dp
     */
    public void setIndicatorWidth(float indicatorWidth) {
        mIndicatorWidth = ammsCommonUtils.dpToPx(mContext, indicatorWidth);
        invalidate();
    }

    public void setIndicatorCornerRadius(float indicatorCornerRadius) {
        mIndicatorCornerRadius = ammsCommonUtils.dpToPx(mContext, indicatorCornerRadius);
        invalidate();
    }
}
