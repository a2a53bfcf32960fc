/*
 * On each bind, gives the menu group pager a new list of two default image entries and a click
 * callback; the bound object is not read.
 */
package com.ixvavel.app.ui.viewType;

import android.content.Context;
import android.view.View;

import com.belrovio.entity.common.ammsImageEntity;
import com.belrovio.widget.ammsMenuGroupViewPager;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.viewType.base.ammsItemHolder;

import java.util.ArrayList;

public class ammsItemHolderMenuGroup extends ammsItemHolder {
    /**
     * Looked up once from menu_group_vp, so bindData requires the inflated layout to contain that
     * id.
     */
    public ammsMenuGroupViewPager menuViewPager;

    public ammsItemHolderMenuGroup(Context context, View itemView) {
        super(context, itemView);
        menuViewPager = (ammsMenuGroupViewPager) itemView.findViewById(R.id.menu_group_vp);
    }

    @Override
    public void bindData(Object object) {
        ArrayList<ammsImageEntity> imageEntityLit = new ArrayList<ammsImageEntity>();
        imageEntityLit.add(new ammsImageEntity());
        imageEntityLit.add(new ammsImageEntity());

        menuViewPager.setImageResources(imageEntityLit, new ammsMenuGroupViewPager.MenuGroupViewListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
    }
}
