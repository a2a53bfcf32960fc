/*
 * Drives a two-level expandable cart list in which each group is a shop and its children are that
 * shop's goods, all read from shopList. Each row shows either the normal layout or the
 * invalid-goods layout, chosen by the model's invalid flag. Click handlers change check flags or
 * buy counts on the model objects in place, redraw the list, and pass the whole shopList to the
 * OnCheckedListener. Quantity changes are also sent to the server. The invalid group's clear
 * button hands a comma-joined id string to OnClearInvalidGoodsListener.
 */
package com.ixvavel.app.ui.liveOrder.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.live.ammsLiveGoodsTypeListEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsOrderGoodsInfoEntity;
import com.ixvavel.app.entity.customShop.ammsShoppingCartEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.widget.ammsNumAddViw;

import java.util.ArrayList;
import java.util.List;

public class ammsShoppingCartAdapter extends BaseExpandableListAdapter {

    /**
     * Used to inflate rows, read colors, load images, show toasts, back the network callback and
     * open the detail page.
     */
    public Context context;
    /**
     * Starts empty, so the group count is 0 until setShopList is called.
     */
    public List<ammsShoppingCartEntity.ShopInfoBean> shopList = new ArrayList<>();

    /**
     * Both listeners may be null; every place that calls them checks first.
     */
    public OnCheckedListener checkedListener;
    public OnClearInvalidGoodsListener clearInvalidGoodsListener;

    public ammsShoppingCartAdapter(Context context) {
        this.context = context;
    }

