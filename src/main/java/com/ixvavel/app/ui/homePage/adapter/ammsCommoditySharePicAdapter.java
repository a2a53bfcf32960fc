/*
 * Lists share pictures, each with a check mark; the row at position 0 also shows a QR label.
 * Tapping a row's check area flips that item's checked flag, redraws the whole list and calls the
 * optional picture-click listener. Tapping elsewhere on the row opens a full-screen preview.
 * Selection lives in each SharePicInfo, and getSelectedPics and countSelected read it back from
 * the current rows.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.me.iwf.photopicker.PhotoPreview;
import com.ixvavel.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：商品分享图片适配器
 */
public class ammsCommoditySharePicAdapter extends ammsRecyclerViewBaseAdapter<ammsCommoditySharePicAdapter.SharePicInfo> {


    /**
     * Mutable per-row state: the picture address and whether it is checked.
     */
    public static class SharePicInfo {//图片地址和是否选择
        public String url;
        public boolean checked;

        public SharePicInfo(String url, boolean checked) {
            this.url = url;
            this.checked = checked;
        }

        public String getUrl() {
            return url;
        }

        public boolean isChecked() {
            return checked;
        }


        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Called after each check toggle, once notifyDataSetChanged has been requested.
     */
    public interface OnPicClickLisrener {
        void onPicClick();
    }

    public OnPicClickLisrener picClickListener;

    public void setPicClickListener(OnPicClickLisrener picClickListener) {
        this.picClickListener = picClickListener;
    }


    /**
     * Photo list given to the constructor and used only as the preview's source. Checking rows
     * neither reads nor changes it.
     */
    public ArrayList<String> selectedPics;

    public ammsCommoditySharePicAdapter(Context context, List<SharePicInfo> picList, ArrayList<String> selectedPics) {
        super(context, R.layout.ammsitem_commodity_share_pic, picList);
        this.selectedPics = selectedPics;
    }


    @Override
    public void convert(final ammsViewHolder holder, SharePicInfo sharePicInfo) {

        ImageView iv_share_pic = holder.getView(R.id.iv_share_pic);
        ammsImageLoader.loadImage(mContext, iv_share_pic, ammsPicSizeUtils.resizeDefault(ammsStringUtils.nullToEmpty(sharePicInfo.getUrl())));
        // Only adapter position 0 shows the QR label. Every other position hides it, so recycled
        // rows stay correct.
        holder.setVisibility(R.id.tv_qr, holder.getAdapterPosition() == 0 ? View.VISIBLE : View.GONE);


        View fl_checkbox_share_pic = holder.getView(R.id.fl_checkbox_share_pic);
        ImageView image_checkbox = holder.getView(R.id.checkbox_share_pic);
        // The flag is captured at bind time and the click writes its inverse. notifyDataSetChanged
        // rebinds every row, so the next tap captures the new value.
        final boolean checked = sharePicInfo.isChecked();
        image_checkbox.setImageResource(checked ? R.drawable.ammsic_share_check_circl_fill : R.drawable.ammsic_share_check_circle);
        fl_checkbox_share_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than bind time, so any moves since
                // binding are accounted for.
                int position = holder.getAdapterPosition();
                mData.get(position).setChecked(!checked);
                notifyDataSetChanged();
                if (picClickListener != null) {
                    picClickListener.onPicClick();
                }
            }
        });

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The preview pages through the constructor's photo list, starting at this row's
                // position. The cast requires mContext to be an Activity.
                PhotoPreview.builder()
                        .setPhotos(selectedPics)
                        .setCurrentItem(holder.getAdapterPosition())
                        .setShowDeleteButton(false)
                        .c(true)
                        .start((Activity) mContext);
            }
        });

    }

    /**
     * Builds a new list of the checked items' addresses in row order. With nothing checked, the
     * list is empty.
     */
    public List<String> getSelectedPics() {
        List<String> selectedPics = new ArrayList<>();

        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).checked) {
                selectedPics.add(mData.get(i).getUrl());
            }
        }

        return selectedPics;
    }

    /**
     * Same walk as getSelectedPics, but counting instead of collecting.
     */
    public int countSelected() {
        int selectedCount = 0;

        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).checked) {
                selectedCount++;
            }
        }

        return selectedCount;
    }

}
