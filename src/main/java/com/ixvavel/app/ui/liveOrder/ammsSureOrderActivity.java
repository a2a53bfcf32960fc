/*
 * Confirms an order before payment. initView reads the intent: non-empty cart ids hide the
 * quantity picker, and the goods info supplies the anchor, goods, spec and quantity. It then asks
 * the server for a preview order, whose response fills the price, shipping text, address and goods
 * list and records previewOrderId. Quantity changes and address events request a fresh preview.
 * Submitting confirms the latest previewOrderId with the remark, then starts payment with the
 * chosen payType. A payment success, a pay-result event or a resume with pendingPayReturn set
 * opens the order details and finishes the screen.
 */
package com.ixvavel.app.ui.liveOrder;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.customShop.ammsOrderGoodsInfoEntity;
import com.ixvavel.app.entity.customShop.ammsOrderPayStatusParam;
import com.ixvavel.app.entity.liveOrder.ammsAddressListEntity;
import com.ixvavel.app.entity.liveOrder.ammsAliOrderInfoEntity;
import com.ixvavel.app.entity.liveOrder.ammsCommGoodsInfoBean;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.liveOrder.Utils.ammsShoppingCartUtils;
import com.ixvavel.app.ui.liveOrder.adapter.ammsOrderGoodsListAdapter;
import com.ixvavel.app.widget.ammsNumAddViw;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认订单页
 */

@Deprecated
public class ammsSureOrderActivity extends ammsBaseActivity {


    /**
     * Sent with every preview request; it starts from the goods info and is then updated by the
     * number picker.
     */
    public int quantity;
    public String goodsId = "";//商品id
    public String specId = "";//规格id
    public String anchorId = "";//主播id

    public int cartMode = 0;//下单方式：直接购买0 购物车1
    /**
     * Never null after initView because of nullToEmpty; it is passed unchanged to each preview
     * request.
     */
    public String cartIds;//购物车
    /**
     * Empty until an address is shown. Both showDefaultAddress and showAddress overwrite it, so
     * the address returned by the server replaces a picked one.
     */
    public String addressId = "";

    /**
     * Set only in startOrderPayment and read by the paths that open order details after payment;
     * it stays null until an order is confirmed.
     */
    public String orderId;//订单id

    public int fromType;
    /**
     * Taken from the most recent preview response and sent by submitOrder; it is null until the
     * first preview response arrives.
     */
    public String previewOrderId;

    /**
     * Kept in step with the radio group in initData; other checked ids leave it unchanged.
     */
    public int payType = 2;//支付方式：2 支付宝，5 微信

    /**
     * Intent extra keys; FROM_TYPE is forwarded to the preview request, and a non-empty CART_IDS
     * switches the screen to cart checkout.
     */
    public static final String FROM_TYPE = "from_type";
    public static final String CART_IDS = "cart_ids";


    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;


    @BindView(R.id.radioGroup_payType)
    public RadioGroup radioGroup;


    @BindView(R.id.num_add_view)
    public ammsNumAddViw num_add_view;

    @BindView(R.id.address_name)
    public TextView address_name;
    @BindView(R.id.address_phone)
    public TextView address_phone;
    @BindView(R.id.address_tag)
    public TextView address_tag;
    @BindView(R.id.address_is_default)
    public TextView address_is_default;
    @BindView(R.id.address_area)
    public TextView address_area;
    @BindView(R.id.address_info)
    public TextView address_info;

    @BindView(R.id.order_goods_quantity)
    public TextView order_goods_quantity;

    @BindView(R.id.order_goods_total_money)
    public TextView order_goods_total_money;

    @BindView(R.id.order_remark)
    public EditText order_remark;
    @BindView(R.id.order_pay_total_money)
    public TextView order_pay_total_money;

    @BindView(R.id.layout_buy_goods_num)
    public View layout_buy_goods_num;


    @BindView(R.id.order_goods_recyclerView)
    public RecyclerView order_goods_recyclerView;