    /***
     * 更新购物车中商品的数量
     */
    public final void updateBuyNum(final String goods_id, final int buyNum) {
        // Sends the new count as a decimal string, so 3 becomes "3". The only caller here updates
        // the local model first, and a failed request only shows a toast, leaving the local count
        // as set.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .adjustCartNum(goods_id, buyNum + "")
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(context) {

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        // Also shows the server's message text on top of whatever the base
                        // callback does.
                        ammsToastUtils.showMessage(context, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity baseEntity) {
                        super.onEntityReceived(baseEntity);
                    }
                });
    }

    /**
     * Checks or unchecks every valid shop and all of its goods, leaving shops flagged invalid as
     * they are. The listener is told before the list is redrawn.
     */
    public void checkAll(boolean check) {
        for (int i = 0; i < shopList.size(); i++) {
            if (!shopList.get(i).isInvalid()) {
                shopList.get(i).setShopChecked(check);
                for (int j = 0; j < shopList.get(i).getGoods_list().size(); j++) {
                    shopList.get(i).getGoods_list().get(j).setChecked(check);
                }
            }
        }
        if (checkedListener != null) {
            checkedListener.onChecked(shopList);
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list object itself, so later changes made through either reference are
     * seen by both.
     */
    public void setShopList(List<ammsShoppingCartEntity.ShopInfoBean> mShopList) {
        this.shopList = mShopList;
        notifyDataSetChanged();
    }

    /**
     * Shows the selected or unselected radio drawable for the given flag.
     */
    public final void setCheckedIcon(ImageView view, boolean checked) {
        if (checked) {
            view.setImageResource(R.drawable.ammsicon_radio_selected);
        } else {
            view.setImageResource(R.drawable.ammsicon_radio_unselected);
        }
    }

    @Override
    public int getGroupCount() {
        return shopList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A shop without a goods list counts as having no children.
        if (shopList.get(groupPosition).getGoods_list() == null) {
            return 0;
        }
        return shopList.get(groupPosition).getGoods_list().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return shopList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return shopList.get(groupPosition).getGoods_list().get(childPosition);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean b, View convertView, ViewGroup viewGroup) {
        GroupViewHolder groupViewHolder;

        // Recycled rows carry their holder in the view tag, so inflation and view lookup run only
        // for new rows.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.ammsitem_shopping_cart, null);
            groupViewHolder = new GroupViewHolder(convertView);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        final ammsShoppingCartEntity.ShopInfoBean shopInfo = shopList.get(groupPosition);
        // Both branches set both layouts' visibility, because a recycled row may last have shown
        // the other kind of shop.
        if (shopInfo.isInvalid()) {
            groupViewHolder.invalid_store_layout.setVisibility(View.VISIBLE);
            groupViewHolder.store_layout.setVisibility(View.GONE);
            groupViewHolder.invalid_goods_des.setText(ammsStringUtils.nullToEmpty(shopInfo.getGroup_name()));
            // Listeners are set again on each bind because a recycled row still holds the listener
            // of the shop it showed before.
            groupViewHolder.invalid_goods_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clearInvalidGoodsListener != null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        // Reads the last shop in the list rather than shopList.get(groupPosition),
                        // and proceeds only when that shop is invalid. Ids are joined with commas
                        // and no trailing comma, so goods with ids 11, 12 and 13 give "11,12,13".
                        // An empty goods list gives an empty string.
                        ammsShoppingCartEntity.ShopInfoBean shopInfoBean = shopList.get(shopList.size() - 1);
                        if (shopInfoBean.isInvalid()) {
                            List<ammsOrderGoodsInfoEntity> infoEntityList = shopInfoBean.getGoods_list();
                            for (int j = 0; j < infoEntityList.size(); j++) {
                                stringBuilder.append(infoEntityList.get(j).getId());
                                if (j != infoEntityList.size() - 1) {
                                    stringBuilder.append(",");
                                }
                            }
                            clearInvalidGoodsListener.onClearInvalidGoods(stringBuilder.toString());
                        }
                    }
                }
            });
        } else {
            groupViewHolder.invalid_store_layout.setVisibility(View.GONE);
            groupViewHolder.store_layout.setVisibility(View.VISIBLE);
            groupViewHolder.goods_shop_name.setText(ammsStringUtils.nullToEmpty(shopInfo.getGroup_name()));
            setCheckedIcon(groupViewHolder.checkBox, shopInfo.isShopChecked());
            groupViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggling a shop copies the new value onto every one of its goods, whatever
                    // their previous state. The list is redrawn before the listener is told.
                    boolean checked = !shopInfo.isShopChecked();
                    List<ammsOrderGoodsInfoEntity> goodsInfoBeans = shopList.get(groupPosition).getGoods_list();
                    shopInfo.setShopChecked(checked);
                    for (int j = 0; j < goodsInfoBeans.size(); j++) {
                        goodsInfoBeans.get(j).setChecked(checked);
                    }
                    notifyDataSetChanged();
                    if (checkedListener != null) {
                        checkedListener.onChecked(shopList);
                    }
                }
            });
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean b, View convertView, ViewGroup viewGroup) {
        ChildViewHolder childViewHolder;

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.ammsitem_shopping_cart_goods, null);
            childViewHolder = new ChildViewHolder(convertView);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // The list and the item are captured as finals so the click handlers of this bind act on
        // them.
        final List<ammsOrderGoodsInfoEntity> goodsList = shopList.get(groupPosition).getGoods_list();
        final ammsOrderGoodsInfoEntity ammsShoppingCartGoodsEntity = goodsList.get(childPosition);
        // Invalid goods get the gray background and dimmed image, with no check icon, quantity
        // control or click handlers.
        if (ammsShoppingCartGoodsEntity.isInvalid()) {
            childViewHolder.cart_goods_layout.setVisibility(View.GONE);
            childViewHolder.checkBox.setVisibility(View.GONE);
            childViewHolder.cart_invalid_goods_layout.setVisibility(View.VISIBLE);
            childViewHolder.cart_goods_root_layout.setBackgroundColor(context.getResources().getColor(R.color.background_gray));

            ammsImageLoader.loadRoundImage(context, childViewHolder.invalid_goods_pic, ammsShoppingCartGoodsEntity.getGoods_img(), 5, R.drawable.ic_pic_default);
            // Alpha 0.7 dims the image of goods that can no longer be bought.
            childViewHolder.invalid_goods_pic.setAlpha(0.7f);
            childViewHolder.invalid_goods_title.setText(ammsStringUtils.nullToEmpty(ammsShoppingCartGoodsEntity.getGoods_name()));
        } else {
            // Visibility and background are reset here because the recycled row may have shown an
            // invalid item.
            childViewHolder.cart_goods_layout.setVisibility(View.VISIBLE);
            childViewHolder.checkBox.setVisibility(View.VISIBLE);
            childViewHolder.cart_invalid_goods_layout.setVisibility(View.GONE);
            childViewHolder.cart_goods_root_layout.setBackgroundColor(context.getResources().getColor(R.color.background_white));
            ammsImageLoader.loadRoundImage(context, childViewHolder.goods_pic, ammsShoppingCartGoodsEntity.getGoods_img(), 5, R.drawable.ic_pic_default);
            childViewHolder.goods_title.setText(ammsStringUtils.nullToEmpty(ammsShoppingCartGoodsEntity.getGoods_name()));
            childViewHolder.goods_spec.setText(ammsStringUtils.nullToEmpty(ammsShoppingCartGoodsEntity.getSku_name()));
            childViewHolder.goods_price.setText(ammsString2SpannableStringUtil.formatPriceYuan(ammsShoppingCartGoodsEntity.getUnit_price()));
            childViewHolder.addView.setNumberValue(ammsShoppingCartGoodsEntity.getBuy_num());
            // On a quantity change the count is stored on the model first, then the listener is
            // told, then the server update is sent.
            childViewHolder.addView.setOnValueListener(new ammsNumAddViw.OnValueListener() {
                @Override
                public void onValueChanged(int value) {
                    shopList.get(groupPosition).getGoods_list().get(childPosition).setBuy_num(value);
                    if (checkedListener != null) {
                        checkedListener.onChecked(shopList);
                    }
                    updateBuyNum(ammsShoppingCartGoodsEntity.getId(), value);
                }
            });

            childViewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked goods are counted after the toggle. With three goods of which two
                    // are checked, checking the third gives num 3 >= 3, so the shop becomes
                    // checked. Unchecking any one drops num to 2, and the shop is unchecked.
                    boolean checked = !ammsShoppingCartGoodsEntity.isChecked();
                    ammsShoppingCartGoodsEntity.setChecked(checked);
                    //如果所有子类都被选中了  该组也被选中了
                    int num = 0;
                    for (int i = 0; i < goodsList.size(); i++) {
                        if (goodsList.get(i).isChecked()) {
                            num++;
                        }
                    }

                    if (num >= goodsList.size()) {
                        shopList.get(groupPosition).setShopChecked(true);
                    } else {
                        shopList.get(groupPosition).setShopChecked(false);
                    }
                    notifyDataSetChanged();
                    if (checkedListener != null) {
                        checkedListener.onChecked(shopList);
                    }
                }
            });

            childViewHolder.cart_goods_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The detail page gets a fresh goods bean carrying only the goods type, along
                    // with the item's anchor, goods id, source and type.
                    ammsLiveGoodsTypeListEntity.GoodsInfoBean goodsBean = new ammsLiveGoodsTypeListEntity.GoodsInfoBean();
                    goodsBean.setLive_goods_type(ammsShoppingCartGoodsEntity.getGoods_type());

                    ammsPageManager.openLiveGoodsDetails(context,
                            ammsShoppingCartGoodsEntity.getAnchor_id(),
                            ammsShoppingCartGoodsEntity.getGoods_id(),
                            ammsShoppingCartGoodsEntity.getSource(),
                            ammsShoppingCartGoodsEntity.getGoods_type(),
                            goodsBean);
                }
            });

            // Sets the icon from the item's current flag, so a recycled row never keeps the
            // previous item's state.
            setCheckedIcon(childViewHolder.checkBox, ammsShoppingCartGoodsEntity.isChecked());

        }

        return convertView;
    }

    /**
     * ButterKnife.bind fills the annotated fields from the header view; any id missing from the
     * layout makes the bind throw.
     */
    public static class GroupViewHolder {
        @BindView(R.id.goods_shop_name)
        public TextView goods_shop_name;
        @BindView(R.id.goods_shop_checkBox)
        public ImageView checkBox;

        @BindView(R.id.store_layout)
        public View store_layout;
        @BindView(R.id.invalid_store_layout)
        public View invalid_store_layout;
        @BindView(R.id.invalid_goods_clear)
        public View invalid_goods_clear;
        @BindView(R.id.invalid_goods_des)
        public TextView invalid_goods_des;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of both the normal and the invalid goods layout, which share one row and are
     * switched by visibility in getChildView.
     */
    public static class ChildViewHolder {
        @BindView(R.id.cart_goods_layout)
        public View cart_goods_layout;
        @BindView(R.id.goods_pic)
        public ImageView goods_pic;
        @BindView(R.id.goods_title)
        public TextView goods_title;
        @BindView(R.id.goods_spec)
        public TextView goods_spec;
        @BindView(R.id.goods_price)
        public TextView goods_price;
        @BindView(R.id.goods_checkBox)
        public ImageView checkBox;
        @BindView(R.id.num_add_view)
        public ammsNumAddViw addView;

        @BindView(R.id.cart_goods_root_layout)
        public View cart_goods_root_layout;
        @BindView(R.id.cart_invalid_goods_layout)
        public View cart_invalid_goods_layout;
        @BindView(R.id.invalid_goods_pic)
        public ImageView invalid_goods_pic;
        @BindView(R.id.invalid_goods_title)
        public TextView invalid_goods_title;
        @BindView(R.id.invalid_goods_des)
        public TextView invalid_goods_des;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 更新选中状态监听
     */
    public interface OnCheckedListener {
        /**
         * Receives the full shop list after any check or quantity change, not just the changed
         * item.
         */
        void onChecked(List<ammsShoppingCartEntity.ShopInfoBean> list);
    }

    public void setCheckedListener(OnCheckedListener onCheckedListener) {
        this.checkedListener = onCheckedListener;
    }

    /**
     * 清除失效商品监听
     */
    public interface OnClearInvalidGoodsListener {
        /**
         * Receives the ids of the invalid goods joined by commas.
         */
        void onClearInvalidGoods(String goodsIds);
    }

    /**
     * Without a listener the clear button does nothing.
     */
    public void setClearInvalidGoodsListener(OnClearInvalidGoodsListener clearInvalidGoodsListener) {
        this.clearInvalidGoodsListener = clearInvalidGoodsListener;
    }
}
