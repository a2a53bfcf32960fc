/*
 * Acts as the base for every row holder the factory builds; each subclass receives row data as an
 * untyped Object in bindData and must cast it itself.
 */
package com.ixvavel.app.ui.viewType.base;

import android.content.Context;
import android.view.View;

import com.belrovio.widget.ammsViewHolder;

public abstract class ammsItemHolder extends ammsViewHolder{

    public ammsItemHolder(Context context, View itemView) {
        super(context, itemView);
    }

    public abstract void bindData(Object object);
}
