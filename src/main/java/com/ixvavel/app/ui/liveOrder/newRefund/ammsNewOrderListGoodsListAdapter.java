/*
 * Binds each goods row of an order list entry: the image, the title with a shop or live logo, the
 * SKU, the unit price, the quantity, an optional commission line, an optional coupon tag, and the
 * logistics and after-sales buttons. convert fills the row's own views and then passes the two
 * buttons to bindRefundButtons. That method decides their visibility from the adapter-wide
 * refundMode and the extend info's lmst switch, labels the after-sales button from the goods'
 * refund_status and routes its click. Order-wide values are set once in the constructor and shared
 * by every row, and two optional listeners receive row and coupon clicks.
 */
package com.ixvavel.app.ui.liveOrder.newRefund;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsTextCustomizedManager;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsOrderGoodsInfoEntity;
import com.ixvavel.app.entity.liveOrder.ammsAliOrderListEntity;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.List;

public class ammsNewOrderListGoodsListAdapter extends ammsRecyclerViewBaseAdapter<ammsOrderGoodsInfoEntity> {
    /**
     * Colour passed to the title logo span and on to the logistics page.
     */
    public int highlightColor;
    /**
     * Order-wide values shared by all rows; sellerFlag only matters when it equals "0", and
     * servicePhone and customerServiceId feed the contact-service dialog.
     */
    public String orderSn, customerServiceId,sellerFlag,servicePhone;
    /**
     * When true, the after-sales button is hidden after every other visibility decision, so it
     * overrides refundMode.
     */
    public boolean hideRefund = false;
    /**
     * Chooses which buttons appear: 1 shows after-sales only, 2 shows both, and 3 or 4 show
     * logistics plus after-sales only when the lmst switch is on; -1, 0 and any other value show
     * neither.
     */
    public int refundMode;
    public OnCustomShopGoodsListener customShopGoodsListener;
    /**
     * May be null, in which case the lmst switch counts as off.
     */
    public ammsAliOrderListEntity.ExtendBean extendInfo;

    public ammsNewOrderListGoodsListAdapter(Context context, List<ammsOrderGoodsInfoEntity> list, int highlightColor,int refundMode, String orderSn,boolean hideRefund,String servicePhone,String sellerFlag,ammsAliOrderListEntity.ExtendBean extend,String customerServiceId) {
        // Every row inflates the same order-goods layout.
        super(context, R.layout.ammsitem_order_goods_info_orderlist, list);
        this.highlightColor = highlightColor;
        this.refundMode = refundMode;
        this.orderSn = orderSn;
        this.hideRefund = hideRefund;
        this.servicePhone = servicePhone;
        this.sellerFlag = sellerFlag;
        this.extendInfo = extend;
        this.customerServiceId = customerServiceId;
    }

