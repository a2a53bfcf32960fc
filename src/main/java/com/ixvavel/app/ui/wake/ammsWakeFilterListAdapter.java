/*
 * Renders one member row: avatar, nickname, join time and a level badge, with a divider above
 * every row except the first. The activity's list helper supplies the shared data list, and each
 * bind sets every view it touches so that recycled rows carry nothing over.
 */
package com.ixvavel.app.ui.wake;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsWakeUserModel;

import java.util.List;

public class ammsWakeFilterListAdapter extends BaseQuickAdapter<ammsWakeUserModel.RowsBean, BaseViewHolder> {

    public ammsWakeFilterListAdapter(@Nullable List<ammsWakeUserModel.RowsBean> data) {
        super(R.layout.ammsitem_list_wake_filter, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ammsWakeUserModel.RowsBean item) {

        // Position 0 has no divider above it. The else branch is needed because recycled rows keep
        // their previous visibility.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }

        // A null avatar becomes an empty string, and the default drawable serves as the
        // placeholder.
        ammsImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_avatar), ammsStringUtils.nullToEmpty(item.getAvatar()), R.drawable.ammsicon_user_photo_default);

        helper.setText(R.id.tv_nickname, ammsStringUtils.nullToEmpty(item.getNickname()));
        helper.setText(R.id.tv_time, "\u52a0\u5165\u65f6\u95f4\uff1a" + ammsStringUtils.nullToEmpty(item.getCreatetime()));

        // With no level icon, a text badge shows the level name; otherwise the icon image replaces
        // the text. Both views are set on each bind for the same recycling reason.
        if (TextUtils.isEmpty(item.getLevel_icon())) {
            helper.getView(R.id.tv_vip).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_vip).setVisibility(View.GONE);
            helper.setText(R.id.tv_vip, ammsStringUtils.nullToEmpty(item.getLevelname()));
        } else {
            helper.getView(R.id.tv_vip).setVisibility(View.GONE);
            helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
            ammsImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_vip), ammsStringUtils.nullToEmpty(item.getLevel_icon()));
        }
    }
}
