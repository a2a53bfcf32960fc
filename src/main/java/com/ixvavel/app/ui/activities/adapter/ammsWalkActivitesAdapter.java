/*
 * Lists routes, each showing a name and an image loaded from its full image URL with a default
 * picture, and opens the route info page for the tapped item through ammsPageManager.
 */
package com.ixvavel.app.ui.activities.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.List;

public class ammsWalkActivitesAdapter extends ammsRecyclerViewBaseAdapter<ammsRouteInfoBean> {

    public ItemBtClickListener itemClickListener;

    public ammsWalkActivitesAdapter(Context context, List<ammsRouteInfoBean> list) {
        super(context, R.layout.ammsitem_walk_activities,list);

    }

    @Override
    public void convert(ammsViewHolder viewHolder, final ammsRouteInfoBean item) {

        viewHolder.setText(R.id.bt_title,item.getName());
        ImageView illustration_img = viewHolder.getView(R.id.bt_icon);
        ammsImageLoader.loadImage(mContext,illustration_img,item.getImage_full(),R.drawable.ic_pic_default);
        viewHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is captured at each bind, so a tap always opens the route of the row as
                // it is currently bound, even after the view is reused for another position.
                ammsPageManager.openRouteInfo(mContext,item);
            }
        });

    }

    public interface ItemBtClickListener {
        void onItemBtClick(ammsRouteInfoBean bean, int btId);
    }




    public void setItemBtClickListener(ItemBtClickListener itemClickListener) {
         this.itemClickListener=itemClickListener;
    }

}
