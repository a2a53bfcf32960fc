/*
 * Copies the shopping cart child row's views into the fields of a ChildViewHolder and later clears
 * them. The constructor looks up each id under the inflated row view. unbind releases the holder
 * and nulls every field it set. This lets the adapter read the item layout through holder fields
 * and not through repeated lookups.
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

/**
 * ButterKnife.bind locates this class by the holder's binary name plus "_ViewBinding", so its name
 * must track the nested ChildViewHolder's name exactly.
 */
public class ammsShoppingCartAdapter0$ChildViewHolder_ViewBinding implements Unbinder {
  public ammsShoppingCartAdapter0.ChildViewHolder holder;

  @UiThread
  public ammsShoppingCartAdapter0$ChildViewHolder_ViewBinding(ammsShoppingCartAdapter0.ChildViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup searches only beneath source; an absent id, or a view of the wrong type, ends
    // construction with an exception whose message uses the quoted field description.
    holder.cart_goods_layout = Utils.findRequiredView(source, R.id.cart_goods_layout, "field 'cart_goods_layout'");
    holder.goods_pic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goods_pic'", ImageView.class);
    holder.goods_title = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goods_title'", TextView.class);
    holder.goods_spec = Utils.findRequiredViewAsType(source, R.id.goods_spec, "field 'goods_spec'", TextView.class);
    holder.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
    holder.checkBox = Utils.findRequiredViewAsType(source, R.id.goods_checkBox, "field 'checkBox'", ImageView.class);
    holder.addView = Utils.findRequiredViewAsType(source, R.id.num_add_view, "field 'addView'", ammsNumAddViw.class);
    holder.cart_goods_root_layout = Utils.findRequiredView(source, R.id.cart_goods_root_layout, "field 'cart_goods_root_layout'");
    holder.cart_invalid_goods_layout = Utils.findRequiredView(source, R.id.cart_invalid_goods_layout, "field 'cart_invalid_goods_layout'");
    holder.invalid_goods_pic = Utils.findRequiredViewAsType(source, R.id.invalid_goods_pic, "field 'invalid_goods_pic'", ImageView.class);
    holder.invalid_goods_title = Utils.findRequiredViewAsType(source, R.id.invalid_goods_title, "field 'invalid_goods_title'", TextView.class);
    holder.invalid_goods_des = Utils.findRequiredViewAsType(source, R.id.invalid_goods_des, "field 'invalid_goods_des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking the holder and nulling the field before clearing makes unbind one-shot: a second call
    // finds null and throws instead of clearing twice.
    ammsShoppingCartAdapter0.ChildViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.cart_goods_layout = null;
    holder.goods_pic = null;
    holder.goods_title = null;
    holder.goods_spec = null;
    holder.goods_price = null;
    holder.checkBox = null;
    holder.addView = null;
    holder.cart_goods_root_layout = null;
    holder.cart_invalid_goods_layout = null;
    holder.invalid_goods_pic = null;
    holder.invalid_goods_title = null;
    holder.invalid_goods_des = null;
  }
}
