/*
 * Binds one entry of a switchable icon grid: an image loaded from the entry's full image url, a
 * title, and a subtitle that is shown only when the entry has one. Null strings are turned into
 * empty text before display. Each bind also writes a debug log line with the holder's adapter
 * position.
 */
package com.ixvavel.app.ui.material.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.ammsSlideEyeEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsLogUtils;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;

import java.util.List;

public class ammsSwitchAsyItemGridAdapter extends BaseQuickAdapter<ammsSlideEyeEntity.ListBean.ExtendsBean, BaseViewHolder> {
    public ammsSwitchAsyItemGridAdapter(@Nullable List<ammsSlideEyeEntity.ListBean.ExtendsBean> list) {
        super(R.layout.ammsitem_grid_switch_asy, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ammsSlideEyeEntity.ListBean.ExtendsBean bean) {
        ammsLogUtils.logDebugTag("onPageScrolled", "ammsSwitchAsyItemGridAdapter=======  " + baseViewHolder.getAdapterPosition());
        ImageView imageView = baseViewHolder.getView(R.id.ic_icon);
        TextView textView = baseViewHolder.getView(R.id.tv_title);
        TextView textView2 = baseViewHolder.getView(R.id.tv_subtitle);
        ammsImageLoader.loadImage(this.mContext, imageView, ammsStringUtils.nullToEmpty(bean.getImage_full()));
        textView.setText(ammsStringUtils.nullToEmpty(bean.getName()));
        String subName = bean.getSub_name();
        // The text is set even when the subtitle is about to be hidden, so a recycled view never
        // keeps a previous entry's subtitle.
        textView2.setText(ammsStringUtils.nullToEmpty(subName));
        if (TextUtils.isEmpty(subName)) {
            // GONE, so a missing subtitle also takes no space.
            textView2.setVisibility(View.GONE);
        } else {
            // Visibility is set back explicitly because a recycled holder may have been hidden by
            // an earlier entry without a subtitle.
            textView2.setVisibility(View.VISIBLE);
        }
    }
}
