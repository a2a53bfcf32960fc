/*
 * Fills a cart goods-row holder with the views of its inflated layout and clears them again. The
 * constructor looks up each view by id inside the source view and stores it in the matching holder
 * field; the typed lookups also cast the view to the field's class. unbind then nulls every field
 * and drops the holder, and it may run only once per binding.
 */
package com.ixvavel.app.ui.liveOrder.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavel.app.R;
import com.ixvavel.app.widget.ammsNumAddViw;

public class ammsShoppingCartAdapter$ChildViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to tell that it has already
     * run.
     */
    public ammsShoppingCartAdapter.ChildViewHolder target;

    @UiThread
    public ammsShoppingCartAdapter$ChildViewHolder_ViewBinding(ammsShoppingCartAdapter.ChildViewHolder target,
                                                           View source) {
        this.target = target;

        // Each required lookup throws if its id is missing from the layout, and the message names
        // the field. A layout that drops or retypes one of these views therefore fails as soon as
        // the row is bound, not later when the field is used.
        target.cart_goods_layout = Utils.findRequiredView(source, R.id.cart_goods_layout, "field 'cart_goods_layout'");
        target.goods_pic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goods_pic'", ImageView.class);
        target.goods_title = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goods_title'", TextView.class);
        target.goods_spec = Utils.findRequiredViewAsType(source, R.id.goods_spec, "field 'goods_spec'", TextView.class);
        target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.goods_checkBox, "field 'checkBox'", ImageView.class);
        target.addView = Utils.findRequiredViewAsType(source, R.id.num_add_view, "field 'addView'", ammsNumAddViw.class);

        // These views belong to the layout shown for invalid items, which shares one row with the
        // normal goods views above.
        target.cart_goods_root_layout = Utils.findRequiredView(source, R.id.cart_goods_root_layout, "field 'cart_goods_root_layout'");
        target.cart_invalid_goods_layout = Utils.findRequiredView(source, R.id.cart_invalid_goods_layout, "field 'cart_invalid_goods_layout'");
        target.invalid_goods_pic = Utils.findRequiredViewAsType(source, R.id.invalid_goods_pic, "field 'invalid_goods_pic'", ImageView.class);
        target.invalid_goods_title = Utils.findRequiredViewAsType(source, R.id.invalid_goods_title, "field 'invalid_goods_title'", TextView.class);
        target.invalid_goods_des = Utils.findRequiredViewAsType(source, R.id.invalid_goods_des, "field 'invalid_goods_des'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsShoppingCartAdapter.ChildViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references means the holder no longer keeps the row's views reachable.
        target.cart_goods_layout = null;
        target.goods_pic = null;
        target.goods_title = null;
        target.goods_spec = null;
        target.goods_price = null;
        target.checkBox = null;
        target.addView = null;

        target.cart_goods_root_layout = null;
        target.cart_invalid_goods_layout = null;
        target.invalid_goods_pic = null;
        target.invalid_goods_title = null;
        target.invalid_goods_des = null;
    }
}
