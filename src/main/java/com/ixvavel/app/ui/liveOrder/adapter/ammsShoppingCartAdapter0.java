/*
 * Feeds an ExpandableListView with a two-level shopping cart: each group is a shop and each child
 * is one of its goods. Rows are recycled through holders stored in the view tag. Each row switches
 * between a valid layout and an invalid layout according to the entity's isInvalid flag. Checkbox
 * clicks change the checked flags directly in the shared groups list, refresh the list and hand
 * the whole list to checkedListener. Quantity changes update buy_num, notify the same listener,
 * then send an adjustCartNum request. The shop-level authChange flag decides whether a shop click
 * also sets its goods.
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

/**
 * 购物车数据Adapter
 * ExpandableListView二级可折叠列表Adapter
 */
public class ammsShoppingCartAdapter0 extends BaseExpandableListAdapter {

    /**
     * Used to inflate rows, load images, read colors, build the network callback and open the
     * goods details page.
     */
    public Context context;
    /**
     * Click handlers mutate these entities in place, and every bind reads them again, so a change
     * shows up after notifyDataSetChanged.
     */
    public List<ammsShoppingCartEntity.ShopInfoBean> groups = new ArrayList<>();   //第一级分组对象集合
    /**
     * May be null; when set, it receives the full groups list after any checked-state or quantity
     * change so totals can be recomputed.
     */
    public OnCheckedListener checkedListener;
    /**
     * May be null; receives the comma-joined ids of the invalid goods when the clear control is
     * tapped.
     */
    public OnClearInvalidGoodsListener clearInvalidGoodsListener;

    public ammsShoppingCartAdapter0(Context context) {
        this.context = context;
    }

