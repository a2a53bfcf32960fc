/*
 * Fills a cart shop-header holder with its views by id and clears them on unbind. It keeps the
 * same contract as the goods-row binding: every lookup is required, and unbind runs only once.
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

public class ammsShoppingCartAdapter$GroupViewHolder_ViewBinding implements Unbinder {
    public ammsShoppingCartAdapter.GroupViewHolder target;

    @UiThread
    public ammsShoppingCartAdapter$GroupViewHolder_ViewBinding(ammsShoppingCartAdapter.GroupViewHolder target,
                                                           View source) {
        this.target = target;

        // The name and check icon belong to the normal shop header, and the remaining four views
        // to the invalid-goods header. All six must exist in the same layout.
        target.goods_shop_name = Utils.findRequiredViewAsType(source, R.id.goods_shop_name, "field 'goods_shop_name'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.goods_shop_checkBox, "field 'checkBox'", ImageView.class);
        target.store_layout = Utils.findRequiredView(source, R.id.store_layout, "field 'store_layout'");
        target.invalid_store_layout = Utils.findRequiredView(source, R.id.invalid_store_layout, "field 'invalid_store_layout'");
        target.invalid_goods_clear = Utils.findRequiredView(source, R.id.invalid_goods_clear, "field 'invalid_goods_clear'");
        target.invalid_goods_des = Utils.findRequiredViewAsType(source, R.id.invalid_goods_des, "field 'invalid_goods_des'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsShoppingCartAdapter.GroupViewHolder target = this.target;
        // Throws on a repeated unbind; the target is set to null before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goods_shop_name = null;
        target.checkBox = null;

        target.store_layout = null;
        target.invalid_store_layout = null;
        target.invalid_goods_clear = null;
        target.invalid_goods_des = null;
    }
}