    /**
     * Called for each visible row, including rows whose views are recycled, so every view is given
     * a value or a visibility on each call.
     */
    @Override
    public void convert(ammsViewHolder holder, final ammsOrderGoodsInfoEntity goods) {
        //商品图
        ammsImageLoader.loadRoundImage(mContext, (ImageView) holder.getView(R.id.order_goods_pic), goods.getGoods_img(), 2, R.drawable.ic_pic_default);

        TextView goodsTitleTv = holder.getView(R.id.order_goods_title);
        // A null goods name becomes an empty string before the logo is added.
        goodsTitleTv.setText(ammsString2SpannableStringUtil.addShopOrLiveLogo(mContext, ammsStringUtils.nullToEmpty(goods.getGoods_name()), highlightColor));

        //商品型号
        holder.setText(R.id.order_goods_model, ammsStringUtils.nullToEmpty(goods.getSku_name()));
        //商品价格
        TextView priceTv = holder.getView(R.id.order_goods_price);
        priceTv.setText(ammsString2SpannableStringUtil.formatPriceYuan(goods.getUnit_price()));
        //商品数量
        holder.setText(R.id.order_goods_num, "X" + goods.getBuy_num());

        //预估佣金
        String commission = goods.getCommission();
        TextView commissionTv = holder.getView(R.id.order_goods_brokerage);
        // A null or unparseable commission is read as 0, so the line is hidden; for example "0.00"
        // hides it, while "1.5" shows it with the custom or default label followed by ￥1.5.
        if (ammsStringUtils.parseFloatOrDefault(commission, 0.0F) > 0) {
            commissionTv.setVisibility(View.VISIBLE);
            // A non-empty custom label from ammsTextCustomizedManager replaces the default label
            // in front of the amount.
            if(!TextUtils.isEmpty(ammsTextCustomizedManager.getCommissionText())){
                commissionTv.setText(String.format(ammsTextCustomizedManager.getCommissionText()+"￥%s",commission));
            }else{
                commissionTv.setText(String.format("预估佣金￥%s",commission));
            }
        } else {
            commissionTv.setVisibility(View.GONE);
        }
        //预估佣金

        //券
        TextView cardTv = holder.getView(R.id.tv_card);
        // The coupon tag appears only in a refund-capable mode (refundMode above 0) and when the
        // goods carries a non-zero cdk id.
        if (refundMode > 0 && goods.getCdk_id() != 0) {
            cardTv.setVisibility(View.VISIBLE);
        } else {
            cardTv.setVisibility(View.GONE);
        }
        // The listener is reattached on every bind so a recycled view reports the id of the goods
        // it now shows, not the previous one.
        cardTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onCardClick(goods.getId());
                }
            }
        });
        //券

        //查看物流
        TextView lookLogisticsTv = holder.getView(R.id.order_look_logistics);
        TextView orderRefundTv = holder.getView(R.id.order_goto_refund);
        // A tap on the whole row notifies the item listener first and then the custom-shop
        // listener, each only if set.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onContentClick();
                }
                if (customShopGoodsListener != null) {
                    customShopGoodsListener.onGoodsClick(goods);
                }
            }
        });

        // Both buttons are looked up above and configured together here, because their visibility
        // comes from the same mode switch.
        bindRefundButtons(goods,lookLogisticsTv,orderRefundTv);
    }

    /**
     * 初始化售后按钮
     */
    public final void bindRefundButtons(ammsOrderGoodsInfoEntity goods,TextView lookLogisticsTv,TextView orderRefundTv) {
        // The status and type are copied into locals so the click listener below sees the values
        // from this bind.
        int refund_status = goods.getRefund_status();
        int refundType = goods.getRefund_type();
        boolean sellerFlagZero = TextUtils.equals(sellerFlag,"0");
        // The switch counts as on only for the exact string "true".
        boolean lmstFlag = extendInfo!= null && TextUtils.equals(extendInfo.getLmst_switch(),"true");
        boolean showRefundBt = false, showLogistics = false;
        switch (refundMode) {
            case -1:
            default:
                break;
            case 0:
                break;
            case 1:
                showRefundBt = true;
                break;
            case 2:
                showLogistics = true;
                showRefundBt = true;
                break;
            case 3:
            case 4:
                // In modes 3 and 4 logistics is always shown, and the after-sales button is added
                // only when the lmst switch is on.
                if(!lmstFlag){
                    showLogistics = true;
                }else{
                    showLogistics = true;
                    showRefundBt = true;
                }
                break;
        }

        lookLogisticsTv.setVisibility(showLogistics == true ? View.VISIBLE : View.GONE);
        // Opens logistics for this order number and this goods' delivery id.
        lookLogisticsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openLogisticsInfo(mContext, orderSn, goods.getDelivery_id(),highlightColor);
            }
        });


        orderRefundTv.setVisibility(showRefundBt == true ? View.VISIBLE : View.GONE);
        // Labels: -1 is after-sales closed, 0 is apply for after-sales, 1 to 7 are in progress and
        // 8 is refund succeeded; any other status leaves the text unchanged.
        switch (refund_status) {
            case -1:
                orderRefundTv.setText("售后关闭");
                break;
            case 0:
                orderRefundTv.setText("申请售后");
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                orderRefundTv.setText("售后中");
                break;
            case 8:
                orderRefundTv.setText("退款成功");
                break;
        }
        orderRefundTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any status other than 0 opens a detail page: refund type 1 goes to the refund
                // detail page, and every other type goes to the goods refund detail page.
                if (refund_status != 0) {//不为申请售后，即为售后中
                    if(refundType == 1) {
                        ammsPageManager.openNewRefundDetail(mContext, goods.getId());
                    }else {
                        ammsPageManager.openNewRefundGoodsDetail(mContext, goods.getId());
                    }
                } else {//申请售后
                    // For status 0 with the lmst switch on, only a seller flag of "0" goes
                    // straight to the service chooser; other flags get the contact dialog, and its
                    // online option is enabled only when customerServiceId is non-empty.
                    if(lmstFlag) {
                        if(sellerFlagZero) {
                            ammsPageManager.openNewOrderChooseService(mContext, goods,refundMode);
                        }else {
                            ammsDialogManager.getInstance(mContext).showContactCustomerServiceDialog(!TextUtils.isEmpty(customerServiceId), new ammsDialogManager.OnContactCustomerServiceListener(){
                                @Override
                                public void onOnlineService() {
                                    // Online service opens only after the login check reports a
                                    // logged-in user.
                                    ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                                        @Override
                                        public void onLogin() {
                                            ammsPageManager.openCustomerService(mContext, customerServiceId);
                                        }
                                    });
                                }

                                @Override
                                public void onPhoneService() {
                                    // Dialling casts the context to Activity, so this path needs
                                    // the adapter to have been built with an Activity context.
                                    ammsCommonUtils.dialPhone((Activity) mContext, servicePhone);
                                }
                            });
                        }
                    }else {
                        // Without the lmst switch, every status-0 tap goes straight to the service
                        // chooser, whatever the seller flag.
                        ammsPageManager.openNewOrderChooseService(mContext, goods,refundMode);
                    }
                }
            }
        });
        // Runs last, so hideRefund hides the button even when refundMode chose to show it.
        if (hideRefund) {
            orderRefundTv.setVisibility(View.GONE);
        }
    }

    public void setOnCustomShopGoodsListener(OnCustomShopGoodsListener l) {
        this.customShopGoodsListener = l;
    }

    /**
     * Receives the goods entity of the row that was tapped.
     */
    public interface OnCustomShopGoodsListener {
        void onGoodsClick(ammsOrderGoodsInfoEntity goodsEntity);
    }

    /**
     * Optional; a null value makes the coupon and row taps do nothing for this listener.
     */
    public OnOrderButton2Listener itemClickListener;

    public void setOnItemClickListener(OnOrderButton2Listener listener) {
        this.itemClickListener = listener;
    }

    public interface OnOrderButton2Listener {
        /**
         * Receives the goods id of the row whose coupon tag was tapped.
         */
        void onCardClick(String id);

        void onContentClick();
    }

}