    //修改购买数量
    public final void updateGoodsNum(String goodsId, int goodsNum) {
        // The quantity is appended to an empty string, so 3 is sent as "3"; the request is queued
        // asynchronously, and both callback overrides only defer to the base callback, so nothing
        // in the list is rolled back if it fails.
        ammsNetManager.getInstance().createService(ammsNetApi.class).adjustCartNum(goodsId, "" + goodsNum)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(context) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        super.onEntityReceived(entity);
                    }
                });
    }

    //全选或全不选
    public void checkAll(boolean checked) {
        for (int i = 0; i < groups.size(); i++) {
            // Invalid shops are skipped, so their goods keep whatever checked flags they had.
            if (!groups.get(i).isInvalid()) {
                groups.get(i).setShopChecked(checked);
                for (int j = 0; j < groups.get(i).getGoods_list().size(); j++) {
                    ((ammsOrderGoodsInfoEntity) groups.get(i).getGoods_list().get(j)).setChecked(checked);
                }
            }
        }
        // The listener sees the updated flags before the list redraws.
        if (checkedListener != null) {
            checkedListener.onChecked(groups);
        }
        notifyDataSetChanged();
    }

    //数据重置
    public void setGroups(List<ammsShoppingCartEntity.ShopInfoBean> groups) {
        // The reference is kept as given, so the caller's list is the same object the handlers
        // mutate; it must not be null, as getGroupCount calls size on it.
        this.groups = groups;
        notifyDataSetChanged();

    }


    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A shop with a null goods list shows no children.
        if (groups.get(groupPosition).getGoods_list() == null) {
            return 0;
        }
        return groups.get(groupPosition).getGoods_list().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getGoods_list().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions; child ids repeat across groups, and hasStableIds returns false
        // accordingly.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder holder;
        // A recycled row already carries its holder in the tag, so lookups run only for newly
        // inflated rows.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.ammsitem_shopping_cart, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        final ammsShoppingCartEntity.ShopInfoBean shop = groups.get(groupPosition);

        // An invalid group shows only its description and clear control; the checkbox state is
        // left untouched.
        if (shop.isInvalid()) {
            //失效商品item
            holder.invalid_store_layout.setVisibility(View.VISIBLE);
            holder.store_layout.setVisibility(View.GONE);
            holder.invalid_goods_des.setText(ammsStringUtils.nullToEmpty(shop.getGroup_name()));

            holder.invalid_goods_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clearInvalidGoodsListener != null) {
                        // Reads the last group rather than groupPosition, so ids are reported only
                        // when the invalid group sits at the end of the list; otherwise the tap
                        // does nothing.
                        ammsShoppingCartEntity.ShopInfoBean shop = groups.get(groups.size() - 1);
                        if (shop.isInvalid()) {
                            List<ammsOrderGoodsInfoEntity> goodsList = shop.getGoods_list();
                            String goodsId = "";
                            for (int i = 0; i < goodsList.size(); i++) {
                                // Ids are joined with commas, so ids 12 and 3 give "12,3"; an
                                // empty goods list gives an empty string.
                                goodsId += (i > 0 ? "," : "") + goodsList.get(i).getId();
                            }
                            clearInvalidGoodsListener.onClearInvalidGoods(goodsId);
                        }

                    }
                }
            });
        } else {
            //有效商品item
            holder.invalid_store_layout.setVisibility(View.GONE);
            holder.store_layout.setVisibility(View.VISIBLE);

            holder.goods_shop_name.setText(ammsStringUtils.nullToEmpty(shop.getGroup_name()));

            // The image and the listener are reset on every bind, so a recycled row never keeps
            // the previous shop's state or closure.
            setCheckBoxImage(holder.checkBox, shop.isShopChecked());

            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with goods A and B checked, unchecking B leaves authChange true, so
                    // the next shop click only marks the shop checked and clears authChange,
                    // leaving B unchecked; a further click unchecks A and B together.
                    boolean b = !shop.isShopChecked();
                    shop.setShopChecked(b);
                    if (groups.get(groupPosition).isAuthChange()) {
                        groups.get(groupPosition).setAuthChange(false);
                        notifyDataSetChanged();
                        if (checkedListener != null) {
                            checkedListener.onChecked(groups);
                        }
                    } else {
                        // Without authChange, the shop's new state is copied to every one of its
                        // goods.
                        List<ammsOrderGoodsInfoEntity> goodsList = groups.get(groupPosition).getGoods_list();
                        for (int i = 0; i < goodsList.size(); i++) {
                            goodsList.get(i).setChecked(b);
                        }
                        notifyDataSetChanged();
                        if (checkedListener != null) {
                            checkedListener.onChecked(groups);
                        }
                    }

                }
            });
        }
        return convertView;
    }

    //第一级层级的  店铺分组视图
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
     * Switches between the selected and unselected radio drawables; the shop and goods checkboxes
     * both use it.
     */
    public final void setCheckBoxImage(ImageView checkBox, boolean isChecked) {

        if (isChecked) {
            checkBox.setImageResource(R.drawable.ammsicon_radio_selected);
        } else {
            checkBox.setImageResource(R.drawable.ammsicon_radio_unselected);
        }

    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows handle taps through listeners on their inner views instead of list selection.
        return false;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.ammsitem_shopping_cart_goods, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // goodsList and goods are captured by the listeners below, so they refer to the entity
        // bound to this row at bind time.
        final List<ammsOrderGoodsInfoEntity> goodsList = groups.get(groupPosition).getGoods_list();
        final ammsOrderGoodsInfoEntity goods = goodsList.get(childPosition);

        // Invalid goods hide the checkbox and the normal layout and show a gray row with only
        // picture and name.
        if (goods.isInvalid()) {
            //失效商品item布局
            holder.cart_goods_layout.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.GONE);
            holder.cart_invalid_goods_layout.setVisibility(View.VISIBLE);
            holder.cart_goods_root_layout.setBackgroundColor(context.getResources().getColor(R.color.background_gray));

            ammsImageLoader.loadRoundImage(context, holder.invalid_goods_pic, goods.getGoods_img(), 5, R.drawable.ic_pic_default);
            holder.invalid_goods_title.setText(ammsStringUtils.nullToEmpty(goods.getGoods_name()));

        } else {
            //有效商品item布局
            holder.cart_goods_layout.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.cart_invalid_goods_layout.setVisibility(View.GONE);
            holder.cart_goods_root_layout.setBackgroundColor(context.getResources().getColor(R.color.background_white));


            ammsImageLoader.loadRoundImage(context, holder.goods_pic, goods.getGoods_img(), 5, R.drawable.ic_pic_default);
            // The title gets a logo chosen by goods type, and the price is formatted as yuan.
            holder.goods_title.setText(ammsString2SpannableStringUtil.addShopOrLiveLogo(context, ammsStringUtils.nullToEmpty(goods.getGoods_name()), goods.getGoods_type()));
            holder.goods_spec.setText(ammsStringUtils.nullToEmpty(goods.getSku_name()));
            holder.goods_price.setText(ammsString2SpannableStringUtil.formatPriceYuan(goods.getUnit_price()));
            holder.addView.setNumberValue(goods.getBuy_num());

            holder.addView.setOnValueListener(new ammsNumAddViw.OnValueListener() {
                @Override
                public void onValueChanged(int value) {
                    // Order matters: buy_num is stored locally first, so the listener's totals
                    // already use the new value before the server request is sent.
                    groups.get(groupPosition).getGoods_list().get(childPosition).setBuy_num(value);
                    if (checkedListener != null) {
                        checkedListener.onChecked(groups);
                    }
                    updateGoodsNum(goods.getId(), value);

                }
            });
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    goods.setChecked(!goods.isChecked());

                    // Example: with 3 goods of which 2 are checked, selectCount is 2, so the shop
                    // is unchecked and authChange is set to true; checking the third makes it 3
                    // and the shop becomes checked.
                    int selectCount = 0;

                    for (int i = 0; i < goodsList.size(); i++) {
                        if (goodsList.get(i).isChecked()) {
                            selectCount++;
                        }
                    }
                    if (selectCount >= goodsList.size()) {
                        groups.get(groupPosition).setShopChecked(true);
                        groups.get(groupPosition).setAuthChange(false);
                    } else {
                        groups.get(groupPosition).setShopChecked(false);
                        groups.get(groupPosition).setAuthChange(true);
                    }
                    notifyDataSetChanged();
                    if (checkedListener != null) {
                        checkedListener.onChecked(groups);
                    }
                }
            });

            //点击跳转至商品详情
            holder.cart_goods_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The details page needs a goods-info bean carrying the live goods type
                    // alongside anchor, goods id and source.
                    ammsLiveGoodsTypeListEntity.GoodsInfoBean goodsInfoBean = new ammsLiveGoodsTypeListEntity.GoodsInfoBean();
                    goodsInfoBean.setLive_goods_type(goods.getGoods_type());
                    ammsPageManager.openLiveGoodsDetails(context, goods.getAnchor_id(), goods.getGoods_id(), goods.getSource(), goods.getGoods_type(), goodsInfoBean);
                }
            });
            // The checkbox image is set last, from the flag as it stands at this bind.
            setCheckBoxImage(holder.checkBox, goods.isChecked());
        }

        return convertView;
    }

    //第二级层级的  商品工具视图
    public static class ChildViewHolder {
        //有效商品视图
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

        //失效商品视图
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
     * Called with the whole groups list, not just the changed item.
     */
    public interface OnCheckedListener {
        void onChecked(List<ammsShoppingCartEntity.ShopInfoBean> list);
    }

    /**
     * goodsId is a comma-separated id list, empty if the invalid group has no goods.
     */
    public interface OnClearInvalidGoodsListener {
        void onClearInvalidGoods(String goodsId);
    }

    public void setCheckedListener(OnCheckedListener listener) {
        this.checkedListener = listener;
    }


    public void setClearInvalidGoodsListener(OnClearInvalidGoodsListener listener) {
        this.clearInvalidGoodsListener = listener;
    }
}
