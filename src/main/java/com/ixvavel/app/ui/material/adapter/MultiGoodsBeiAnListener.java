/*
 * Runs once the bei-an check passes for a multi-goods share. It marks the adapter as copying,
 * copies the click's text and shows the copy loading state. It then splits the clicked commodities
 * into distinct item ids (map keys) and pictures of id-less items (a list). Finally it asks the
 * adapter for a share image per id, handing every request the same map and list through a
 * SharePicturesReadyListener.
 */
package com.ixvavel.app.ui.material.adapter;

import com.belrovio.util.ammsCheckBeiAnUtils;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.entity.material.ammsMaterialGoodListEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class MultiGoodsBeiAnListener implements ammsCheckBeiAnUtils.BeiAnListener {
    public final MultiGoodsLoginListener loginListener;

    public MultiGoodsBeiAnListener(MultiGoodsLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    public void onPass() {
        ammsMateriaTypeMultiGoodsAdapter.setCopying(this.loginListener.clickListener.adapter, true);
        ammsMateriaTypeMultiGoodsAdapter.copyAndNotifyFrom(this.loginListener.clickListener.adapter, this.loginListener.clickListener.text, false);
        ammsMateriaTypeMultiGoodsAdapter.showCopyLoadingFrom(this.loginListener.clickListener.adapter);
        // Keys are item ids with empty values. Duplicate ids collapse into one key, so the map
        // holds each distinct id once.
        Map<String, String> map = new HashMap();
        List<String> itemPicList = new ArrayList();
        // Items with an id are resolved later; items without one contribute their picture directly
        for (int i = 0; i < this.loginListener.clickListener.commodities.size(); i++) {
            String itemId = ammsStringUtils.nullToEmpty(((ammsMaterialGoodListEntity.MaterialGoodInfo.CommodityInfo) this.loginListener.clickListener.commodities.get(i)).getItemid());
            if (!itemId.equals("")) {
                map.put(itemId, "");
            } else {
                itemPicList.add(((ammsMaterialGoodListEntity.MaterialGoodInfo.CommodityInfo) this.loginListener.clickListener.commodities.get(i)).getItempic());
            }
        }
        int i = 0;
        // This second pass sends one request per commodity that has an id, including repeated ids.
        // For commodities with ids "1", "" and "1", the map is {"1": ""}, the list holds the
        // second item's picture, and two requests go out for "1".
        while (i < this.loginListener.clickListener.commodities.size()) {
            String itemId = ammsStringUtils.nullToEmpty(((ammsMaterialGoodListEntity.MaterialGoodInfo.CommodityInfo) this.loginListener.clickListener.commodities.get(i)).getItemid());
            String activityId = ammsStringUtils.nullToEmpty(((ammsMaterialGoodListEntity.MaterialGoodInfo.CommodityInfo) this.loginListener.clickListener.commodities.get(i)).getActivityid());
            if (!itemId.equals("")) {
                // All requests receive the same map and list instances rather than copies, so each
                // SharePicturesReadyListener sees the collections shared by the whole batch.
                ammsMateriaTypeMultiGoodsAdapter.fetchShareImageFrom(this.loginListener.clickListener.adapter, itemId, 1, activityId, map, new ammsMateriaTypeMultiGoodsAdapter.SharePicturesReadyListener(this, map, itemPicList));
            }
            i++;
        }
    }

    @Override
    public boolean shouldSkip() {
        return false;
    }

    @Override
    public void showLoading() {
        ammsMateriaTypeMultiGoodsAdapter.showCopyLoadingFrom(this.loginListener.clickListener.adapter);
    }

    @Override
    public void dismissLoading() {
        ammsMateriaTypeMultiGoodsAdapter.dismissLoadingFrom(this.loginListener.clickListener.adapter);
    }
}
