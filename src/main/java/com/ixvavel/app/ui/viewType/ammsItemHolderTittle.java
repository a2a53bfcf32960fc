/*
 * Holds the title row that the factory creates for TYPE_TITTLE; binding makes no change to its
 * views.
 */
package com.ixvavel.app.ui.viewType;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvavel.app.ui.viewType.base.ammsItemHolder;

public class ammsItemHolderTittle extends ammsItemHolder {
    public ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;

    public ammsItemHolderTittle(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void bindData(Object object) {

    }
}
