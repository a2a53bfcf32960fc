/*
 * Looks up choiceness_photo once and, on each bind, loads a fixed image address into it with
 * ic_pic_default as the fallback; the argument to bindData is not read.
 */
package com.ixvavel.app.ui.viewType;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.image.ammsImageLoader;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.viewType.base.ammsItemHolder;

public class ammsItemHolderChoiceness extends ammsItemHolder {
    public ImageView photoView;
    public TextView titleView;
    public TextView subtitleView;
    /**
     * Stored so bindData can pass it to the image loader.
     */
    public Context context;

    public ammsItemHolderChoiceness(Context context, View itemView) {
        super(context, itemView);
        this.context = context;
        photoView = itemView.findViewById(R.id.choiceness_photo);
    }

    @Override
    public void bindData(Object object) {
        ammsImageLoader.loadImage(context, photoView, "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2153937626,1074119156&fm=27&gp=0.jpg", R.drawable.ic_pic_default);
    }
}