    //--------------无地址地址-------
    @BindView(R.id.layout_none_address)
    public View layout_none_address;


    //---------默认地址布局----------
    @BindView(R.id.layout_default_address)
    public View layout_default_address;

    @BindView(R.id.oder_express_des)
    public TextView oder_express_des;

    /**
     * Read from the "order_goods_info" extra. When it is absent, the goods, spec and anchor ids
     * stay as empty strings and quantity stays 0.
     */
    public ammsCommGoodsInfoBean goodsInfo;
    public boolean initialized = false;


    public final void initStepL() {
    }


    public final void initStepJ() {
    }


    public final void initStepH() {
    }


    public final void initStepE() {
    }


    public final void initStepZ() {
    }


    public final void initStepM() {
    }


    public final void initStepI() {
    }


    public final void initStepK() {
    }


    public final void initStepC() {
    }


    public final void initStepA() {
    }


    public final void initStepB() {
    }


    public final void initStepG() {
    }


    public final void initStepF() {
    }


    public final void initStepD() {
    }


    public final void initStepS() {
    }


    public final void initStepQ() {
    }


    public final void initStepN() {
    }


    public final void initStepO() {
    }


    public final void initStepR() {
    }


    public final void initStepP() {
    }

    /**
     * Runs the init steps in a fixed order: Z and A, then L through S, then B through K. initView
     * calls it last, after the first preview has been requested.
     */
    public final void initSubViews() {
        initStepZ();
        initStepA();
        initStepL();
        initStepM();
        initStepN();
        initStepO();
        initStepP();
        initStepQ();
        initStepR();
        initStepS();
        initStepB();
        initStepC();
        initStepD();
        initStepE();
        initStepF();
        initStepG();
        initStepH();
        initStepI();
        initStepJ();
        initStepK();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_sure_order;
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        setStatusBarTranslucent(false);

        // Paired with the unregister in onDestroy; the screen needs it to receive the address and
        // pay-result events.
        ammsEventBusManager.getInstance().register(this);

        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("确认订单");
        titleBar.setFinishActivity(this);

        // nullToEmpty makes both the isEmpty check and the request see an empty string, not null,
        // on a direct purchase.
        cartIds = ammsStringUtils.nullToEmpty(getIntent().getStringExtra(CART_IDS));
        if (!TextUtils.isEmpty(cartIds)) {
            // In cart checkout the quantity picker is hidden, so quantity only changes through
            // this path on a direct purchase.
            layout_buy_goods_num.setVisibility(View.GONE);
            cartMode = 1;
        }

        // Defaults to 0 when the extra is absent.
        fromType = getIntent().getIntExtra(FROM_TYPE, 0);
        goodsInfo = (ammsCommGoodsInfoBean) getIntent().getSerializableExtra("order_goods_info");
        if (goodsInfo != null) {
            goodsId = goodsInfo.getGoods_id();
            specId = goodsInfo.getSpecId();
            quantity = goodsInfo.getQuantity();
            anchorId = goodsInfo.getAnchor_id();
            quantity = goodsInfo.getQuantity();
        }

        //无地址
        layout_none_address.setVisibility(View.VISIBLE);
        // Starts in the no-address state until a preview response or an address event supplies
        // one.
        layout_default_address.setVisibility(View.GONE);

        num_add_view.setOnValueListener(new ammsNumAddViw.OnValueListener() {
            @Override
            public void onValueChanged(int value) {
                // Each picker change reprices the order, e.g. moving the picker to 3 sets quantity
                // to 3 and sends a preview with quantity 3.
                quantity = value;
                requestPreviewOrder();
            }
        });

        // Reset here so a flag left over from an earlier payment does not make onResume close this
        // screen at once.
        ammsAppConstants.pendingPayReturn = false;

        // The first preview is sent with an empty addressId, since no address has been chosen yet.
        requestPreviewOrder();

        initSubViews();
    }

    /**
     * 显示默认地址
     */

