/*
 * Renders bullet-screen messages in two row layouts, picking the layout from each entry's item
 * type through the multi-item adapter base. For type 0, the message content becomes a tag in a
 * gradient text view, and the nickname goes beside it. Type 1 rows put the nickname and the
 * content into the same two text ids, with no null mapping and no gradient.
 */
package com.ixvavel.app.ui.homePage.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.commodity.ammsCommodityBulletScreenEntity;

import java.util.List;

/**
 * 热推-弹幕
 */
public class ammsHotRecommendBarrageListAdapter extends BaseMultiItemQuickAdapter<ammsCommodityBulletScreenEntity.BulletScreenInfo, BaseViewHolder> {

    public ammsHotRecommendBarrageListAdapter(@Nullable List<ammsCommodityBulletScreenEntity.BulletScreenInfo> data) {
        super(data);
        // 0: 购买弹幕, 1: 点赞弹幕
        addItemType(0, R.layout.ammsitem_hot_barrage_buy);
        addItemType(1, R.layout.ammsitem_hot_barrage_like);
    }

    @Override
    public void convert(BaseViewHolder holder, ammsCommodityBulletScreenEntity.BulletScreenInfo bulletScreenInfo) {
        // Types other than 0 and 1 match no case, so nothing is bound for them.
        switch (bulletScreenInfo.getItemType()) {
            case 0:
                String tag = ammsStringUtils.nullToEmpty(bulletScreenInfo.getContent());
                ammsRoundGradientTextView2 tv_item_live_tag = holder.getView(R.id.tv_item_live_tag);
                tv_item_live_tag.setText(tag);
                holder.setText(R.id.tv_item_live_content, ammsStringUtils.nullToEmpty(bulletScreenInfo.getNickname()));
                // The tag has already been mapped from null to empty, and it picks the gradient:
                // content containing "购买" gets the first color pair, while anything else,
                // including an empty tag, gets the second.
                if (tag.contains("购买")) {
                    tv_item_live_tag.setGradientColor("#FFFF7B45", "#FFFF3734");
                } else {
                    tv_item_live_tag.setGradientColor("#FFFFCE4B", "#FFFF9227");
                }
                break;
            case 1:
                holder.setText(R.id.tv_item_live_tag, bulletScreenInfo.getNickname());
                holder.setText(R.id.tv_item_live_content, bulletScreenInfo.getContent());
                break;
        }
    }
}
