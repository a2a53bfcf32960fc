package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.util.ammsCommonUtils;
import com.flyco.tablayout.listener.ammsOnTabSelectListener;

/**
 * 分段选择 tab：选中段为圆角渐变色块
 */
public class ammsSegmentTabLayout extends LinearLayout {

    public int mCurrentTab;
    public int mIndicatorColor = Color.parseColor("#222831");
    public int mIndicatorColorEnd = Color.parseColor("#222831");
    public int mTextSelectColor = Color.WHITE;
    public int mTextUnselectColor = Color.parseColor("#666666");
    public ammsOnTabSelectListener mListener;

    public ammsSegmentTabLayout(Context context) {
        this(context, null);
    }

    public ammsSegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(titles[i]);
            tab.setOnClickListener(new OnClickListener() {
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
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
        }
        if (mCurrentTab >= titles.length) {
            mCurrentTab = 0;
        }
        updateTabSelection();
    }

    public final void updateTabSelection() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean isSelect = i == mCurrentTab;
            tab.setTextColor(isSelect ? mTextSelectColor : mTextUnselectColor);
            if (isSelect) {
                GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{mIndicatorColor, mIndicatorColorEnd});
                bg.setCornerRadius(ammsCommonUtils.dpToPx(getContext(), 20));
                tab.setBackground(bg);
            } else {
                tab.setBackground(null);
            }
        }
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabSelection();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setOnTabSelectListener(ammsOnTabSelectListener listener) {
        mListener = listener;
    }

    public void setIndicatorColor(int startColor, int endColor) {
        mIndicatorColor = startColor;
        mIndicatorColorEnd = endColor;
        updateTabSelection();
    }

    public void setTextSelectColor(int textSelectColor) {
        mTextSelectColor = textSelectColor;
        updateTabSelection();
    }
}
