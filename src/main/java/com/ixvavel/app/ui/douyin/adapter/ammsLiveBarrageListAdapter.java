/*
 * Binds bullet-comment entries using two registered layouts, chosen by item type 0 or 1. Both
 * layouts use the same two text ids, but the types swap which field goes where: type 0 puts the
 * content in the tag view and the nickname in the content view, and type 1 does the reverse.
 * Entries of any other type are left unbound.
 */
package com.ixvavel.app.ui.douyin.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.commodity.ammsCommodityBulletScreenEntity;

import java.util.List;

public class ammsLiveBarrageListAdapter extends BaseMultiItemQuickAdapter<ammsCommodityBulletScreenEntity.BulletScreenInfo, BaseViewHolder> {
    public ammsLiveBarrageListAdapter(@Nullable List<ammsCommodityBulletScreenEntity.BulletScreenInfo> data) {
        super(data);
        // The type numbers here must match what getItemType returns on each entry, because the
        // layout is looked up by that number.
        addItemType(0, R.layout.ammsitem_live_barrage);
        addItemType(1, R.layout.ammsitem_live_barrage_like);
    }

    @Override
    public void convert(BaseViewHolder helper, ammsCommodityBulletScreenEntity.BulletScreenInfo o) {
        switch (o.getItemType()) {
            case 0:
                helper.setText(R.id.tv_item_live_tag, o.getContent());
                helper.setText(R.id.tv_item_live_content, o.getNickname());
                return;
            case 1:
                helper.setText(R.id.tv_item_live_tag, o.getNickname());
                helper.setText(R.id.tv_item_live_content, o.getContent());
                return;
            default:
                return;
        }
    }
}
