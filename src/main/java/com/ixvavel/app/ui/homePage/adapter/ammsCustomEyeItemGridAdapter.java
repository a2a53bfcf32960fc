/*
 * Binds slide-eye extend entries into grid cells that show an icon, a name and an animated tag
 * text. Icons load from the entry's full image path, and entries whose page is the edit page pass
 * an extra drawable to the loader. Each bind swaps in a fresh attach listener, kept in the item
 * view's tag, which restarts the tag animation whenever the cell is attached to the window.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.entity.ammsSlideEyeEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsAnimTextView;
import com.ixvavel.app.R;

import java.util.List;

public class ammsCustomEyeItemGridAdapter extends BaseQuickAdapter<ammsSlideEyeEntity.ListBean.ExtendsBean, BaseViewHolder> {
    public ammsCustomEyeItemGridAdapter(@Nullable List<ammsSlideEyeEntity.ListBean.ExtendsBean> data) {
        super(R.layout.ammsitem_grid_custom_eye, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsSlideEyeEntity.ListBean.ExtendsBean item) {
        ImageView iconIv = helper.getView(R.id.ic_icon);
        TextView textTv = helper.getView(R.id.tv_title);
        String pathStr = ammsStringUtils.nullToEmpty(item.getImage_full());
        // equals is called on the constant, so an entry with a null page takes the default branch.
        if ("EyeCollectEditPage".equals(item.getPage())) {
            ammsImageLoader.loadImage(mContext, iconIv, pathStr, R.drawable.ammsicon_eye_add_edit);
        }else {
            ammsImageLoader.loadImage(mContext, iconIv, pathStr);
        }
        textTv.setText(ammsStringUtils.nullToEmpty(item.getName()));

        // 动画文本
        ammsAnimTextView mAnimTextView = helper.getView(R.id.i_menu_anim1);
        // The listener below captures animTxt3, so each listener restarts the text of the item it
        // was created for and not the text of a later item.
        String animTxt3 = item.getAnimation_tag();
        mAnimTextView.setAnimTxt(animTxt3, ammsCommonConstants.animTagTextColor, ammsCommonConstants.animTagStartColor,ammsCommonConstants.animTagEndColor);
        // 先移除之前的监听器，避免重复添加
        if (helper.itemView.getTag() != null) {
            // The tag holds the listener from this view's previous bind. Removing it first stops a
            // recycled view from restarting an earlier item's animation text when it attaches
            // again.
            helper.itemView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) helper.itemView.getTag());
        }

        // 创建新的监听器并添加
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                mAnimTextView.StartAnim(animTxt3);
            }
            @Override
            public void onViewDetachedFromWindow(View v) {}
        };

        helper.itemView.addOnAttachStateChangeListener(listener);
        // Keeping the listener in the tag lets the next bind find it and remove it. Any other
        // value written to this view's tag would break the cast above.
        helper.itemView.setTag(listener);

    }
}
