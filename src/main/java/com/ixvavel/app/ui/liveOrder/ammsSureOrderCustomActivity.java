/*
 * Drives an order-confirmation screen: it reads goods, address and promotion values from the
 * launching Intent, then fetches a priced preview from the server. The activity/group path is used
 * when an activity goods id is present, and the normal path otherwise. The user can then pick an
 * address, a coupon, a points deduction, wallet balance and a payment channel. Shared string
 * fields (orderMoney, couponMoney, scoreMoney, creditFee, usedBalance) are recombined locally by
 * refreshPayTotal whenever they or their switches change. Submission checks agreement, balance and
 * pay password, posts the order, and hands off to WeChat or Alipay SDKs, a mini program or an
 * external link. EventBus results, onResume and a three-second Handler poll close the page once a
 * final payment state is known.
 */
package com.ixvavel.app.ui.liveOrder;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsCustomCouponListEntity;
import com.belrovio.entity.ammsPayInfoBean;
import com.belrovio.entity.ammsReductionEntity;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.entity.eventbus.ammsPayResultMsg;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.manager.ammsPayManager;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsDataCacheUtils;
import com.belrovio.util.ammsLogUtils;
import com.belrovio.util.ammsMD5Utils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsTitleBar;
import com.google.gson.Gson;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.ammsCheckShopEntity;
import com.ixvavel.app.entity.comm.ammsMiniProgramEntity;
import com.ixvavel.app.entity.customShop.ammsCSActOrderInfoEntity;
import com.ixvavel.app.entity.customShop.ammsCustomOrderInfoEntity;
import com.ixvavel.app.entity.customShop.ammsOrderCustomPayInfoEntity;
import com.ixvavel.app.entity.customShop.ammsOrderPayStatusEntity;
import com.ixvavel.app.entity.customShop.ammsOrderPayStatusParam;
import com.ixvavel.app.entity.customShop.ammscustomCheckCreditEntity;
import com.ixvavel.app.entity.liveOrder.ammsAddressListEntity;
import com.ixvavel.app.entity.liveOrder.ammsAliOrderInfoEntity;
import com.ixvavel.app.entity.liveOrder.ammsCommGoodsInfoBean;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.liveOrder.Utils.ammsShoppingPayUtils;
import com.ixvavel.app.ui.liveOrder.adapter.ammsOrderGoodsListCustomAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ammsSureOrderCustomActivity extends ammsBaseActivity {
    /**
     * Goods identifiers are copied from the serialized goods bean in initView and passed to both
     * preview requests; without a bean they keep these empty or zero defaults.
     */
    public String goodsId = "";
    /**
     * Read from the Intent with default 0; the value 1 turns on the adapter's boolean flag in
     * showGoodsList and is sent as-is to the normal preview request.
     */
    public int upgradeGoods;
    public int upgradeGoodsType;
    public String specId = "";
    public String anchorId = "";
    public String extraInfo;
    public int quantity;
    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;
    @BindView(R.id.layout_default_address)
    public View layout_default_address;
    @BindView(R.id.layout_none_address)
    public View layout_none_address;
    @BindView(R.id.address_area)
    public TextView address_area;
    @BindView(R.id.address_info)
    public TextView address_info;
    @BindView(R.id.address_is_default)
    public TextView address_is_default;
    @BindView(R.id.address_name)
    public TextView address_name;
    @BindView(R.id.address_phone)
    public TextView address_phone;
    @BindView(R.id.address_tag)
    public TextView address_tag;
    /**
     * A non-empty value switches every load and submit onto the activity path (see
     * hasActivityGoods); an empty or missing extra keeps the normal path.
     */
    public String activityGoodsId;
    /**
     * Filled only from the activity preview's sku_info and sent back with submitActivityOrder; it
     * stays null on the normal path.
     */
    public String skuId;
    public String activityGroupId;
    @BindView(R.id.order_store_goods_recyclerView)
    public RecyclerView order_store_goods_recyclerView;
    /**
     * Source bean for goodsId, specId, anchorId, quantity, addressID and dividingGoods; it may be
     * null when the Intent lacks the "order_goods_info" extra.
     */
    public ammsCommGoodsInfoBean goodsInfo;
    /**
     * Forwarded unchanged to the goods adapter when it is first created.
     */
    public int fromType;

    @BindView(R.id.order_coupon_money)
    public TextView order_coupon_money;
    @BindView(R.id.layout_order_choose_coupon)
    public View layout_order_choose_coupon;
    @BindView(R.id.layout_order_choose_reduce)
    public View layout_order_choose_reduce;

    @BindView(R.id.layout_order_balance)
    public View layout_order_balance;

    @BindView(R.id.tv_money_zuan)
    public TextView tv_money_zuan;
    @BindView(R.id.tv_zuan_title)
    public TextView tv_zuan_title;
    @BindView(R.id.tv_balance_money)
    public TextView tv_balance_money;
    @BindView(R.id.tv_balance_money2)
    public TextView tv_balance_money2;
    @BindView(R.id.checkbox_use_balance)
    public Switch checkbox_use_balance;
    @BindView(R.id.iv_check_bg)
    public ImageView iv_check_bg;
    @BindView(R.id.tv_reduce_view)
    public TextView tv_reduce_view;
    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;
    @BindView(R.id.layout_order_score)
    public LinearLayout layout_order_score;

    @BindView(R.id.radio_line)
    public View radio_line;
    @BindView(R.id.radioButton_wx)
    public View radioButton_wx;
    @BindView(R.id.radioButton_zfb)
    public View radioButton_zfb;

    @BindView(R.id.ll_bottom_service)
    public View ll_bottom_service;

    @BindView(R.id.radioButton_zuan)
    public LinearLayout radioButton_zuan;
    @BindView(R.id.view_yue_line)
    public View view_yue_line;
    @BindView(R.id.viewZuanLine)
    public View viewZuanLine;

    @BindView(R.id.tv_order_score)
    public TextView tvOrderScore;
    @BindView(R.id.radioButton_score)
    public Switch radioButtonScore;

    @BindView(R.id.order_goods_total_money)
    public TextView order_goods_total_money;
    @BindView(R.id.order_pay_total_money)
    public TextView order_pay_total_money;

    @BindView(R.id.tv_check)
    public TextView tv_check;
    @BindView(R.id.view_zfb_tip)
    public TextView view_zfb_tip;

    /**
     * Static and therefore shared by every instance; the Alipay tip view is shown in initView only
     * when this equals "1" and zfbTipText is non-empty.
     */
    public static String zfbTipFlag = "0";
    public static String zfbTipText = "";

    @BindView(R.id.tv_balance_des)
    public TextView tv_balance_des;

    @BindView(R.id.iv_pay_zuan)
    public ImageView iv_pay_zuan;
    @BindView(R.id.iv_pay_wx)
    public ImageView mIvPayWx;
    @BindView(R.id.iv_pay_zfb)
    public ImageView mIvPayZfb;

    @BindView(R.id.bt_submit_order)
    public View bt_submit_order;

    /**
     * Created in initView before any status poll can be scheduled; scheduleStatusCheck does
     * nothing while it is null, and clearHandler empties its queue in onDestroy.
     */
    public MHandler messageHandler;

    /**
     * Built with the no-argument Handler constructor on the UI thread in initView, so delayed
     * status checks run back on the main thread where views may be touched.
     */
    public class MHandler extends Handler {
        public MHandler() {
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only message code 111 is handled; any other code falls through the switch and is
            // ignored.
            int action = msg.what;
            switch (action) {
                case 111:
                    Object obj = msg.obj;
                    // A message carrying a status parameter triggers one server query; a message
                    // without one cannot be polled, so the page is closed instead.
                    if (obj != null && obj instanceof ammsOrderPayStatusParam) {
                        checkPayStatus((ammsOrderPayStatusParam) obj);
                    } else {
                        exitOrderPage();
                    }
                    break;
            }
        }
    }

    /**
     * Replaced only when the normal preview returns a non-null reduction list, so a null list
     * keeps the previous entries; it is the data shown by the reduction dialog.
     */
    public List<ammsReductionEntity> reductionList = new ArrayList<>();
    /**
     * Despite the name, holds the MD5 digest of the pay password typed into the password dialog;
     * both submit requests send it. Per-goods remarks come from the adapter instead.
     */
    public String remark = "";
    public ammsOrderGoodsListCustomAdapter goodsAdapter;
    public String addressID = "";
    /**
     * Both money strings start at "0", so refreshReduction hides the reduction row and
     * refreshPayTotal subtracts nothing until the server or the coupon dialog supplies real
     * values.
     */
    public String fullReductionMoney = "0", couponId, couponMoney = "0";
    /**
     * Amount of wallet credit applied to this order: the balance (or userShowCredit under custom
     * credit) while the switch is on, and "0" when it is off. At submit it is compared with
     * payAmount to decide whether the balance alone pays.
     */
    public String usedBalance = "";
    /**
     * Wallet balance as text, set by loadBalanceInfo; values that do not parse as a float count as
     * 0 in every comparison here.
     */
    public String balance = "";

    /**
     * Item count reported by the activity preview; it is shown on the single goods row and sent as
     * the quantity in submitActivityOrder.
     */
    public int goodsNum;
    /**
     * Last total computed by refreshPayTotal, never negative; it is shown in the password dialog
     * and compared against the wallet balance and usedBalance on submit.
     */
    public String payAmount = "";
    /**
     * Both stay null until showCoupons receives a non-empty list, and the coupon click handler
     * returns early while either is null.
     */
    public List<ammsCustomCouponListEntity.CouponInfoBean> usableCoupons, unusableCoupons;
    /**
     * True when the normal preview's custom_credit_pay is "1". Balance then means userShowCredit,
     * and creditFee is added to the total while the balance switch is on.
     */
    public boolean customCreditPay;
    public String creditFee;
    public String userShowCredit;

    /**
     * Starts true so the password dialog is not blocked before the first answer; loadCreditStatus
     * refreshes it on every onResume.
     */
    public boolean hasPayPassword = true;
    /**
     * Set just before leaving the app for a mini program or a payment link, and consumed by
     * onResume to poll that order's status.
     */
    public ammsOrderPayStatusParam payStatusParam;
    public String orderMoney;

    public String installmentTitle;
    public String installmentContent;

    /**
     * Set when the preview's credit_only is "1". All external channels are hidden, the balance
     * switch is forced on, and submit requires the agreement tick.
     */
    public boolean creditOnly = false;
    public String orderId;

    public String cartIds;
    public boolean dividingGoods;

    public boolean customizedCreditSwitch;
    public String customizedCredit = "0";

    /**
     * Toggled by toggleAgreement and checked only when creditOnly is set.
     */
    public boolean agreementChecked = false;

    /**
     * Starts at 3, the same value selectPayType assigns for KEY_BALANCE. loadCreditCheck and
     * loadBalanceInfo auto-pick a channel only while it is still 3, so an explicit WeChat (1),
     * Alipay (2) or wallet (9) choice survives later reloads.
     */
    public int payType = 3;
    /**
     * Channel actually sent with the order. It is forced to 3 when usedBalance covers payAmount,
     * and the success handlers branch on it to launch WeChat, Alipay or nothing.
     */
    public int submitPayType;
    public int promotionType;
    public int promotionLevel;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_sure_order_custom;
    }

    /**
     * Registers for EventBus here; onDestroy unregisters, so the two must stay paired.
     */
    @Override
    public void initView() {
        setStatusBarMode(3);
        setStatusBarTranslucent(false);
        ammsEventBusManager.getInstance().register(this);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("确认订单");
        titleBar.setFinishActivity(this);

        activityGroupId = getIntent().getStringExtra("ACTIVITY_GROUP_ID");
        activityGoodsId = getIntent().getStringExtra("ACTIVITY_GOODS_ID");
        upgradeGoods = getIntent().getIntExtra("upgrade_goods", 0);
        promotionType = getIntent().getIntExtra("promotion_type", 0);
        promotionLevel = getIntent().getIntExtra("promotion_level", 0);

        upgradeGoodsType = getIntent().getIntExtra("upgrade_goods_type", 0);

        // Stored as an empty string rather than null when the extra is absent.
        this.cartIds = ammsStringUtils.nullToEmpty(getIntent().getStringExtra(KEY_CART_IDS));

        fromType = getIntent().getIntExtra(KEY_FROM_TYPE, 0);
        goodsInfo = (ammsCommGoodsInfoBean) getIntent().getSerializableExtra("order_goods_info");
        if (goodsInfo != null) {
            goodsId = goodsInfo.getGoods_id();
            specId = goodsInfo.getSpecId();
            anchorId = goodsInfo.getAnchor_id();
            quantity = goodsInfo.getQuantity();
            addressID = goodsInfo.getAddress_id();
            dividingGoods = goodsInfo.isDividingGoods();
        }

        // The "no address" layout is shown until fillAddress or showDefaultAddress receives a real
        // address.
        layout_none_address.setVisibility(View.VISIBLE);
        layout_default_address.setVisibility(View.GONE);

        // Must run before loadOrderInfo and before onResume can call scheduleStatusCheck, which
        // silently does nothing while the handler is null.
        messageHandler = new MHandler();

        //初始化余额抵扣选择开关
        checkbox_use_balance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (customCreditPay) {
                        usedBalance = userShowCredit;
                    } else {
                        usedBalance = balance;
                    }
                } else {
                    usedBalance = "0";
                }
                refreshPayTotal();
            }
        });

        // Clears the shared pending-return flag so the onResume that follows creation does not
        // poll the status of an earlier payment.
        ammsAppConstants.pendingPayReturn = false;
        pageLoading.onLoading();

        // Initial load: the normal path requests no points deduction, while the activity path
        // requests it by default.
        loadOrderInfo(true);

        if (TextUtils.equals(zfbTipFlag, "1") && !TextUtils.isEmpty(zfbTipText)) {
            view_zfb_tip.setVisibility(View.VISIBLE);
            view_zfb_tip.setText(zfbTipText);
        }
        initHookS();
        initHookT();
        initHookG();
        initHookL();
        initHookM();
        initHookN();
        initHookO();
        initHookP();
        initHookQ();
        initHookR();
        initHookU();
        initHookV();
        initHookW();
        initHookX();
        initHookA();
        initHookB();
        initHookC();
        initHookD();
        initHookE();
        initHookF();
        initHookH();
        initHookI();
        initHookJ();
        initHookK();
    }

    /**
     * Common exit for every terminal outcome (payment result, final status, query error): it drops
     * the progress dialog, opens the custom order list and closes this screen.
     */
    public final void exitOrderPage() {
        dismissProgressDialog();
        ammsPageManager.openCustomOrderList(mContext, 0, 0);
        finish();
    }

    /**
     * Channel rows route through selectPayType. The points switch only recomputes the local total
     * and does not ask the server for a new preview.
     */
    @Override
    public void initData() {
        radioButton_zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayType(KEY_ZFB);
            }
        });

        radioButton_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayType(KEY_WX);
            }
        });
        radioButton_zuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayType(KEY_ZUAN);
            }
        });

        radioButtonScore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refreshPayTotal();
            }
        });
    }

    /**
     * Fed by the address picker event. A null bean is ignored and leaves the current address
     * shown.
     */
    public final void showDefaultAddress(ammsAddressListEntity.AddressInfoBean addressInfoBean) {
        if (addressInfoBean != null) {
            layout_none_address.setVisibility(View.GONE);
            layout_default_address.setVisibility(View.VISIBLE);
            address_is_default.setVisibility(addressInfoBean.getIs_default() == 1 ? View.VISIBLE : View.GONE);
            address_tag.setVisibility(!TextUtils.isEmpty(addressInfoBean.getTag()) ? View.VISIBLE : View.GONE);
            address_tag.setText(ammsStringUtils.nullToEmpty(addressInfoBean.getTag()));
            address_area.setText(ammsStringUtils.nullToEmpty(addressInfoBean.getProvince() + addressInfoBean.getCity() + addressInfoBean.getDistrict() + addressInfoBean.getTown()));
            address_info.setText(ammsStringUtils.nullToEmpty(addressInfoBean.getAddress()));
            address_name.setText(ammsStringUtils.nullToEmpty(addressInfoBean.getConsigner()));
            address_phone.setText(ammsStringUtils.nullToEmpty(addressInfoBean.getMobile()));
            // Updated here so the loadOrderInfo(false) that follows in onEventChange previews the
            // order for the newly chosen address.
            addressID = addressInfoBean.getId();
        }
    }

    /**
     * Builds "阅读并同意" followed by installmentTitle as two clickable spans. The first, grey part
     * toggles the agreement, and the second, theme-coloured part opens a help page with the
     * installment title and content. For a four-character title the text is 9 chars long and the
     * second span covers offsets 5 to 9.
     */
    public final void initAgreementText() {
        int themeColor = ammsAppConfigManager.getInstance().getThemeColor();
        // installmentTitle is set to a non-null string just before the creditOnly branch calls
        // this method, so tipStr.length() is safe on that path.
        String tipStr = installmentTitle;
        SpannableStringBuilder ssb = new SpannableStringBuilder("");
        String str = "阅读并同意";
        ssb.append(str);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toggleAgreement();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ammsColorUtils.parseColorOrDefault("#999999"));
            }
        };
        ssb.setSpan(clickableSpan, 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(tipStr);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ammsPageManager.openHelper(mContext, installmentTitle, installmentContent, 0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(themeColor);
            }
        };
        ssb.setSpan(clickableSpan2, ssb.length() - tipStr.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what delivers taps to ClickableSpan, and the transparent highlight
        // removes the pressed-text tint.
        tv_check.setMovementMethod(LinkMovementMethod.getInstance());
        tv_check.setText(ssb);
        tv_check.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * Activity path selector, used for loading, reload-on-channel-change and submission.
     */
    public final boolean hasActivityGoods() {
        return !TextUtils.isEmpty(activityGoodsId);
    }

    /**
     * scoreSwitch is 1 on the first load so points deduction is requested by default; on later
     * loads it mirrors the points switch. The single-goods response is reshaped into the same
     * storeOrderInfo list the normal path returns, so showGoodsList and the adapter serve both
     * paths.
     */
    public final void loadActivityOrderInfo(boolean isInit) {
        int scoreSwitch = 0;
        if (isInit) {
            scoreSwitch = 1;
        } else {
            boolean selected = radioButtonScore.isChecked();
            if (selected) {
                scoreSwitch = 1;
            }
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .previewGroupOrder(ammsStringUtils.nullToEmpty(addressID),
                        goodsId, quantity, specId,
                        ammsStringUtils.nullToEmpty(activityGoodsId),
                        ammsStringUtils.nullToEmpty(activityGroupId), scoreSwitch)
                .enqueue(new ammsNewSimpleHttpCallback<ammsCSActOrderInfoEntity>(mContext) {

                    // On failure the loading view shows the message with a "返回" button that
                    // finishes the screen. initPayTypeChoices still runs so the channel rows are
                    // set up.
                    @Override
                    public void showErrorToast(int type, String msg) {
                        super.showErrorToast(type, msg);
                        if (pageLoading != null) {
                            pageLoading.setTipClick(msg, "返回", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });
                        }
                        initPayTypeChoices();
                    }

                    @Override
                    public void onEntityReceived(ammsCSActOrderInfoEntity ammsActOrderInfoEntity) {
                        super.onEntityReceived(ammsActOrderInfoEntity);
                        pageLoading.setVisibility(View.GONE);

                        // Stored for reuse in the goods row and in submitActivityOrder.
                        goodsNum = ammsActOrderInfoEntity.getNum();

                        ammsAliOrderInfoEntity.LogisticsBean address = ammsActOrderInfoEntity.getAddress();
                        fillAddress(address);
                        List<ammsCustomOrderInfoEntity.storeOrderInfo> order = new ArrayList<>();
                        ammsCustomOrderInfoEntity.storeOrderInfo orderitem = new ammsCustomOrderInfoEntity.storeOrderInfo();

                        ammsCSActOrderInfoEntity.ShopBean shop = ammsActOrderInfoEntity.getShop();
                        // Without a shop object the store entry keeps no shop data or money, but
                        // it is still added so the goods row is shown.
                        if (shop != null) {
                            orderitem.setShop_id(shop.getId());
                            orderitem.setShop_image(shop.getShop_logo());
                            orderitem.setShop_name(shop.getShop_name());
                            orderitem.setShop_order_money(ammsActOrderInfoEntity.getOrder_money());
                            orderitem.setShippin_money(ammsActOrderInfoEntity.getShipping_money());
                        }
                        List<ammsCustomOrderInfoEntity.storeOrderInfo.GoodsListBean> goodsList = new ArrayList<>();
                        ammsCustomOrderInfoEntity.storeOrderInfo.GoodsListBean goodItem = new ammsCustomOrderInfoEntity.storeOrderInfo.GoodsListBean();
                        ammsCSActOrderInfoEntity.GoodsInfoBean goodsInfo = ammsActOrderInfoEntity.getGoods_info();
                        if (goodsInfo != null) {
                            goodItem.setId(goodsInfo.getId());
                            goodItem.setGoods_name(goodsInfo.getGoods_name());
                            goodItem.setGoods_picture(goodsInfo.getImage());
                            goodItem.setNum("" + goodsNum);
                            // The activity price, not a regular price, is what the row displays.
                            goodItem.setPrice(ammsActOrderInfoEntity.getActivity_price());
                        }
                        ammsCSActOrderInfoEntity.SKUBean sku_info = ammsActOrderInfoEntity.getSku_info();
                        // A SKU response also records skuId for submission; without one the spec
                        // line reads "规格：无" and skuId keeps its earlier value.
                        if (sku_info != null) {
                            skuId = sku_info.getId();
                            goodItem.setSpec("规格：" + sku_info.getName() + sku_info.getSpec());
                        } else {
                            goodItem.setSpec("规格：无");
                        }
                        // Rebate fields are blanked because the activity response carries none.
                        goodItem.setRebate_price("");
                        goodItem.setGoods_rebate("");
                        goodsList.add(goodItem);

                        orderitem.setGoods_list(goodsList);
                        order.add(orderitem);
                        showGoodsList(order);
                        // Missing order money becomes "", which makes refreshPayTotal return
                        // without changing the totals.
                        orderMoney = ammsStringUtils.nullToEmpty(ammsActOrderInfoEntity.getOrder_money());
                        order_goods_total_money.setText(ammsString2SpannableStringUtil.formatPriceYuan(orderMoney));
                        score = ammsActOrderInfoEntity.getScore();
                        scoreMoney = ammsActOrderInfoEntity.getScore_money();
                        // refreshScore may switch points on, and refreshPayTotal then applies that
                        // deduction. Passing null to showCoupons hides the coupon row, since the
                        // activity path offers no coupons.
                        refreshScore();
                        refreshPayTotal();
                        showCoupons(null);
                        initPayTypeChoices();
                    }
                });

    }

    /**
     * scoreSwitch is 0 on the first load and otherwise follows the points switch. payType is sent
     * too, so the preview depends on the selected channel; this is why selectPayType reloads the
     * normal path when the channel changes.
     */
    public final void loadNormalOrderInfo(boolean isInit) {
        int scoreSwitch = 0;
        if (isInit) {
            scoreSwitch = 0;
        } else {
            boolean selected = radioButtonScore.isChecked();
            if (selected) {
                scoreSwitch = 1;
            }
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .confirmShopOrder(payType, ammsStringUtils.nullToEmpty(addressID), goodsId, quantity, specId, "", upgradeGoods, promotionType, promotionLevel, upgradeGoodsType, scoreSwitch)
                .enqueue(new ammsNewSimpleHttpCallback<ammsCustomOrderInfoEntity>(mContext) {

                    @Override
                    public void showErrorToast(int type, String msg) {
                        super.showErrorToast(type, msg);
                        if (pageLoading != null) {
                            pageLoading.setTipClick(msg, "返回", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });
                        }
                        initPayTypeChoices();
                    }

                    @Override
                    public void onEntityReceived(ammsCustomOrderInfoEntity ammsOrderInfoEntity) {
                        super.onEntityReceived(ammsOrderInfoEntity);
                        pageLoading.setVisibility(View.GONE);

                        ammsAliOrderInfoEntity.LogisticsBean address = ammsOrderInfoEntity.getAddress();
                        fillAddress(address);

                        // The server's store list is shown directly; a null list is ignored by
                        // showGoodsList.
                        List<ammsCustomOrderInfoEntity.storeOrderInfo> order = ammsOrderInfoEntity.getOrder();
                        showGoodsList(order);

                        orderMoney = ammsStringUtils.nullToEmpty(ammsOrderInfoEntity.getOrder_money());
                        order_goods_total_money.setText(ammsString2SpannableStringUtil.formatPriceYuan(orderMoney));

                        score = ammsOrderInfoEntity.getScore();
                        scoreMoney = ammsOrderInfoEntity.getScore_money();

                        // May be null or "0", in which case refreshReduction hides the reduction
                        // row.
                        fullReductionMoney = ammsOrderInfoEntity.getFull_reduction_money();

                        List<ammsReductionEntity> reduction = ammsOrderInfoEntity.getReduction();
                        // Only a non-null list replaces the stored reductions.
                        if (reduction != null) {
                            reductionList.clear();
                            reductionList.addAll(reduction);
                        }

                        refreshScore();
                        refreshReduction();

                        showCoupons(ammsOrderInfoEntity.getShop_coupon());
                        customCreditPay = TextUtils.equals(ammsOrderInfoEntity.getCustom_credit_pay(), "1");
                        // Custom-credit mode swaps the plain balance text for the server-provided
                        // custom credit text and keeps creditFee and userShowCredit for later use
                        // by the switch listener and loadBalanceInfo.
                        if (customCreditPay) {
                            //支持自定义消费额度
                            creditFee = ammsOrderInfoEntity.getCredit_fee();
                            userShowCredit = ammsOrderInfoEntity.getUser_show_credit();
                            tv_balance_money.setVisibility(View.GONE);
                            tv_balance_money2.setVisibility(View.VISIBLE);
                            String str = ammsStringUtils.nullToEmpty(ammsOrderInfoEntity.getCustom_credit_text());
                            tv_balance_money2.setText(str);
                        }
                        customizedCreditSwitch = TextUtils.equals(ammsOrderInfoEntity.getCustomized_credit_switch(), "1");
                        // With this switch on, the wallet row and its divider appear.
                        // customizedCredit becomes the limit checked on submit when payType is 9.
                        if (customizedCreditSwitch) {
                            if (radioButton_zuan != null) {
                                radioButton_zuan.setVisibility(View.VISIBLE);
                            }
                            if (viewZuanLine != null) {
                                viewZuanLine.setVisibility(View.VISIBLE);
                            }
                            customizedCredit = ammsOrderInfoEntity.getCustomized_credit();
                            if (tv_money_zuan != null) {
                                tv_money_zuan.setText("￥" + ammsOrderInfoEntity.getCustomized_credit());
                            }
                            if (tv_zuan_title != null) {
                                tv_zuan_title.setText(ammsStringUtils.nullToEmpty(ammsOrderInfoEntity.getCustomized_credit_name()));
                            }
                        }

                        // credit_msg is treated as HTML, so markup from the server is rendered
                        // rather than shown literally.
                        tv_balance_des.setText(Html.fromHtml(ammsStringUtils.nullToEmpty(ammsOrderInfoEntity.getCredit_msg())));
                        // Runs after coupons and points are set, so the total reflects them.
                        // creditFee only counts if the balance switch is already checked.
                        refreshPayTotal();

                        String creditOnlyFlag = ammsOrderInfoEntity.getCredit_only();
                        // Credit-only mode shows the balance section, hides WeChat, Alipay, the
                        // wallet row and all three dividers, loads the balance, and builds the
                        // agreement text. Because it skips initPayTypeChoices, no channel lookup
                        // happens in this mode.
                        if (TextUtils.equals(creditOnlyFlag, "1")) {
                            creditOnly = true;
                            layout_order_balance.setVisibility(View.VISIBLE);
                            radioButton_wx.setVisibility(View.GONE);
                            radioButton_zfb.setVisibility(View.GONE);
                            radioButton_zuan.setVisibility(View.GONE);

                            view_yue_line.setVisibility(View.GONE);
                            viewZuanLine.setVisibility(View.GONE);
                            radio_line.setVisibility(View.GONE);
                            loadBalanceInfo(true);
                            installmentTitle = ammsStringUtils.nullToEmpty(ammsOrderInfoEntity.getUp_installment_title());
                            installmentContent = ammsStringUtils.nullToEmpty(ammsOrderInfoEntity.getUp_installment_content());
                            ll_bottom_service.setVisibility(View.VISIBLE);
                            initAgreementText();
                        } else {
                            initPayTypeChoices();
                        }
                    }
                });

    }

    /**
     * Flips agreementChecked and swaps the icon between the stroke circle and a theme-tinted tick.
     * Bounds are set to the intrinsic size so the tinted drawable has a defined size.
     */
    public final void toggleAgreement() {
        if (agreementChecked) {
            agreementChecked = false;
            iv_check_bg.setImageResource(R.drawable.ammsshape_circle_login_check_stroke);
        } else {
            agreementChecked = true;
            Drawable checked = getResources().getDrawable(R.drawable.ammsicon_share_right_selected);
            checked = ammsCommonUtils.tintDrawable(checked, ammsAppConfigManager.getInstance().getThemeColor());
            checked.setBounds(0, 0, checked.getIntrinsicWidth(), checked.getIntrinsicHeight());
            iv_check_bg.setImageDrawable(checked);
        }
    }

    /**
     * A null list is treated as empty, which hides the coupon row. Otherwise coupons are split by
     * isComplated into usable and unusable, and the row shows the usable count, e.g. 2 of 3 gives
     * "2张可用".
     */
    public final void showCoupons(List<ammsCustomCouponListEntity.CouponInfoBean> shop_coupon) {
        if (shop_coupon == null) {
            shop_coupon = new ArrayList<>();
        }

        if (shop_coupon.size() == 0) {
            layout_order_choose_coupon.setVisibility(View.GONE);
        } else {
            layout_order_choose_coupon.setVisibility(View.VISIBLE);
            usableCoupons = new ArrayList<>();
            unusableCoupons = new ArrayList<>();

            for (int i = 0; i < shop_coupon.size(); i++) {
                if (shop_coupon.get(i).isComplated()) {
                    usableCoupons.add(shop_coupon.get(i));
                } else {
                    unusableCoupons.add(shop_coupon.get(i));
                }
            }
            order_coupon_money.setText(String.format("%s张可用", usableCoupons.size()));
        }
    }

    /**
     * Null input is ignored. The adapter is created once, with fromType, anchorId and the upgrade
     * flag fixed at that moment, and later loads only replace its data list.
     */
    public final void showGoodsList(List<ammsCustomOrderInfoEntity.storeOrderInfo> order) {
        if (order == null) {
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        order_store_goods_recyclerView.setLayoutManager(linearLayoutManager);

        if (goodsAdapter == null) {
            goodsAdapter = new ammsOrderGoodsListCustomAdapter(mContext, order, fromType, anchorId, (upgradeGoods == 1));
            order_store_goods_recyclerView.setAdapter(goodsAdapter);
        } else {
            goodsAdapter.setDataList(order);
        }
    }

    public final void initHookA() {

    }

    public final void initHookB() {

    }

    public final void initHookC() {

    }

    public final void initHookD() {

    }

    public final void initHookE() {

    }

    public final void initHookF() {

    }

    public final void initHookG() {

    }

    public final void initHookH() {

    }

    public final void initHookI() {

    }

    public final void initHookJ() {

    }

    public final void initHookK() {

    }

    public final void initHookL() {

    }

    public final void initHookM() {

    }

    public final void initHookN() {

    }

    public final void initHookO() {

    }

    public final void initHookP() {

    }

    public final void initHookQ() {

    }

    public final void initHookR() {

    }

    public final void initHookS() {

    }

    public final void initHookT() {

    }

    public final void initHookU() {

    }

    public final void initHookV() {

    }

    public final void initHookW() {

    }

    public final void initHookX() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ammsEventBusManager.getInstance().unregister(this);
        clearHandler();
    }

    /**
     * Removing every pending message stops the three-second poll so checkPayStatus cannot run
     * after the screen is destroyed.
     */
    public final void clearHandler() {
        if (messageHandler != null) {
            messageHandler.removeMessages(111);
            messageHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Delivered on the main thread, so the handlers below can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object eventBusBean) {
        if (eventBusBean instanceof ammsEventBusBean) {
            switch (((ammsEventBusBean) eventBusBean).getType()) {

                // The picked address is shown at once and the preview reloaded, since the server
                // recomputes the order for that address id.
                case "address_choose_success":
                    showDefaultAddress((ammsAddressListEntity.AddressInfoBean) ((ammsEventBusBean) eventBusBean).getBean());
                    loadOrderInfo(false);
                    break;
                case "order_has_pay_result":
                    exitOrderPage();
                    break;
                case "address_need_refresh":
                    loadOrderInfo(false);
                    break;
            }
        } else if (eventBusBean instanceof ammsPayResultMsg) {
            ammsPayResultMsg msg = (ammsPayResultMsg) eventBusBean;
            switch (msg.getPayResult()) {
                case -1:
                    exitOrderPage();
                    ammsToastUtils.showMessage(mContext, "支付取消");
                    break;
                case 1:
                    exitOrderPage();
                    ammsToastUtils.showMessage(mContext, "支付成功");
                    break;
                default:
                    exitOrderPage();
                    ammsToastUtils.showMessage(mContext, "支付失败:" + msg.getResultMsg());
                    break;
            }
        }
    }


    /**
     * pendingPayReturn is set before leaving for a mini program or payment link. On return it is
     * cleared and one immediate status check starts with the saved parameter. The pay password
     * status is re-read each time so a password set on another screen takes effect here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ammsAppConstants.pendingPayReturn) {
            ammsAppConstants.pendingPayReturn = false;
            showProgressDialog();
            scheduleStatusCheck(false, this.payStatusParam);
        }

        loadCreditStatus();
    }


    /**
     * Status 1 means a pay password exists; any other status clears the flag. A failed request
     * leaves the previous value.
     */
    public final void loadCreditStatus() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getPayPasswordStatus("")
                .enqueue(new ammsNewSimpleHttpCallback<ammscustomCheckCreditEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammscustomCheckCreditEntity ammscustomCheckCreditEntity) {
                        super.onEntityReceived(ammscustomCheckCreditEntity);
                        int status = ammscustomCheckCreditEntity.getStatus();
                        if (status == 1) {
                            hasPayPassword = true;
                        } else {
                            hasPayPassword = false;
                        }
                    }
                });
    }


    /**
     * Polls the server once for the saved order. An error toasts and exits; pay_status "2" or "3"
     * is treated as final (toast, exit); anything else schedules another check in three seconds,
     * so polling repeats until a final state, an error, or clearHandler on destroy.
     */
    public final void checkPayStatus(final ammsOrderPayStatusParam obj) {

        if (obj == null) {
            return;
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .queryPayStatus(obj.getOrder_sn(), obj.getJump_type())
                .enqueue(new ammsNewSimpleHttpCallback<ammsOrderPayStatusEntity>(mContext) {

                    @Override
                    public void showErrorToast(int type, String msg) {
                        super.showErrorToast(type, msg);
                        //查询支付结果错误
                        ammsToastUtils.showMessage(mContext, msg);
                        exitOrderPage();
                    }

                    @Override
                    public void onEntityReceived(ammsOrderPayStatusEntity orderPayStatusEntity) {
                        super.onEntityReceived(orderPayStatusEntity);
                        if (orderPayStatusEntity == null) return;
                        ammsLogUtils.logInfo("orderPayStatusEntity:" + orderPayStatusEntity.getPay_status() + " :: " + orderPayStatusEntity.getPay_status_desc());
                        if (TextUtils.equals(orderPayStatusEntity.getPay_status(), "2")) {
                            ammsToastUtils.showMessage(mContext, ammsStringUtils.nullToEmpty(orderPayStatusEntity.getPay_status_desc()));
                            exitOrderPage();
                        } else if (TextUtils.equals(orderPayStatusEntity.getPay_status(), "3")) {
                            ammsToastUtils.showMessage(mContext, ammsStringUtils.nullToEmpty(orderPayStatusEntity.getPay_status_desc()));
                            exitOrderPage();
                        } else {
                            // 未得到最终状态，稍后再查
                            scheduleStatusCheck(true, obj);
                        }
                    }
                });
    }

    /**
     * timeOut false posts code 111 for immediate handling; true delays it by 3000 ms. MHandler
     * then calls checkPayStatus with the attached parameter.
     */
    public final void scheduleStatusCheck(boolean timeOut, ammsOrderPayStatusParam obj) {
        if (messageHandler != null) {
            Message message = messageHandler.obtainMessage();
            message.what = 111;
            message.obj = obj;
            if (!timeOut) {
                messageHandler.sendMessage(message);
            } else {
                messageHandler.sendMessageDelayed(message, 3000);
            }
        }
    }

    /**
     * Single entry for (re)loading the preview, chosen by hasActivityGoods.
     */
    public final void loadOrderInfo(boolean isInit) {
        if (hasActivityGoods()) {
            loadActivityOrderInfo(isInit);
        } else {
            loadNormalOrderInfo(isInit);
        }
    }

    /**
     * Fills the address block from the preview response and overwrites addressID with the server's
     * address id. A null address leaves the current display and id untouched.
     */
    public final void fillAddress(ammsAliOrderInfoEntity.LogisticsBean address) {
        if (address == null) return;
        addressID = address.getId();
        layout_none_address.setVisibility(View.GONE);
        layout_default_address.setVisibility(View.VISIBLE);
        address_is_default.setVisibility(address.getIs_default() == 1 ? View.VISIBLE : View.GONE);
        address_tag.setVisibility(!TextUtils.isEmpty(address.getTag()) ? View.VISIBLE : View.GONE);
        address_tag.setText(ammsStringUtils.nullToEmpty(address.getTag()));
        address_name.setText(ammsStringUtils.nullToEmpty(address.getConsigner()));
        address_phone.setText(ammsStringUtils.nullToEmpty(address.getMobile()));
        address_area.setText(ammsStringUtils.nullToEmpty(address.getProvince() + address.getCity() + address.getDistrict() + address.getTown()));
        address_info.setText(ammsStringUtils.nullToEmpty(address.getAddress()));
    }

    /**
     * The coupon dialog is skipped until showCoupons has built both lists.
     */
    @OnClick({R.id.bt_submit_order, R.id.bt_goto_change_address, R.id.layout_default_address, R.id.layout_none_address,
            R.id.layout_order_choose_coupon, R.id.layout_order_choose_reduce, R.id.tv_balance_money, R.id.tv_balance_money2, R.id.iv_check_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_goto_change_address:
            case R.id.layout_default_address:
            case R.id.layout_none_address:
                ammsPageManager.openAddressList(mContext, true);
                break;
            case R.id.bt_submit_order:
                onSubmitClicked();
                break;
            case R.id.iv_check_bg:
                toggleAgreement();
                break;
            case R.id.layout_order_choose_coupon:
                if (usableCoupons == null || unusableCoupons == null) {
                    return;
                }
                ammsDialogManager.getInstance(mContext).showCouponDialog(usableCoupons, unusableCoupons, new ammsDialogManager.OnCouponDialogListener() {
                    @Override
                    public void onCouponSelected(ammsCustomCouponListEntity.CouponInfoBean coupon) {
                        // An empty coupon id means "no coupon": the row returns to the usable
                        // count in grey, and the empty couponMoney is treated as 0 by
                        // refreshPayTotal. Otherwise the row shows the discount in red, e.g.
                        // "-￥10".
                        couponId = ammsStringUtils.nullToEmpty(coupon.getId());
                        couponMoney = ammsStringUtils.nullToEmpty(coupon.getMoney());
                        if (TextUtils.isEmpty(couponId)) {
                            //选择不使用优惠券
                            order_coupon_money.setText(String.format("%s张可用", usableCoupons.size()));
                            order_coupon_money.setTextColor(getResources().getColor(R.color.text_gray));
                        } else {
                            order_coupon_money.setText(String.format("-￥%s", couponMoney));
                            order_coupon_money.setTextColor(getResources().getColor(R.color.text_red));
                        }
                        refreshPayTotal();

                        // Marks exactly the usable coupons whose id equals the chosen id, so the
                        // dialog shows the selection next time it opens.
                        for (int i = 0; i < usableCoupons.size(); i++) {
                            usableCoupons.get(i).setHas_selected(couponId.equals(ammsStringUtils.nullToEmpty(usableCoupons.get(i).getId())));
                        }
                    }
                });
                break;
            case R.id.layout_order_choose_reduce:
                ammsDialogManager.getInstance(mContext).showReductionDialog(reductionList);
                break;
            // Ignored in custom-credit mode. Otherwise, with a positive balance and the switch
            // already on, it selects balance payment, which clears all channel icons.
            case R.id.tv_balance_money:
            case R.id.tv_balance_money2:
                if (customCreditPay) {
                    return;
                }
                if (ammsStringUtils.parseFloatOrDefault(balance, 0f) > 0) {
                    if (checkbox_use_balance.isChecked()) {
                        selectPayType(KEY_BALANCE);
                    }
                }
                break;
        }
    }

    public static final String KEY_FROM_TYPE = "from_type";
    public static final String KEY_CART_IDS = "cart_ids";


    /**
     * Keys accepted by selectPayType; it maps them first to a local index and then to payType
     * (balance 3, WeChat 1, Alipay 2, wallet 9).
     */
    public static final String KEY_ZFB = "keyZfb";
    public static final String KEY_WX = "keywx";
    public static final String KEY_BALANCE = "keyBalance";
    public static final String KEY_ZUAN = "keyZuan";

    /**
     * All three channel icons are cleared before the chosen one is marked. An unrecognised key
     * falls to the default branch and selects Alipay. Except for balance, a change of payType
     * reloads the normal preview, e.g. Alipay (2) to WeChat (1) reloads, while picking Alipay
     * again does not.
     */
    public final void selectPayType(String keyType) {
        int formerPayType = payType;
        mIvPayZfb.setSelected(false);
        mIvPayWx.setSelected(false);
        iv_pay_zuan.setSelected(false);
        int key = -1;
        switch (keyType) {
            case KEY_BALANCE:
                key = 1;
                break;
            case KEY_WX:
                key = 2;
                break;
            case KEY_ZFB:
                key = 3;
                break;
            case KEY_ZUAN:
                key = 4;
                break;
        }
        switch (key) {
            case 1://余额
                //选择使用余额
                payType = 3;
                updateBalanceCheckbox();
                break;

            case 2://微信
                //选择使用微信
                payType = 1;
                mIvPayWx.setSelected(true);
                updateBalanceCheckbox();
                refreshOrderIfNoActivity(formerPayType != payType);
                break;

            case 4:
                payType = 9;
                iv_pay_zuan.setSelected(true);
                updateBalanceCheckbox();
                refreshOrderIfNoActivity(formerPayType != payType);
                break;

            case 3://支付宝
            default:
                //选择使用支付宝
                payType = 2;
                mIvPayZfb.setSelected(true);
                updateBalanceCheckbox();
                refreshOrderIfNoActivity(formerPayType != payType);
                break;
        }
    }

    /**
     * The row is hidden when the amount is empty or exactly the string "0"; otherwise it shows the
     * amount prefixed with "-￥".
     */
    public final void refreshReduction() {
        layout_order_choose_reduce.setVisibility(View.GONE);
        if (TextUtils.isEmpty(fullReductionMoney) || TextUtils.equals("0", fullReductionMoney)) {
            layout_order_choose_reduce.setVisibility(View.GONE);
            return;
        }
        layout_order_choose_reduce.setVisibility(View.VISIBLE);
        String moenyStr = "-￥" + ammsStringUtils.nullToEmpty(fullReductionMoney);
        tv_reduce_view.setText(moenyStr);
    }

    /**
     * Computes order money plus creditFee (only while the balance switch is on), minus coupon
     * money, minus points money (only while the points switch is on). The result is rounded
     * half-even to two decimals and clamped at 0. Example: 100 + 2.5 - 10 - 5 gives 87.50, shown
     * as "87.5". Order 5 with a 10 coupon gives -5, shown as "0".
     */
    public final void refreshPayTotal() {
        if (TextUtils.isEmpty(orderMoney)) {
            return;
        }
        // Non-empty money strings must be plain decimals, because new BigDecimal throws
        // NumberFormatException on any other text.
        BigDecimal orderMoneyBigDecimal = new BigDecimal(ammsStringUtils.nullToEmpty(orderMoney));
        String feeStr = TextUtils.isEmpty(creditFee) ? "0" : creditFee;
        BigDecimal creditFeeDecimal = new BigDecimal(checkbox_use_balance.isChecked() ? feeStr : "0");

        String couponStr = TextUtils.isEmpty(couponMoney) ? "0" : couponMoney;
        BigDecimal couponMoneyDecimal = new BigDecimal(couponStr);

        String scoreMoneyStr = TextUtils.isEmpty(scoreMoney) ? "0" : scoreMoney;
        BigDecimal scoreMoneyDecimal = new BigDecimal(radioButtonScore.isChecked() ? scoreMoneyStr : "0");

        String result = orderMoneyBigDecimal.add(creditFeeDecimal).subtract(couponMoneyDecimal).subtract(scoreMoneyDecimal)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .stripTrailingZeros().toPlainString();
        if (ammsStringUtils.parseFloatOrDefault(result, 0f) < 0) {
            result = "0";
        }
        payAmount = result;
        order_pay_total_money.setText(ammsString2SpannableStringUtil.formatPriceYuan(payAmount));
        // The goods line is recomputed as order money minus coupon only, also clamped at 0, and
        // replaces the raw order money the loaders displayed.
        String goodsAmount = orderMoneyBigDecimal.subtract(couponMoneyDecimal)
                .setScale(2, BigDecimal.ROUND_HALF_EVEN)
                .stripTrailingZeros().toPlainString();
        if (ammsStringUtils.parseFloatOrDefault(goodsAmount, 0f) < 0) {
            goodsAmount = "0";
        }
        order_goods_total_money.setText(ammsString2SpannableStringUtil.formatPriceYuan(goodsAmount));
    }

    /**
     * Wallet payment (9) forces the balance switch off and locks it. Credit-only mode forces it on
     * and locks it. Otherwise the switch is usable only with a positive balance, and is turned off
     * otherwise; each setChecked that changes state also updates usedBalance through the listener.
     */
    public final void updateBalanceCheckbox() {
        if (payType == 9) {
            checkbox_use_balance.setChecked(false);
            checkbox_use_balance.setClickable(false);
            return;
        }
        if (creditOnly) {
            checkbox_use_balance.setChecked(true);
            checkbox_use_balance.setClickable(false);
            return;
        }

        if (ammsStringUtils.parseFloatOrDefault(balance, 0f) > 0) {
            checkbox_use_balance.setClickable(true);
        } else {
            checkbox_use_balance.setChecked(false);
            checkbox_use_balance.setClickable(false);
        }
    }

    /**
     * Points amount and its money value from the preview, kept as strings; "0" or empty in either
     * hides the points row.
     */
    public String score;
    public String scoreMoney;

    /**
     * The points name is taken from the first cached shop-check entry, falling back to "积分".
     * Example: score 200 and money 2 show "可用200积分抵扣2元". The switch is then turned on, which
     * recomputes the total through its listener if it was off.
     */
    public final void refreshScore() {
        if (TextUtils.isEmpty(score) || TextUtils.equals("0", score) || TextUtils.isEmpty(scoreMoney) || TextUtils.equals("0", scoreMoney)) {
            //没有积分
            layout_order_score.setVisibility(View.GONE);
        } else {
            layout_order_score.setVisibility(View.VISIBLE);
            String s = "";
            ArrayList<ammsCheckShopEntity> arrayList = ammsDataCacheUtils.readCache(mContext, ammsCheckShopEntity.class);
            if (arrayList != null && arrayList.size() > 0) {
                ammsCheckShopEntity item = arrayList.get(0);
                s = item.getScore_custom_name();
            }
            if (TextUtils.isEmpty(s)) {
                s = "积分";
            }
            tvOrderScore.setText("可用" + score + s + "抵扣" + scoreMoney + "元");
            radioButtonScore.setChecked(true);
        }
    }

    public final void onSubmitClicked() {
        // Credit-only orders cannot be submitted until the agreement icon has been ticked.
        if (creditOnly && !agreementChecked) {
            ammsToastUtils.showMessage(mContext, "请先同意协议后再提交订单");
            return;
        }
        // Wallet payment needs a positive customizedCredit that is not below payAmount; e.g.
        // credit 50 against a 60 total is refused. With a pay password set, the entered password
        // is hashed into remark before the real submit.
        if (payType == 9) {
            float zuanCredit = ammsStringUtils.parseFloatOrDefault(customizedCredit, 0f);
            if (zuanCredit > 0) {
                if (zuanCredit < ammsStringUtils.parseFloatOrDefault(payAmount, 0f)) {
                    ammsToastUtils.showMessage(mContext, "钱包余额不足，请选择其他支付方式");
                    return;
                }
                if (!hasPayPassword) {
                    ammsDialogManager.getInstance(mContext).showConfirmDialog("", "您还没有设置支付密码！", "取消", "去设置", new ammsDialogManager.OnClickListener() {
                        @Override
                        public void onRightClick() {
                            ammsPageManager.openEditPayPwd(mContext);
                        }

                        @Override
                        public void onLeftClick() {
                        }
                    });
                    return;
                }
                ammsDialogManager.getInstance(mContext).showPayPasswordDialog("", payAmount, new ammsDialogManager.OnNumberPayClickListener() {
                    @Override
                    public void onConfirm(String password) {
                        remark = ammsMD5Utils.md5(password);
                        onSubmitClickedInner();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } else {
                ammsToastUtils.showMessage(mContext, "余额不足，请选择其他支付方式");
            }
        } else {
            // Balance or credit-only payment goes through the password dialog.
            float used = ammsStringUtils.parseFloatOrDefault(usedBalance, 0f);
            if (creditOnly || used > 0) {
                // A partial balance is refused only when no external channel is selected (payType
                // 3 or 0); e.g. 30 of balance toward 50 with Alipay (2) proceeds, and Alipay
                // covers the rest.
                if (!creditOnly && used < ammsStringUtils.parseFloatOrDefault(payAmount, 0f)) {
                    if (payType == 3 || payType == 0) {
                        ammsToastUtils.showMessage(mContext, "钱包余额不足，请选择其他支付方式");
                        return;
                    }
                }
                if (!hasPayPassword) {
                    ammsDialogManager.getInstance(mContext).showConfirmDialog("", "您还没有设置支付密码！", "取消", "去设置", new ammsDialogManager.OnClickListener() {
                        @Override
                        public void onRightClick() {
                            ammsPageManager.openEditPayPwd(mContext);
                        }

                        @Override
                        public void onLeftClick() {
                        }
                    });
                    return;
                }
                ammsDialogManager.getInstance(mContext).showPayPasswordDialog("", payAmount, new ammsDialogManager.OnNumberPayClickListener() {
                    @Override
                    public void onConfirm(String password) {
                        remark = ammsMD5Utils.md5(password);
                        onSubmitClickedInner();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } else {
                // With no balance applied, only WeChat (1) or Alipay (2) can submit, and it
                // proceeds without a password.
                if (payType != 1 && payType != 2) {
                    ammsToastUtils.showMessage(mContext, "钱包余额不足，请选择其他支付方式");
                } else {
                    onSubmitClickedInner();
                }
            }
        }
    }


    /**
     * Reloads only when the channel actually changed and the order is on the normal path, since
     * the activity preview does not take a payment type.
     */
    public final void refreshOrderIfNoActivity(boolean isChanged) {
        if (!isChanged) {
            return;
        }
        if (!hasActivityGoods()) {
            loadOrderInfo(false);
        }
    }

    /**
     * Asks the pay utility which of WeChat and Alipay are available, shows only those rows, shows
     * the divider only when both exist, then chains into loadCreditCheck with the same answers.
     */
    public final void initPayTypeChoices() {
        ammsShoppingPayUtils.checkPayTypes(mContext, new ammsShoppingPayUtils.OnPayTypeListener() {
            @Override
            public void onPayTypeResult(boolean hasWechat, boolean hasAlipay) {
                if (hasWechat) {
                    radioButton_wx.setVisibility(View.VISIBLE);
                } else {
                    radioButton_wx.setVisibility(View.GONE);
                }
                if (hasAlipay) {
                    radioButton_zfb.setVisibility(View.VISIBLE);
                } else {
                    radioButton_zfb.setVisibility(View.GONE);
                }
                if (hasWechat && hasAlipay) {
                    radio_line.setVisibility(View.VISIBLE);
                } else {
                    radio_line.setVisibility(View.GONE);
                }
                loadCreditCheck(hasAlipay, hasWechat);
            }
        });
    }

    /**
     * credit_status 1 shows the balance section and loads the balance. Otherwise the section is
     * hidden, usedBalance is set to userShowCredit in custom-credit mode or "0", and, if no
     * channel was chosen yet (payType 3), one is picked in the order wallet, Alipay, WeChat. A
     * failed request changes nothing here.
     */
    public final void loadCreditCheck(boolean hasAlipay, boolean hasWechat) {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .checkShopCredit("")
                .enqueue(new ammsNewSimpleHttpCallback<ammscustomCheckCreditEntity>(mContext) {
                    @Override
                    public void showErrorToast(int type, String msg) {
                        super.showErrorToast(type, msg);
                    }

                    @Override
                    public void onEntityReceived(ammscustomCheckCreditEntity ammscustomCheckCreditEntity) {
                        super.onEntityReceived(ammscustomCheckCreditEntity);
                        if (ammscustomCheckCreditEntity.getCredit_status() == 1) {
                            layout_order_balance.setVisibility(View.VISIBLE);
                            loadBalanceInfo(hasAlipay);
                        } else {
                            layout_order_balance.setVisibility(View.GONE);
                            if (customCreditPay) {
                                usedBalance = userShowCredit;
                            } else {
                                usedBalance = "0";
                            }
                            if (payType != 3) {
                                return;
                            }
                            if (customizedCreditSwitch) {
                                selectPayType(KEY_ZUAN);
                            } else if (hasAlipay) {
                                selectPayType(KEY_ZFB);
                            } else {
                                selectPayType(KEY_WX);
                            }
                        }
                    }
                });
    }

    /**
     * In custom-credit mode (and not credit-only) the balance comes from the preview without a
     * network call. The switch is turned on when it is positive, and the same wallet/Alipay/WeChat
     * auto-pick runs if payType is still 3. Otherwise the user's balance is fetched from the
     * server.
     */
    public final void loadBalanceInfo(boolean hasAlipay) {
        if (!creditOnly && customCreditPay) {

            this.balance = userShowCredit;
            if (ammsStringUtils.parseFloatOrDefault(userShowCredit, 0f) > 0) {
                checkbox_use_balance.setChecked(true);
                usedBalance = userShowCredit;
            } else {
                checkbox_use_balance.setChecked(false);
                checkbox_use_balance.setClickable(false);
            }
            if (payType != 3) {
                return;
            }
            if (customizedCreditSwitch) {
                selectPayType(KEY_ZUAN);
            } else if (hasAlipay) {
                selectPayType(KEY_ZFB);
            } else {
                selectPayType(KEY_WX);
            }
            return;
        }

        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getUserIndex("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsUserEntity.UserInfo>(mContext) {
                    @Override
                    public void showErrorToast(int type, String msg) {
                        // On failure the balance section stays visible only in credit-only mode,
                        // where it is the sole payment method.
                        super.showErrorToast(type, msg);
                        if (creditOnly) {
                            layout_order_balance.setVisibility(View.VISIBLE);
                        } else {
                            layout_order_balance.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsUserEntity.UserInfo userInfoBean) {
                        super.onEntityReceived(userInfoBean);
                        String sellerCredit = ammsStringUtils.nullToEmpty(userInfoBean.getSeller_credit());
                        String customCreditText = userInfoBean.getCustom_credit_text();

                        // A positive seller credit means the custom credit amount and its label
                        // are used as the balance; otherwise the plain credit is shown as a yuan
                        // price.
                        if (ammsStringUtils.parseFloatOrDefault(sellerCredit, 0f) > 0) {
                            String newStr = ammsStringUtils.nullToEmpty(userInfoBean.getCustom_credit());
                            balance = newStr;
                            tv_balance_money.setText(ammsStringUtils.nullToEmpty(customCreditText));
                        } else {
                            balance = ammsStringUtils.nullToEmpty(userInfoBean.getCredit());
                            tv_balance_money.setText(ammsString2SpannableStringUtil.formatPriceYuan(balance));
                        }
                        //全部使用余额功能
                        if (creditOnly) {
                            checkbox_use_balance.setChecked(true);
                            payType = 3;
                            usedBalance = balance;
                            selectPayType(KEY_BALANCE);
                            return;
                        }

                        // With a positive balance it is applied in full. A channel already chosen
                        // (WeChat or Alipay) is re-selected, so its icon is marked again, and
                        // since payType is unchanged, no reload happens. Otherwise balance payment
                        // is selected.
                        if (ammsStringUtils.parseFloatOrDefault(balance, 0f) > 0) {
                            usedBalance = balance;
                            if (payType != 2 && payType != 1) {
                                checkbox_use_balance.setChecked(true);
                                payType = 3;
                                selectPayType(KEY_BALANCE);
                            } else {
                                if (payType == 1) {
                                    selectPayType(KEY_WX);
                                } else {
                                    selectPayType(KEY_ZFB);
                                }
                            }
                        } else {
                            // With no balance the switch is locked off and, if no channel was
                            // chosen yet, the same wallet/Alipay/WeChat auto-pick applies.
                            checkbox_use_balance.setChecked(false);
                            checkbox_use_balance.setClickable(false);
                            usedBalance = "0";
                            if (payType != 3) {
                                return;
                            }
                            if (customizedCreditSwitch) {
                                selectPayType(KEY_ZUAN);
                            } else if (hasAlipay) {
                                selectPayType(KEY_ZFB);
                            } else {
                                selectPayType(KEY_WX);
                            }
                        }
                    }
                });
    }

    /**
     * The submit button is disabled before the request; only the error callbacks enable it again,
     * while success paths leave the page or hand off to payment.
     */
    public final void onSubmitClickedInner() {
        if (bt_submit_order != null) {
            bt_submit_order.setEnabled(false);
        }
        if (hasActivityGoods()) {
            submitActivityOrder();
        } else {
            submitNormalOrder();
        }
    }

    /**
     * submitPayType becomes 3 when usedBalance covers payAmount; e.g. a balance of 120 against a
     * total of 87.5 needs no external channel, so the success handler exits directly. Per-goods
     * remarks come from the adapter as JSON, or "" when no adapter exists yet.
     */
    public final void submitActivityOrder() {
        showProgressDialog(false);
        String remarks = goodsAdapter != null ? goodsAdapter.remarksToJson() : "";
        submitPayType = payType;
        if (ammsStringUtils.parseFloatOrDefault(usedBalance, 0) >= ammsStringUtils.parseFloatOrDefault(payAmount, 0)) {
            submitPayType = 3;
        }
        int scoreFlag = radioButtonScore.isChecked() ? 1 : 0;
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .payActivityOrder(ammsStringUtils.nullToEmpty(addressID), goodsId,
                        goodsNum, ammsStringUtils.nullToEmpty(skuId),
                        ammsStringUtils.nullToEmpty(activityGoodsId),
                        ammsStringUtils.nullToEmpty(activityGroupId),
                        remarks, scoreFlag, usedBalance,
                        ammsStringUtils.nullToEmpty(remark), submitPayType)
                .enqueue(new ammsNewSimpleHttpCallback<ammsOrderCustomPayInfoEntity>(mContext) {

                    @Override
                    public void showErrorToast(int type, String msg) {
                        super.showErrorToast(type, msg);
                        if (bt_submit_order != null) {
                            bt_submit_order.setEnabled(true);
                        }
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsOrderCustomPayInfoEntity ammsPayInfoEntity) {
                        super.onEntityReceived(ammsPayInfoEntity);
                        dismissProgressDialog();
                        orderId = ammsPayInfoEntity.getOrder_id();
                        // Posted after every created order so screens listening for cart changes
                        // refresh.
                        ammsEventBusManager.getInstance().post(new ammsEventBusBean("event_shopping_cart_change"));
                        // SDK results, whatever their status, close the page; the final state is
                        // left to the order list.
                        if (submitPayType == 1) {
                            //调取整个app支付
                            ammsPayInfoBean ammsPayInfoBean = ammsPayInfoEntity.getPayObj();
                            ammsPayManager.wxPay(mContext, ammsPayInfoBean, new ammsPayManager.PayListener() {
                                @Override
                                public void onResult(int status, String msg) {
                                    exitOrderPage();
                                }
                            });
                        } else if (submitPayType == 2) {
                            String ammsPayInfoBeanStr = ammsPayInfoEntity.getPayStr();
                            ammsPayManager.aliPay(mContext, ammsPayInfoBeanStr, new ammsPayManager.PayListener() {
                                @Override
                                public void onResult(int status, String msg) {
                                    exitOrderPage();
                                }
                            });
                        } else {
                            //全部使用余额
                            exitOrderPage();
                        }
                    }
                });
    }

    /**
     * Wallet payment (9) sends "0" as balance and keeps its own type. Other channels send
     * usedBalance, switching to 3 when it covers payAmount. The coupon id is sent as "" when no
     * coupon is chosen.
     */
    public final void submitNormalOrder() {
        showProgressDialog(false);
        String remarks = goodsAdapter != null ? goodsAdapter.remarksToJson() : "";
        String useBalance;
        if (payType == 9) {
            submitPayType = payType;
            useBalance = "0";
        } else {
            submitPayType = payType;
            useBalance = usedBalance;
            if (ammsStringUtils.parseFloatOrDefault(useBalance, 0) >= ammsStringUtils.parseFloatOrDefault(payAmount, 0)) {
                submitPayType = 3;
            }
        }
        int scoreFlag = radioButtonScore.isChecked() ? 1 : 0;
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .payOrder(ammsStringUtils.nullToEmpty(addressID), useBalance,
                        submitPayType, remarks,
                        ammsStringUtils.nullToEmpty(couponId),
                        remark,
                        0, promotionType, promotionLevel, upgradeGoodsType, scoreFlag)
                .enqueue(new ammsNewSimpleHttpCallback<ammsOrderCustomPayInfoEntity>(mContext) {

                    @Override
                    public void showErrorToast(int type, String msg) {
                        super.showErrorToast(type, msg);
                        if (bt_submit_order != null) {
                            bt_submit_order.setEnabled(true);
                        }
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsOrderCustomPayInfoEntity ammsPayInfoEntity) {
                        super.onEntityReceived(ammsPayInfoEntity);
                        dismissProgressDialog();
                        // A null body only drops the progress dialog; the page stays open.
                        if (ammsPayInfoEntity == null) {
                            return;
                        }
                        orderId = ammsPayInfoEntity.getOrder_id();
                        String jumpType = ammsPayInfoEntity.getJump_type();
                        ammsEventBusManager.getInstance().post(new ammsEventBusBean("event_shopping_cart_change"));
                        // pendingPayReturn and payStatusParam are both set before the user can
                        // come back, so the next onResume polls this order with jump type "1". Any
                        // exception while building or opening the mini program is only printed.
                        if (TextUtils.equals(jumpType, "1")) {
                            //唤起微信小程序
                            if (ammsPayInfoEntity.getJump_param() == null) return;
                            try {
                                ammsMiniProgramEntity ammsMiniProgramEntity = new ammsMiniProgramEntity();
                                ammsMiniProgramEntity.setUserName(ammsPayInfoEntity.getJump_param().getXcx_origin_id());
                                ammsMiniProgramEntity.setPath(ammsPayInfoEntity.getJump_param().getXcx_path());
                                ammsMiniProgramEntity.setMiniprogram_type(ammsPayInfoEntity.getJump_param().getMiniProgramType());
                                ammsAppConstants.pendingPayReturn = true;
                                ammsPageManager.openMiniProgramJson(mContext, new Gson().toJson(ammsMiniProgramEntity));
                                payStatusParam = new ammsOrderPayStatusParam(ammsPayInfoEntity.getJump_param().getOrder_sn(), "1");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else if (TextUtils.equals(jumpType, "2")) {
                            //处理支付链接
                            if (ammsPayInfoEntity.getJump_param() == null) return;
                            ammsAppConstants.pendingPayReturn = true;
                            payStatusParam = new ammsOrderPayStatusParam(ammsPayInfoEntity.getJump_param().getOrder_sn(), "2");
                            String url = ammsStringUtils.nullToEmpty(ammsPayInfoEntity.getJump_param().getUrl());
                            try {
                                Uri uri = Uri.parse(url);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            } catch (Exception e) {
                                ammsToastUtils.showMessage(mContext, "参数有误");
                            }
                        } else {
                            // Without a jump type, the local submitPayType decides between the
                            // WeChat SDK, the Alipay SDK, or leaving at once when the balance paid
                            // in full.
                            if (submitPayType == 1) {
                                //调取整个app支付
                                ammsPayInfoBean ammsPayInfoBean = ammsPayInfoEntity.getPayObj();
                                ammsPayManager.wxPay(mContext, ammsPayInfoBean, new ammsPayManager.PayListener() {
                                    @Override
                                    public void onResult(int status, String msg) {
                                        exitOrderPage();
                                    }
                                });
                            } else if (submitPayType == 2) {
                                String ammsPayInfoBeanStr = ammsPayInfoEntity.getPayStr();
                                ammsPayManager.aliPay(mContext, ammsPayInfoBeanStr, new ammsPayManager.PayListener() {
                                    @Override
                                    public void onResult(int status, String msg) {
                                        exitOrderPage();
                                    }
                                });
                            } else {
                                //全部使用余额
                                exitOrderPage();
                            }
                        }
                    }
                });
    }
}
