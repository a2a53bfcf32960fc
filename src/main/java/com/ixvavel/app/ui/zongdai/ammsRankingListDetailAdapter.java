/*
 * Binds ranking rows from ammsRankingEntity.ListBean. The first three positions get a medal image
 * and every other position gets a numeric rank. Each row then shows the avatar, the nickname and a
 * figure chosen by rankType.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsRankingEntity;

import java.util.List;

public class ammsRankingListDetailAdapter extends BaseQuickAdapter<ammsRankingEntity.ListBean, BaseViewHolder> {
    /**
     * Picks the figure column: 1 shows getPrice; 0 and every other value show getCount.
     */
    public int rankType;

    public ammsRankingListDetailAdapter(int rankType, @Nullable List<ammsRankingEntity.ListBean> data) {
        super(R.layout.ammsitem_list_rank_list, data);
        this.rankType = rankType;
    }

    @Override
    public void convert(BaseViewHolder helper, ammsRankingEntity.ListBean item) {
        TextView tvRank = helper.getView(R.id.tv_rank);
        ImageView ivRank = helper.getView(R.id.iv_rank);

        // The rank comes from the row's adapter position, not from the item, so the order of the
        // server list is the order shown. Both views' visibility is set in every branch because
        // recycled holders keep the previous state.
        int adapterPosition = helper.getAdapterPosition();
        if (adapterPosition == 0) {
            tvRank.setVisibility(View.GONE);
            ivRank.setVisibility(View.VISIBLE);
            ivRank.setImageResource(R.drawable.ammsranking_icon_1);
        } else if (adapterPosition == 1) {
            tvRank.setVisibility(View.GONE);
            ivRank.setVisibility(View.VISIBLE);
            ivRank.setImageResource(R.drawable.ammsranking_icon_2);
        } else if (adapterPosition == 2) {
            tvRank.setVisibility(View.GONE);
            ivRank.setVisibility(View.VISIBLE);
            ivRank.setImageResource(R.drawable.ammsranking_icon_3);
        } else {
            tvRank.setVisibility(View.VISIBLE);
            ivRank.setVisibility(View.GONE);
            // Text is the position plus one, so position 3 shows "4".
            tvRank.setText(String.valueOf(adapterPosition + 1));
        }

        // nullToEmpty turns null fields into empty strings before they reach the loader and the
        // TextViews; the white default avatar is passed to the loader as well.
        ammsImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_avatar), ammsStringUtils.nullToEmpty(item.getAvatar()), R.drawable.ammsic_default_avatar_white);
        helper.setText(R.id.tv_nickname, ammsStringUtils.nullToEmpty(item.getNickname()));

        if (rankType == 0) {
            helper.setText(R.id.tv_num, ammsStringUtils.nullToEmpty(item.getCount()));
        } else if (rankType == 1) {
            helper.setText(R.id.tv_num, ammsStringUtils.nullToEmpty(item.getPrice()));
        } else {
            helper.setText(R.id.tv_num, ammsStringUtils.nullToEmpty(item.getCount()));
        }
    }
}
