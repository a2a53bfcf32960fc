/*
 * Links a sliding tab strip to a view pager so tab titles grow and shrink as the pager moves.
 * Tapping a tab animates the old title down to 1.0 and the new one up to selectedScale. It also
 * sets selecting, so scroll callbacks leave titles alone until the pager goes idle. During a drag,
 * onPageScrolled sets scales directly from the offset, carrying lastOffset and currentPosition
 * between calls. pageSettled records whether a page was selected since the last idle state. Call
 * setScales before bindTabAndPager so the first title uses the chosen scale.
 */
package com.ixvavel.app.util;

import android.animation.ObjectAnimator;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsScaleSlidingTabLayout;
import com.flyco.tablayout.listener.ammsOnTabSelectListener;

public class ammsScaleTabHelper {
    public ammsScaleSlidingTabLayout tabLayout;
    public ammsShipViewPager viewPager;
    public boolean pageSettled = false;
    public boolean selecting;
    public float lastOffset=0;
    public int currentPosition;
    public float selectedScale = 1.2f;
    /**
     * unselectedScale is the extra scale added during a drag, not a scale on its own. Dragged
     * titles range from 1.0 to 1.0 + unselectedScale, which matches selectedScale only when
     * selectedScale = 1 + unselectedScale (1.2 = 1 + 0.2 by default).
     */
    public float unselectedScale = 0.2f;
    /**
     * Baseline scale of a title that is not selected, despite the name.
     */
    public static final float SELECTED_SCALE = 1.0F;

    public ammsScaleTabHelper(ammsScaleSlidingTabLayout tabLayout, ammsShipViewPager viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public void bindTabAndPager() {
        tabLayout.setOnTabSelectListener(new ammsOnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // Set before the animations so the scroll callbacks caused by this tab switch
                // return early; cleared on SCROLL_STATE_IDLE.
                selecting = true;
                animateTitle(tabLayout.getCurrentTab(), selectedScale, SELECTED_SCALE);
                animateTitle(position, SELECTED_SCALE, selectedScale);
            }

            @Override
            public boolean onTabBeforeSelect(int position) {
                return true;
            }
        });

        viewPager.setCurrentItem(0);
        initSelectedTitle();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if(selecting){
                    return;
                }

                // An exact rest at page 0 returns before the state update at the end, so
                // lastOffset and currentPosition keep their previous values.
                if(position == 0 && positionOffset == 0 && positionOffsetPixels == 0){
                    return;
                }

                // Jump forward past the tracked page: titles from currentPosition to position - 1
                // go back to 1.0, and the new page gets selectedScale at once.
                if (position > currentPosition) {
                    for (int x = 0; x < position - currentPosition; x++) {
                        setTitleScale(currentPosition+x, SELECTED_SCALE);
                    }

                    setTitleScale(position, selectedScale);

                } else if (position == currentPosition) {

                    // With the defaults and offset 0.25, this title gets 1 + 0.75 * 0.2 = 1.15 and
                    // the next gets 1 + 0.25 * 0.2 = 1.05. The bound check keeps the last tab from
                    // touching a neighbour that does not exist.
                    if (positionOffset > lastOffset) {
                        setTitleScale(position, SELECTED_SCALE + (1-positionOffset) * unselectedScale);
                        if (position + 1 < tabLayout.getTabCount()) {
                            setTitleScale(position + 1, SELECTED_SCALE +positionOffset * unselectedScale);
                        }
                    } else {
                        if (position + 1 < tabLayout.getTabCount()) {
                            setTitleScale(position + 1, SELECTED_SCALE + positionOffset * unselectedScale);
                        }
                        setTitleScale(position, SELECTED_SCALE + (1-positionOffset) * unselectedScale);
                    }
                } else if (currentPosition - position == 1) {
                    // Backward by one page: when the previous offset was exactly 0, scales change
                    // only after onPageSelected has set pageSettled; otherwise the old page resets
                    // and the new one is interpolated.
                    if (lastOffset == 0) {
                        if(pageSettled) {
                            setTitleScale(position, SELECTED_SCALE + (1-positionOffset) * unselectedScale);
                            setTitleScale(currentPosition, SELECTED_SCALE);
                        }
                    } else {
                        setTitleScale(currentPosition, SELECTED_SCALE);
                        setTitleScale(position, SELECTED_SCALE + (1-positionOffset) * unselectedScale);

                    }

                } else {
                    // Jump backward by more than one page: titles from currentPosition down to
                    // position + 1 reset, then the target gets selectedScale.
                    for (int x = 0; x < currentPosition - position; x++) {
                        setTitleScale(currentPosition - x, SELECTED_SCALE);
                    }
                    setTitleScale(position, selectedScale);
                }
                // Kept for the next call: the drag direction is judged against lastOffset, and the
                // branch is chosen by comparing position with currentPosition.
                lastOffset = positionOffset;
                currentPosition = position;
            }

            @Override
            public void onPageSelected(int position) {
                pageSettled = true;

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if(state == ViewPager.SCROLL_STATE_IDLE){
                    pageSettled = false;
                    if(selecting){
                        selecting = false;
                    }
                }
            }
        });
    }

    public void setScales(float selectedScale, float unselectedScale){
        this.selectedScale = selectedScale;
        this.unselectedScale = unselectedScale;
    }

    /**
     * Styles only tab 0 with scale, selected colour and fake bold; the other titles keep whatever
     * the layout gave them.
     */
    public final void initSelectedTitle() {
        TextView textView = tabLayout.getTitleView(0);
        textView.setScaleX(selectedScale);
        textView.setScaleY(selectedScale);
        textView.setTextColor(tabLayout.getTextSelectColor());
        textView.getPaint().setFakeBoldText(true);
    }

    /**
     * values run from first to last over 200 ms on both axes, so (1.2f, 1.0f) shrinks a title back
     * to its normal size.
     */
    public final void animateTitle(int position, float... values) {
        TextView textView = tabLayout.getTitleView(position);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(textView, "scaleX", values);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(textView, "scaleY", values);
        scaleX.setDuration(200);
        scaleY.setDuration(200);
        scaleX.start();
        scaleY.start();
    }

    public final void setTitleScale(int position, float sx) {
        TextView textView = tabLayout.getTitleView(position);
        textView.setScaleX(sx);
        textView.setScaleY(sx);

    }
}
