/*
 * Fills a GroupViewHolder's fields from the shop header row of the shopping cart and clears them
 * again on unbind. The header holds views for both the valid-shop layout and the invalid-goods
 * layout, which the adapter toggles.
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

public class ammsShoppingCartAdapter0$GroupViewHolder_ViewBinding implements Unbinder {
  public ammsShoppingCartAdapter0.GroupViewHolder holder;

  @UiThread
  public ammsShoppingCartAdapter0$GroupViewHolder_ViewBinding(ammsShoppingCartAdapter0.GroupViewHolder holder,
      View source) {
    this.holder = holder;

    // Every id must exist in the inflated shop row; a missing one stops the binding with an
    // exception naming the field.
    holder.goods_shop_name = Utils.findRequiredViewAsType(source, R.id.goods_shop_name, "field 'goods_shop_name'", TextView.class);
    holder.checkBox = Utils.findRequiredViewAsType(source, R.id.goods_shop_checkBox, "field 'checkBox'", ImageView.class);
    holder.store_layout = Utils.findRequiredView(source, R.id.store_layout, "field 'store_layout'");
    holder.invalid_store_layout = Utils.findRequiredView(source, R.id.invalid_store_layout, "field 'invalid_store_layout'");
    holder.invalid_goods_clear = Utils.findRequiredView(source, R.id.invalid_goods_clear, "field 'invalid_goods_clear'");
    holder.invalid_goods_des = Utils.findRequiredViewAsType(source, R.id.invalid_goods_des, "field 'invalid_goods_des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsShoppingCartAdapter0.GroupViewHolder holder = this.holder;
    // Only the first unbind succeeds, because the holder reference is cleared before the fields.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.goods_shop_name = null;
    holder.checkBox = null;
    holder.store_layout = null;
    holder.invalid_store_layout = null;
    holder.invalid_goods_clear = null;
    holder.invalid_goods_des = null;
  }
}
