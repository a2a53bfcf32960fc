/*
 * Shows shop rebate entries in a RecyclerView with two row layouts, chosen by each entity's
 * getItemType. Type 0 rows show only a title text from getC; other rows load a logo image and fill
 * a name and a subtitle.
 */
package com.ixvavel.app.ui.slide;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsShopRebaseEntity;

import java.util.List;

public class ammsSlideBarAdapter extends BaseMultiItemQuickAdapter<ammsShopRebaseEntity, BaseViewHolder> {

    public ammsSlideBarAdapter(@Nullable List<ammsShopRebaseEntity> data) {
        super(data);
        // Type 0 maps to the title row layout and type 1 to the detail row layout; an entity with
        // any other type has no registered layout.
        addItemType(0, R.layout.ammsitem_shop_rebase_title);
        addItemType(1, R.layout.ammsitem_shop_rebase_detail);
    }

    @Override
    public void convert(BaseViewHolder helper, ammsShopRebaseEntity item) {
        // The branch must agree with the layout picked for the type, because only the detail
        // layout is expected to contain iv_logo and tv_subtitle.
        if (item.getItemType() == 0) {

            helper.setText(R.id.tv_title, item.getC());

        } else {
            ammsImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_logo), item.getShow_logo(), 0);
            helper.setText(R.id.tv_title, ammsStringUtils.nullToEmpty(item.getShow_name()));
            helper.setText(R.id.tv_subtitle, ammsStringUtils.nullToEmpty(item.getSub_name()));
        }
    }


}
