/*
 * Binds hot-recommend detail entries to one of three layouts by item type, all registered in the
 * constructor. Every row first loads the shared editor avatar, which is read once from the app
 * config manager when the adapter is built. Type 2 then treats the content as an image URL. Type 3
 * loads the content as a center-cropped video cover and shows a view count. Type 1, or any other
 * type, shows the content as text with a long-click listener. The view count is a single string
 * for the whole adapter, passed in by the caller.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.ammsHotRecommendDetailEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;

import java.util.List;

/**
 * 热推-文字图片推荐
 */
public class ammsHotRecommendDetailListAdapter extends BaseMultiItemQuickAdapter<ammsHotRecommendDetailEntity, BaseViewHolder> {
    /**
     * The raw count shared by every video row; it is formatted into ten-thousand units each time a
     * video row binds.
     */
    public String viewCount;
    public String materialImageUrl; // 小编形象

    public ammsHotRecommendDetailListAdapter(@Nullable List<ammsHotRecommendDetailEntity> data, String viewCount) {
        super(data);
        // 1: 文字, 2: 图片, 3: 视频
        addItemType(1, R.layout.ammsitem_list_hot_recommend_text_img);
        addItemType(2, R.layout.ammsitem_list_hot_recommend_img);
        addItemType(3, R.layout.ammsitem_list_hot_recommend_video);
        // Captured only once, so later config updates reach the rows only if this public field is
        // reassigned.
        materialImageUrl = ammsAppConfigManager.getInstance().getMaterialCfg().getMaterial_image();
        this.viewCount = viewCount;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ammsHotRecommendDetailEntity item) {
        ImageView iv_avatar = holder.getView(R.id.iv_avatar);
        ammsImageLoader.loadImage(mContext, iv_avatar, materialImageUrl, R.drawable.ammsic_default_avatar_white);
        switch (item.getItemType()) {
            case 2:
                holder.getView(R.id.iv_item_img).setVisibility(View.VISIBLE);
                ammsImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.iv_item_img), ammsStringUtils.nullToEmpty(item.getContent()), R.drawable.ic_pic_default);
                break;
            case 3:
                // Video covers go through the builder chain so they can be center-cropped, with
                // the default picture shown while loading and on error; the content is used as the
                // cover image address.
                ammsImageLoader.with(mContext).load(ammsStringUtils.nullToEmpty(item.getContent())).apply(RequestOptions.bitmapTransform(new CenterCrop())).error(R.drawable.ic_pic_default).placeholder(R.drawable.ic_pic_default).into((ImageView) holder.getView(R.id.iv_item_img));
                holder.setText(R.id.tv_hot_see_num, ammsStringUtils.formatTenThousand(viewCount)+"人观看");
                break;
            case 1:
            // Unregistered types fall into the text path along with type 1.
            default:
                holder.getView(R.id.iv_item_img).setVisibility(View.GONE);
                holder.getView(R.id.tv_item_chat_content).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_item_chat_content, ammsStringUtils.nullToEmpty(item.getContent()));
                // A long click on the text is reported through the adapter's child long-click
                // listener, which the host has to register to act on it.
                holder.addOnLongClickListener(R.id.tv_item_chat_content);
                break;
        }
    }

}