    public final void showDefaultAddress(ammsAddressListEntity.AddressInfoBean bean) {
        // A null bean leaves the current address view untouched.
        if (bean != null) {
            layout_none_address.setVisibility(View.GONE);
            layout_default_address.setVisibility(View.VISIBLE);

            // The default badge shows only when is_default is 1; the tag is hidden when it is
            // empty.
            address_is_default.setVisibility(bean.getIs_default() == 1 ? View.VISIBLE : View.GONE);
            address_tag.setVisibility(TextUtils.isEmpty(bean.getTag()) ? View.GONE : View.VISIBLE);
            address_tag.setText(ammsStringUtils.nullToEmpty(bean.getTag()));

            address_area.setText(ammsStringUtils.nullToEmpty(bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getTown()));
            address_info.setText(ammsStringUtils.nullToEmpty(bean.getAddress()));
            address_name.setText(ammsStringUtils.nullToEmpty(bean.getConsigner()));
            address_phone.setText(ammsStringUtils.nullToEmpty(bean.getMobile()));

            // Stored so the preview request that follows uses the chosen address.
            addressId = bean.getId();
        }
    }


    public final void requestPreviewOrder() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .previewAlimarketOrder(anchorId, goodsId, specId, fromType, quantity, ammsStringUtils.nullToEmpty(addressId), cartIds)
                .enqueue(new ammsNewSimpleHttpCallback<ammsAliOrderInfoEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsAliOrderInfoEntity res) {
                        super.onEntityReceived(res);
                        // Replaced on every response, so submit uses the preview that arrived
                        // last.
                        previewOrderId = ammsStringUtils.nullToEmpty(res.getPreviewOrderId());
                        String total = ammsStringUtils.nullToEmpty(res.getOrder_amount());
                        //应付款
                        order_pay_total_money.setText(ammsString2SpannableStringUtil.formatPriceYuan(total));

                        // The count shows the local quantity, while the totals come from the
                        // server's order_amount.
                        order_goods_quantity.setText(String.format("共%s件商品", quantity));
                        order_goods_total_money.setText(String.format("￥%s", total));

                        num_add_view.setNumberValue(quantity);

                        String post_fee = res.getPost_fee();
                        // A fee that parses to a positive integer, e.g. "8", shows "含运费：8元".
                        // Anything that falls back to the default 0 shows "普通快递".
                        if (ammsStringUtils.parseIntOrDefault(post_fee, 0) > 0) {
                            oder_express_des.setText(String.format("含运费：%s元", post_fee));
                        } else {
                            oder_express_des.setText("普通快递");
                        }

                        ammsAliOrderInfoEntity.LogisticsBean user_address = res.getUser_address();
                        // Replaces the shown address and addressId when the response carries one;
                        // a null address keeps the current one.
                        showAddress(user_address);

                        List<ammsOrderGoodsInfoEntity> goods_list = res.getGoods_list();
                        showGoodsList(goods_list);

                    }
                });
    }

    /**
     * 确认提交订单
     */
    public final void submitOrder() {
        // The dialog is dismissed on both paths; on success the screen moves on to payment.
        showProgressDialog(false);
        // The remark is trimmed, so a remark made only of spaces is sent as empty.
        String msg = order_remark.getText().toString().trim();
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .confirmAlimarketOrder(previewOrderId, msg)
                .enqueue(new ammsNewSimpleHttpCallback<ammsAliOrderInfoEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsSureOrderActivity.this.dismissProgressDialog();
                        ammsToastUtils.showMessage(ammsSureOrderActivity.this.mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsAliOrderInfoEntity res) {
                        super.onEntityReceived(res);
                        ammsSureOrderActivity.this.dismissProgressDialog();
                        // Tells other screens that the cart changed; this screen's own handler has
                        // no case for this type and ignores it.
                        ammsEventBusManager.getInstance().post(new ammsEventBusBean("event_shopping_cart_change"));
                        startOrderPayment(res.getOrder_id());
                    }
                });
    }

    public final void startOrderPayment(String orderId) {
        // Stored before payment starts, so the event and onResume paths can open the details of
        // this order.
        this.orderId = orderId;
        ammsShoppingCartUtils.payOrder(mContext, payType, orderId
                , 1, new ammsShoppingCartUtils.OnOrderSuccessListener() {
                    @Override
                    public void onSuccess() {
                        //支付成功
                        ammsPageManager.openOrderDetails(ammsSureOrderActivity.this.mContext, orderId);

                        // The screen closes after opening the details, so pressing back does not
                        // return to an order that is already paid.
                        finish();
                    }

                    @Override
                    public void onPayStatus(ammsOrderPayStatusParam orderInfo) {
                    }
                });

    }


    public final void showAddress(ammsAliOrderInfoEntity.LogisticsBean bean) {
        if (bean != null) {
            // Taken from the server's address, so later previews keep using it.
            addressId = bean.getId();

            layout_none_address.setVisibility(View.GONE);
            layout_default_address.setVisibility(View.VISIBLE);

            address_is_default.setVisibility(bean.getIs_default() == 1 ? View.VISIBLE : View.GONE);
            address_tag.setVisibility(TextUtils.isEmpty(bean.getTag()) ? View.GONE : View.VISIBLE);
            address_tag.setText(ammsStringUtils.nullToEmpty(bean.getTag()));


            address_name.setText(ammsStringUtils.nullToEmpty(bean.getConsigner()));
            address_phone.setText(ammsStringUtils.nullToEmpty(bean.getMobile()));
            address_area.setText(ammsStringUtils.nullToEmpty(bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getTown()));
            address_info.setText(ammsStringUtils.nullToEmpty(bean.getAddress()));

        }
    }

    public final void showGoodsList(List<ammsOrderGoodsInfoEntity> goods_list) {
        // A null list becomes empty, so the adapter always gets a list.
        if (goods_list == null) {
            goods_list = new ArrayList<>();
        }
        // A new layout manager and adapter are built on every preview response, replacing the
        // previous ones.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        order_goods_recyclerView.setLayoutManager(linearLayoutManager);

        ammsOrderGoodsListAdapter adapter = new ammsOrderGoodsListAdapter(mContext, goods_list);
        order_goods_recyclerView.setAdapter(adapter);
    }


    @Override
    public void initData() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButton_zfb:
                        payType = 2;
                        break;
                    case R.id.radioButton_wx:
                        payType = 5;
                        break;
                }
            }
        });
    }

    @OnClick({R.id.bt_goto_change_address, R.id.layout_default_address, R.id.bt_submit_order, R.id.layout_none_address})
    public void onViewClicked(View view) {
        // All three address entries open the address list; the chosen address comes back through
        // the "address_choose_success" event.
        switch (view.getId()) {
            case R.id.bt_goto_change_address:
            case R.id.layout_default_address:
            case R.id.layout_none_address:
                ammsPageManager.openAddressList(mContext, true);
                break;
            case R.id.bt_submit_order:
                submitOrder();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ammsEventBusManager.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        // Objects that are not ammsEventBusBean, and types with no case below, are ignored.
        if (event instanceof ammsEventBusBean) {
            ammsEventBusBean eventBusBean = (ammsEventBusBean) event;
            switch (eventBusBean.getType()) {
                case "address_choose_success":
                    // Shows the picked address at once, then requests a preview so the prices
                    // reflect the new addressId.
                    showDefaultAddress((ammsAddressListEntity.AddressInfoBean) eventBusBean.getBean());
                    // The same address is kept, but a new preview is requested to refresh it.
                    requestPreviewOrder();
                    break;
                case "address_need_refresh":
                    requestPreviewOrder();
                    break;
                case "order_has_pay_result":
                    // Relies on orderId having been set by startOrderPayment.
                    ammsPageManager.openOrderDetails(mContext, orderId);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset in initView; if it is true when the screen resumes, payment has
        // returned, so the order details open and the screen closes.
        if (ammsAppConstants.pendingPayReturn) {
            ammsPageManager.openOrderDetails(mContext, orderId);
            finish();
        }
    }
}
