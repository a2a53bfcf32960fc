/*
 * Holds a row with one photo view and, on every bind, loads a fixed image address into it with
 * ic_pic_default as the fallback drawable; the bound object is not read.
 */
package com.ixvavel.app.ui.viewType;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.image.ammsImageLoader;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.viewType.base.ammsItemHolder;

public class ammsItemHolderBoutique extends ammsItemHolder {

    public ImageView photoView;
    public TextView titleView;
    public TextView subtitleView;
    /**
     * Kept from the constructor because bindData needs it for the image loader call.
     */
    public Context context;

    public ammsItemHolderBoutique(Context context, View itemView) {
        super(context, itemView);
        this.context = context;
        photoView = itemView.findViewById(R.id.boutique_commodity_photo);
    }

    @Override
    public void bindData(Object object) {
        ammsImageLoader.loadImage(context, photoView, "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2153937626,1074119156&fm=27&gp=0.jpg", R.drawable.ic_pic_default);

    }
}
