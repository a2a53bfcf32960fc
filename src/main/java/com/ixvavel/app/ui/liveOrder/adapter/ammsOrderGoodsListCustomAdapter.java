/*
 * Binds one row per store when building a custom-shop order. Each row shows the store name, an
 * editable remark, a nested list of that store's goods, the goods count, the store total and a
 * shipping note. Remarks the user types are kept in a map keyed by shop id, and the owner reads
 * them all at once through remarksToJson. The source type, source tag, click flag and mode given
 * here are passed unchanged to each nested ammsOrderGoodsListStoreListAdapter.
 */
package com.ixvavel.app.ui.liveOrder.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsCustomOrderInfoEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ammsOrderGoodsListCustomAdapter extends ammsRecyclerViewBaseAdapter<ammsCustomOrderInfoEntity.storeOrderInfo> {
    /**
     * Passed as the mode argument to each store's goods adapter; nothing in this class changes it.
     */
    private int mode = 3;
    /**
     * Remarks outlive rebinding because they are stored here rather than in the EditText, and
     * getRemark refills the box from this map on each bind.
     */
    private Map<String,String> remarks = new HashMap<>();//key: shop id
    private int sourceType;
    private boolean clickDisabled;
    private String sourceTag;
    public ammsOrderGoodsListCustomAdapter(Context context, List<ammsCustomOrderInfoEntity.storeOrderInfo> data,int sourceType,String sourceTag,boolean clickDisabled) {
        super(context, R.layout.ammsitem_order_store_goods_info_custom,data);
        this.sourceType = sourceType;
        this.clickDisabled = clickDisabled;
        this.sourceTag = sourceTag;
    }

    /**
     * Returns "" when no store has a remark. Otherwise it returns a JSON object mapping shop id to
     * remark text, for example {"12":"please call first"}.
     */
    public String remarksToJson(){
        if(remarks.size() == 0){
            return "";
        }
        return JSON.toJSONString(remarks);
    }
    /**
     * Replaces any earlier remark under the same key, so only the latest text typed into a box is
     * kept.
     */
    public void putRemark(String decorationNo,String remark) {
        remarks.put(decorationNo,remark);
    }

    @Override
    public void convert(ammsViewHolder holder, final ammsCustomOrderInfoEntity.storeOrderInfo storeOrderInfo) {
        // Keeps this row's views from being reused for another store, so the TextWatcher added
        // below never files one store's text under another store's shop id.
        holder.setIsRecyclable(false);

        holder.setText(R.id.order_store_name,ammsStringUtils.nullToEmpty(storeOrderInfo.getShop_name()));
        EditText edit = holder.getView(R.id.order_remark);
        // The text is set before the watcher is attached, so this call does not write back into
        // the map. A store with no remark gets null from getRemark, which a TextView shows as
        // empty text.
        edit.setText(getRemark(storeOrderInfo.getShop_id()));
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text removes the remark, so a cleared box is not sent by remarksToJson.
                if(!TextUtils.isEmpty(editable.toString()) ){
                    putRemark(storeOrderInfo.getShop_id(),editable.toString());
                }else {
                    remarks.remove(storeOrderInfo.getShop_id());
                }

            }

        });
        RecyclerView orderGoodsRecyclerView = holder.getView(R.id.order_goods_recyclerView);
        //设置 RecyclerView 的属性
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        orderGoodsRecyclerView.setLayoutManager(manager);
        List<ammsCustomOrderInfoEntity.storeOrderInfo.GoodsListBean> goodsInfoEntityList = storeOrderInfo.getGoods_list();
        // A new goods adapter is built on every bind from this store's goods and the values this
        // adapter received in its constructor.
        ammsOrderGoodsListStoreListAdapter goodsListAdapter = new ammsOrderGoodsListStoreListAdapter(mContext,goodsInfoEntityList,mode,sourceType,sourceTag,clickDisabled);
        orderGoodsRecyclerView.setAdapter(goodsListAdapter);



        // Counts goods lines, not pieces: two lines with 3 and 1 pieces show 共2件商品.
        holder.setText(R.id.order_goods_quantity,String.format("共%s件商品", goodsInfoEntityList.size()));
        TextView orderGoodsTotal = holder.getView(R.id.order_goods_total_money);
        orderGoodsTotal.setText(ammsString2SpannableStringUtil.formatPriceYuan(storeOrderInfo.getShop_order_money()));
        TextView oderExpressDes = holder.getView(R.id.oder_express_des);
        String express = storeOrderInfo.getShippin_money();
        // A shipping amount that parses above zero is shown as received, so "8.00" gives
        // 含运费：8.00元. Zero or a negative value shows 普通快递 instead.
        if(ammsStringUtils.parseFloatOrDefault(express,0) >0){
            oderExpressDes.setText(String.format("含运费：%s元",express));
        }else {
            oderExpressDes.setText("普通快递");
        }

    }


    /**
     * Returns null for a shop id that has no stored remark.
     */
    public String getRemark(String decorationNo){
        return remarks.get(decorationNo);
    }



}
