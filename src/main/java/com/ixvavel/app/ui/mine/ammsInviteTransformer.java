package com.ixvavel.app.ui.mine;

import android.view.View;

/**
 * 画廊项变换：中间项原大，越靠两侧越小
 */
public class ammsInviteTransformer implements ammsGalleryLayoutManager.ItemTransformer {

    @Override
    public void transformItem(ammsGalleryLayoutManager layoutManager, View item, float fraction) {
        float scale = 1 - 0.15f * Math.abs(fraction);
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
