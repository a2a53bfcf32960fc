/*
 * Shows a list of route images. Each image view gets the horizontal padding given to the
 * constructor while keeping its own top and bottom padding, and the image URL comes from
 * image_full, passed through nullToEmpty before loading.
 */
package com.ixvavel.app.ui.newHomePage;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;

import java.util.List;

public class ammsTopSearchImgListAdapter extends BaseQuickAdapter<ammsRouteInfoBean, BaseViewHolder> {

    public int paddingLeft;
    public int paddingRight;

    public ammsTopSearchImgListAdapter(@Nullable List<ammsRouteInfoBean> data,int paddingLeft,int paddingRight) {
        super(R.layout.ammsitem_list_top_search, data);
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsRouteInfoBean item) {
        ImageView iv = helper.getView(R.id.iv_img);
        // Padding is set on every bind, so recycled views always carry this adapter's left and
        // right values rather than whatever they held before.
        iv.setPadding(paddingLeft, iv.getPaddingTop(), paddingRight, iv.getPaddingBottom());

        ammsImageLoader.loadImage(mContext,iv,ammsStringUtils.nullToEmpty(item.getImage_full()));

    }
}
