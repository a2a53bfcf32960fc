/*
 * Binds learning-section entries in one of three layouts chosen once by the type passed to the
 * constructor. Types 1 and 2 show the icon container with a default-placeholder image, and only
 * type 2 shows a title. Any other value shows the card container with a rounded image and a name.
 * Every entry, whatever its layout, opens the material type page with its id and title when
 * tapped.
 */
package com.ixvavel.app.ui.material.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.material.ammsMaterialCollegeBtEntity;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.List;

public class ammsTypeCollegeBtAdapter extends ammsRecyclerViewBaseAdapter<ammsMaterialCollegeBtEntity.CollegeBtBean> {
    /**
     * 1 means icon only and 2 means icon with title. Every other value, including the default 0,
     * selects the card layout.
     */
    public int type = 0;

    public ammsTypeCollegeBtAdapter(Context context, List<ammsMaterialCollegeBtEntity.CollegeBtBean> list, int type) {
        super(context, R.layout.ammsitem_type_college_bt, list);
        this.type = type;
    }

    @Override
    public void convert(ammsViewHolder holder, final ammsMaterialCollegeBtEntity.CollegeBtBean collegeBtBean) {
        RelativeLayout relativeLayout = holder.getView(R.id.view_content1);
        ImageView imageView = holder.getView(R.id.college_bt_pic_bg);
        TextView textView = holder.getView(R.id.college_bt_name);
        LinearLayout linearLayout = holder.getView(R.id.view_content2);
        ImageView imageView2 = holder.getView(R.id.ic_icon);
        TextView textView2 = holder.getView(R.id.tv_title);
        // Each branch sets the visibility of both containers, so a recycled holder cannot show the
        // container from another layout.
        switch (this.type) {
            case 1:
                relativeLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
                ammsImageLoader.loadImage(this.mContext, imageView2, ammsStringUtils.nullToEmpty(collegeBtBean.getImage()), R.drawable.ic_pic_default);
                // The title view is hidden here rather than cleared, so any text left in it from
                // earlier use stays but is not displayed.
                textView2.setVisibility(View.GONE);
                break;
            case 2:
                relativeLayout.setVisibility(View.GONE);
                linearLayout.setVisibility(View.VISIBLE);
                textView2.setVisibility(View.VISIBLE);
                ammsImageLoader.loadImage(this.mContext, imageView2, ammsStringUtils.nullToEmpty(collegeBtBean.getImage()), R.drawable.ic_pic_default);
                textView2.setText(ammsStringUtils.nullToEmpty(collegeBtBean.getTitle()));
                break;
            default:
                relativeLayout.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
                // Only the card layout uses the rounded loader, with 5 passed as its rounding
                // argument.
                ammsImageLoader.loadRoundImage(this.mContext, imageView, ammsStringUtils.nullToEmpty(collegeBtBean.getImage()), 5, R.drawable.ic_pic_default);
                holder.setText(R.id.college_bt_name, ammsStringUtils.nullToEmpty(collegeBtBean.getTitle()));
                break;
        }
        // A new listener is registered through the holder on every bind. It captures the final
        // bean, so a tap always refers to the entry bound most recently.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The raw title is passed here. Unlike the text shown on screen, it does not go
                // through nullToEmpty.
                ammsPageManager.openMaterialType(ammsTypeCollegeBtAdapter.this.mContext, collegeBtBean.getId(), collegeBtBean.getTitle());
            }
        });
    }
}
