/*
 * Fills an image pager with three image entries and turns its paging into a single color value for
 * a ViewPageChangeListener. When a page is selected, it reports the color at that page's index.
 * During a drag, it reports a blend of the current and next page colors, weighted by the scroll
 * offset. bindData rebuilds the color list on every call, and the listener field is read only when
 * events arrive, so the listener can be set after binding.
 */
package com.ixvavel.app.ui.viewType;

import android.content.Context;
import android.view.View;

import com.belrovio.entity.common.ammsImageEntity;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.widget.ammsShipImageViewPager;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.viewType.base.ammsItemHolder;

import java.util.ArrayList;
import java.util.List;

public class ammsItemHolderAds extends ammsItemHolder {

    /**
     * Added to colors in this order by bindData, so each page index picks its color by position.
     */
    public static final int DOT_COLOR_1 = 0xFFFF8080;
    public static final int DOT_COLOR_2 = 0xFF8080FF;
    public static final int DOT_COLOR_3 = 0xFF80FFFF;
    public static final int DOT_COLOR_4 = 0xFF80FF80;

    public ammsShipImageViewPager imageViewPager;

    public ViewPageChangeListener pageChangeListener;

    /**
     * Replaced on each bind with DOT_COLOR_1 to DOT_COLOR_4, so index 0 gives DOT_COLOR_1 and
     * index 2 gives DOT_COLOR_3.
     */
    public List<Integer> colors = new ArrayList<>();

    public ammsItemHolderAds(Context context, View itemView) {
        super(context, itemView);
        imageViewPager = (ammsShipImageViewPager) itemView.findViewById(R.id.vp_bbs_ads);
    }

    @Override
    public void bindData(Object object) {
        colors = new ArrayList<>();
        colors.add(DOT_COLOR_1);
        colors.add(DOT_COLOR_2);
        colors.add(DOT_COLOR_3);
        colors.add(DOT_COLOR_4);
        ArrayList<ammsImageEntity> imageEntityLit = new ArrayList<ammsImageEntity>();
        String url1 = "https://gtms04.alicdn.com/tps/i4/T1Sa1dFuJaXXaESgf7-520-500.png";

        imageEntityLit.add(new ammsImageEntity(url1));
        imageEntityLit.add(new ammsImageEntity(url1));
        imageEntityLit.add(new ammsImageEntity(url1));

        imageViewPager.setImageResources(imageEntityLit, new ammsShipImageViewPager.ImageCycleViewListener() {
            @Override
            public void onImageClick(int position, View imageView) {

            }
        });

        imageViewPager.setImageCycleViewScrollListener(new ammsShipImageViewPager.ImageCycleViewScrollListener() {
            @Override
            public void onPageSelected(int position) {
                // Both scroll callbacks report through onPageSelected, so the listener always
                // receives a color value, never a page index.
                if (null != pageChangeListener) pageChangeListener.onPageSelected(colors.get(position));
            }

            @Override
            public void onPageScrolled(int position, int nextPosition, float positionOffset) {
                // For example, with position 0, nextPosition 1 and offset 0.5, the listener gets
                // blendColors of DOT_COLOR_1 and DOT_COLOR_2 at 0.5.
                if (null != pageChangeListener)
                    pageChangeListener.onPageSelected(ammsColorUtils.blendColors(colors.get(position),
                            colors.get(nextPosition), positionOffset));
            }
        });

    }

    public void setPageChangeListener(ViewPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public interface ViewPageChangeListener {
        /**
         * The int passed here is a color value, not a page number.
         */
        void onPageSelected(int colors);
    }
}
