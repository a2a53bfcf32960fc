/*
 * Binds the right column of a two-level menu, a mixed list in which each item's type picks its
 * layout. Type 0 is a large title row and type 1 is a small cell with a name and an image.
 */
package com.ixvavel.app.widget.twomenu;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.directoryListView.bean.ammsSortItem;
import com.ixvavel.app.R;

import java.util.List;

/**
 * 类描述：右侧菜单适配器
 */

public class ammsMenuRightAdapter extends BaseMultiItemQuickAdapter<ammsSortItem, BaseViewHolder> {

    public ammsMenuRightAdapter(@Nullable List<ammsSortItem> data) {
        super(data);
        // The type numbers registered here must match the values items return from getItemType, or
        // no layout is found for them.
        addItemType(0, R.layout.ammsrecyclerview_item_right_big_sort);
        addItemType(1, R.layout.ammsrecyclerview_item_right_small_sort);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsSortItem item) {
        // Only types 0 and 1 are bound. Any other type would be left with its layout's default
        // content.
        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.tv_title, ammsStringUtils.nullToEmpty(item.title));
                break;
            case 1:
                helper.setText(R.id.tv_small, ammsStringUtils.nullToEmpty(item.title));
                // The image address is null-safe via nullToEmpty. The trailing 0 is passed to the
                // loader unchanged.
                ammsImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.pic_small), ammsStringUtils.nullToEmpty(item.image), 0);
                break;
        }
    }
}
