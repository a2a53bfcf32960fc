/*
 * Draws each tab title as a rounded gradient text view and restyles every tab whenever the
 * selection changes. The two drawable setters only store colors, radius and stroke in fields.
 * Nothing is redrawn until updateTabSelection runs, so they take effect on the next selection
 * update. updateTabSelection walks every child of the inherited tab container. The selected tab
 * gets bold text, the selected gradient and a stroke, while the rest get the unselected gradient
 * without a stroke.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.belrovio.R;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.widget.ammsRoundGradientTextView2;

public class ammsSlidingTabRoundLayout extends ammsSlidingTabLayout {

    public int selectedGradientColor;
    public int unselectedGradientColor;
    public int stokeWidth;
    public int stokeColor;
    public int radius;

    public int tbPadding;
    public int margin;

    public ammsSlidingTabRoundLayout(Context context) {
        super(context);
        init(context);
    }

    public ammsSlidingTabRoundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ammsSlidingTabRoundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Converts fixed dp sizes to pixels for this context; tbPadding is the value getTextTBPadding
     * hands back to the base layout.
     */
    public final void init(Context context) {
        margin = ammsCommonUtils.dpToPx(context, 10.0F);
        tbPadding = ammsCommonUtils.dpToPx(context, 3.0F);
    }

    @Override
    public int getTabItemLayout() {
        return R.layout.ammslayout_tab_margin;
    }

    @Override
    public int getTextTBPadding() {
        return tbPadding;
    }

    /**
     * Besides the base behavior, selecting tab 0 explicitly restyles all tabs here.
     */
    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        if (currentTab == 0) {
            updateTabSelection(0);
        }
    }

    /**
     * radius is shared with setSelectDrawable, so whichever setter runs last sets the corner
     * radius for every tab.
     */
    public void setNormalDrawable(int gradientColor, int radius) {
        this.unselectedGradientColor = gradientColor;
        this.radius = radius;
    }

    public void setSelectDrawable(int gradientColor, int radius, int stokeWidth, int stokeColor) {
        selectedGradientColor = gradientColor;
        this.radius = radius;
        this.stokeWidth = stokeWidth;
        this.stokeColor = stokeColor;
    }

    @Override
    public void updateTabSelection(int position) {
        for (int i = 0; i < getTabCount(); ++i) {
            View tabView = mTabsContainer.getChildAt(i);
            final boolean isSelect = i == position;

            ammsRoundGradientTextView2 tv_tab_title = (ammsRoundGradientTextView2) tabView.findViewById(R.id.tv_tab_title);
            // Tabs whose layout has no tv_tab_title view are left unstyled.
            if (tv_tab_title != null) {
                tv_tab_title.getPaint().setFakeBoldText(isSelect);
                tv_tab_title.setTextColor(isSelect ? getTextSelectColor() : getTextUnselectColor());
                if (isSelect) {
                    tv_tab_title.setGradientColor(selectedGradientColor);
                    tv_tab_title.setStokeEnable(true);
                    tv_tab_title.setStokeWidth(stokeWidth);
                    tv_tab_title.setStokeColor(stokeColor);
                } else {
                    tv_tab_title.setGradientColor(unselectedGradientColor);
                    tv_tab_title.setStokeEnable(false);
                }
                // The same radius is applied to selected and unselected tabs alike.
                tv_tab_title.setRadius(radius);
            }
        }
    }

}
