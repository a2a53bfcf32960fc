/*
 * Collects a refund request for one order item, either as a new application built from order info
 * passed in the intent or as an edit of an existing refund loaded from the server by order id.
 * Both paths fill the goods card and then call loadFreightInfo, which shows the freight option
 * and, for new applications, prefills the refund amount. The user then picks a service type and a
 * cargo status, and after that a reason, because reasons are fetched per cargo status. They may
 * also attach one voucher image, which is uploaded at once to obtain its URL. The fields
 * refundType, cargoStatus, reasonId, needVoucher and voucherUrl hold the choices between
 * callbacks. submitRefund checks them, calls applyRefund or editRefund, posts an
 * "order_has_change" event, returns RESULT_OK and finishes.
 */
package com.ixvavel.app.ui.liveOrder.newRefund;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUploadEntity;
import com.belrovio.entity.common.ammsReasonBean;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.util.ammsBigDecimalMoneyUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.imgselect.ammsImageSelectUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsTitleBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.me.iwf.photopicker.PhotoPreview;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsCustomRefundShippingEntity;
import com.ixvavel.app.entity.customShop.ammsNewRefundOrderEntity;
import com.ixvavel.app.entity.customShop.ammsNewRefundReasonEntity;
import com.ixvavel.app.entity.customShop.ammsOrderGoodsInfoEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.widget.ammsItemButtonLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：申请退款页面
 */
public class ammsNewApplyRefundActivity extends ammsBaseActivity {

    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;

    @BindView(R.id.order_goods_pic)
    public ImageView order_goods_pic;
    @BindView(R.id.order_goods_title)
    public TextView order_goods_title;
    @BindView(R.id.order_goods_model)
    public TextView order_goods_model;
    @BindView(R.id.order_goods_price)
    public TextView order_goods_price;
    @BindView(R.id.order_goods_num)
    public TextView order_goods_num;
    /**
     * Service-type row, hidden when refundType is 1 (refund without return) and shown otherwise.
     */
    @BindView(R.id.order_refund_type)
    public View order_refund_type;
    @BindView(R.id.order_choose_service)
    public ammsItemButtonLayout order_choose_service;
    /**
     * Shows the shipping money returned by the freight request, prefixed with the yuan sign.
     */
    @BindView(R.id.tv_freight)
    public TextView tv_freight;
    /**
     * When checked, the shipping money is added to the refund amount. Its state is also sent on
     * submit as 1 or 0.
     */
    @BindView(R.id.cb_tv_freight)
    public CheckBox cb_tv_freight;
    /**
     * Freight row, made visible only when the freight response reports isAllow().
     */
    @BindView(R.id.view_freight)
    public View view_freight;
    @BindView(R.id.order_goods_status_select)
    public ammsItemButtonLayout order_goods_status_select;
    @BindView(R.id.order_refund_reason_select)
    public ammsItemButtonLayout order_refund_reason_select;
    @BindView(R.id.order_refund_money)
    public EditText order_refund_money;
    @BindView(R.id.et_refund_remark)
    public EditText et_refund_remark;
    /**
     * Voucher thumbnail. Tapping it opens a preview when a voucher URL exists, and the image
     * picker otherwise.
     */
    @BindView(R.id.order_upload_voucher_pic)
    public ImageView publish_cover_pic;

    /**
     * Shown only in edit mode, when the refund status is 2 or -1 and the last log message is
     * non-empty.
     */
    @BindView(R.id.layout_reject_reason)
    public LinearLayout layoutRejectReason;
    @BindView(R.id.order_reject_reason)
    public TextView orderRejectReason;
    @BindView(R.id.goto_submit)
    public ammsRoundGradientTextView2 gotoSubmit;
    /**
     * Each picked path is appended before upload, and the whole list is replaced by the preview
     * result with code 666.
     */
    public ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Request code that cropImage passes to startActivityForResult.
     */
    public static final int REQUEST_CROP = 322;
    /**
     * Passed to the crop intent as EXTRA_OUTPUT, the file the cropped image is written to.
     */
    public Uri voucherUri = Uri.parse("file:///sdcard/order_refund_pic_voucher.jpg");

    /**
     * Read from the "order_only_refund" extra with a default of true, so a missing extra means
     * refund without return.
     */
    public boolean orderOnlyRefund;
    /**
     * 1 means refund without return and 2 means return and refund, matching the service dialog
     * ids. A non-numeric dialog id becomes 0.
     */
    public int refundType;
    /**
     * Id of the chosen cargo status ("1" to "3"), or the value restored from the server in edit
     * mode. It must be set before reasons can be loaded or a refund submitted.
     */
    public String cargoStatus;
    public String reasonId;
    /**
     * Server URL of the uploaded voucher. It is non-empty only after an upload succeeds or an
     * existing refund is loaded, and it is sent as "" when absent.
     */
    public String voucherUrl;
    public String orderId;
    /**
     * Taken from the last chosen reason. When true, submitRefund refuses to send without a
     * voucherUrl.
     */
    public boolean needVoucher = false;
    public boolean isEditMode = false;
    /**
     * Intent key whose true value opens the screen in edit mode.
     */
    public static String editApplyExtra="is_edit_apply";

    /**
     * Reasons cached for the current cargoStatus. Null means the next reason tap fetches them
     * again.
     */
    public List<ammsReasonBean> reasonList;
    public ammsOrderGoodsInfoEntity orderGoodsInfo;
    /**
     * Shipping money string from the freight response, added or subtracted by the freight checkbox
     * listener.
     */
    public String shippingMoney;
    @Override
    public void initView() {
        setStatusBarMode(3);

        // Edit mode returns early, so setupViews and the order_only_refund and order_info extras
        // are skipped. Everything is filled from loadRefundDetail instead.
        isEditMode=getIntent().getBooleanExtra(editApplyExtra,false);
        if (isEditMode) {
            orderId=getIntent().getStringExtra("order_id");
            titleBar.setTitleWhiteTextStyle(false);
            titleBar.setTitle("修改退款申请");
            titleBar.setFinishActivity(this);
            loadRefundDetail();
            return;
        }


        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("申请退款");
        titleBar.setFinishActivity(this);

        orderOnlyRefund = getIntent().getBooleanExtra("order_only_refund", true);
        if (orderOnlyRefund) {
            order_refund_type.setVisibility(View.GONE);
            refundType = 1;
        } else {
            order_refund_type.setVisibility(View.VISIBLE);
            refundType = 2;
        }
        // If order_info is absent, orderId stays null and neither the goods card nor the freight
        // info is loaded.
        orderGoodsInfo=(ammsOrderGoodsInfoEntity)getIntent().getSerializableExtra("order_info");
        if (orderGoodsInfo != null) {
            orderId = orderGoodsInfo.getId();
            fillGoodsInfo(orderGoodsInfo.getGoods_img(), orderGoodsInfo.getGoods_name(),
                    orderGoodsInfo.getSku_name(), orderGoodsInfo.getUnit_price(), orderGoodsInfo.getBuy_num());
            // isEdit is false so the freight response overwrites the amount field with the
            // computed refund amount.
            loadFreightInfo(orderGoodsInfo.getId(), false);
        }
        setupViews();
    }

    public final void setupViews() {
        initOrderSection();
        initGoodsSection();
        initRefundSection();
        initReasonSection();
        initAmountSection();
        initVoucherSection();
        initRemarkSection();
        initSubmitSection();
        initFreightSection();
        initServiceSection();
        initStatusSection();
        initPhotoSection();
        initTipSection();
        initCouponSection();
        initDeliverySection();
        initPriceSection();
        initNoteSection();
    }

    public final void initOrderSection() {
    }

    public final void initGoodsSection() {
    }

    public final void initRefundSection() {
    }

    public final void initReasonSection() {
    }

    public final void initAmountSection() {
    }

    public final void initVoucherSection() {
    }

    public final void initRemarkSection() {
    }

    public final void initSubmitSection() {
    }

    public final void initFreightSection() {
    }

    public final void initServiceSection() {
    }

    public final void initStatusSection() {
    }

    public final void initPhotoSection() {
    }

    public final void initTipSection() {
    }

    public final void initCouponSection() {
    }

    public final void initDeliverySection() {
    }

    public final void initPriceSection() {
    }

    public final void initNoteSection() {
    }

    /**
     * 查询退款详情
     */
    public final void loadRefundDetail() {
        // Fetches the existing refund for orderId and copies its values into both the views and
        // the state fields that submitRefund checks.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getSellerRefundOrderInfo(orderId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsNewRefundOrderEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsNewRefundOrderEntity entity) {
                        super.onEntityReceived(entity);

                        // A missing order_goods is replaced by an empty bean, so the getters below
                        // return that bean's defaults instead of failing on null.
                        ammsNewRefundOrderEntity.OrderGoodsBean order_goods = entity.getOrder_goods();
                        if (order_goods==null){
                            order_goods=new ammsNewRefundOrderEntity.OrderGoodsBean();
                        }
                        refundType = order_goods.getRefund_type();
                        int refundStatus = order_goods.getRefund_status();
                        String refundShipping = order_goods.getRefund_shipping();
                        // This is set before loadFreightInfo attaches its checkbox listener, so on
                        // this first load the stored freight choice does not change the stored
                        // amount.
                        cb_tv_freight.setChecked(TextUtils.equals(refundShipping, "1"));
                        ammsNewRefundOrderEntity.OrderGoodsBean.LastLogBean last_log = order_goods.getLast_log();
                        String message = "";
                        if (last_log != null) {
                            message = last_log.getMessage();
                        }
                        fillGoodsInfo(order_goods.getGoods_picture(), order_goods.getGoods_name(),
                                order_goods.getSku_name(),order_goods.getPrice(), order_goods.getNum());

                        // Example: status -1 with a log message "out of stock" shows that text in
                        // the reject row. Status 2 with an empty message hides the row.
                        if ((refundStatus == 2 || refundStatus == -1) && !TextUtils.isEmpty(message)) {
                            orderRejectReason.setText(message);
                            layoutRejectReason.setVisibility(View.VISIBLE);
                        } else {
                            layoutRejectReason.setVisibility(View.GONE);
                        }

                        // This only updates the label. Any type other than 1 is shown as return
                        // and refund.
                        if (refundType==1){
                            order_choose_service.setContentText("我要退款（无需退货）");
                        }else {
                            order_choose_service.setContentText("退货退款");
                        }

                        ammsNewRefundOrderEntity.RefundBean refund = entity.getRefund();
                        if (refund!=null){
                            order_refund_money.setText(ammsStringUtils.nullToEmpty(refund.getRefund_money()));
                            // Moves the cursor to the end of the restored amount.
                            order_refund_money.setSelection(order_refund_money.getText().toString().length());
                            et_refund_remark.setText(ammsStringUtils.nullToEmpty(refund.getDescribe()));
                            order_goods_status_select.setContentText(ammsStringUtils.nullToEmpty(refund.getCargo_desc()));
                            order_refund_reason_select.setContentText(ammsStringUtils.nullToEmpty(refund.getReason_desc()));
                            if (!TextUtils.isEmpty(refund.getVouchers())) {
                                voucherUrl = refund.getVouchers();
                                ammsImageLoader.loadImage(mContext, publish_cover_pic, voucherUrl);
                            }

                            if (refundType==1){
                                order_refund_type.setVisibility(View.GONE);

                            }else{
                                order_refund_type.setVisibility(View.VISIBLE);
                            }

                            // Restoring these lets submitRefund pass validation without reopening
                            // the dialogs. reasonList stays null, so a reason tap fetches reasons
                            // for the restored status.
                            cargoStatus=refund.getCargo_status();
                            reasonId=refund.getReason_id();
                        }
                        // isEdit is true, so the server amount kept above is not overwritten. The
                        // freight row and checkbox listener are still set up.
                        loadFreightInfo(orderId,true);

                    }
                });
    }

    /**
     * 退货原因
     */
    public final void loadRefundReasons() {
        // The reason list is fetched once and then reused from memory. Choosing a different
        // cargo status clears it, so the next tap requests the list for that status.
        if (reasonList != null) {
            showReasonDialog();
            return;
        }

        // The progress dialog is dismissed in both the error and the success callbacks.
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getRefundReason(cargoStatus)
                .enqueue(new ammsNewSimpleHttpCallback<ammsNewRefundReasonEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsNewRefundReasonEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        List<ammsNewRefundReasonEntity.ListBean> list = entity.getList();
                        // A null list leaves reasonList null and shows no dialog, so the next tap
                        // requests the list again.
                        if (list != null) {
                            reasonList = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                // Each server item becomes an ammsReasonBean carrying its id, its
                                // name and whether it needs a voucher.
                                ammsReasonBean ammsBaseRes = new ammsReasonBean(list.get(i).getId(), list.get(i).getName(), list.get(i).isNeedVoucher());
                                reasonList.add(ammsBaseRes);
                            }
                            showReasonDialog();
                        }
                    }
                });
    }

    /**
     * Loads shipping info for order_id. isEdit decides whether the refund amount field is
     * prefilled or left as it is.
     */
    public final void loadFreightInfo(String order_id, boolean isEdit) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getRefundShipping(order_id).enqueue(new ammsNewSimpleHttpCallback<ammsCustomRefundShippingEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
            }

            @Override
            public void onEntityReceived(ammsCustomRefundShippingEntity entity) {
                super.onEntityReceived(entity);
                // The row is only ever made visible here. A response that is not allowed leaves
                // its current visibility unchanged.
                if (entity.isAllow()) {
                    view_freight.setVisibility(View.VISIBLE);
                }
                shippingMoney = entity.getShipping_money();
                tv_freight.setText("￥" + shippingMoney);

                String orderGoodsMoney = entity.getOrder_goods_money();
                // For a new application with freight allowed, the amount becomes shipping plus
                // goods money, e.g. "10" and "99" give their sum 109. Otherwise the amount is the
                // goods money alone.
                if (!isEdit) {
                    if (entity.isAllow()) {
                        // This is checked before the listener below is attached, so the prefilled
                        // sum is not increased a second time.
                        cb_tv_freight.setChecked(true);
                        order_refund_money.setText(ammsBigDecimalMoneyUtils.add(shippingMoney, orderGoodsMoney));
                    } else {
                        order_refund_money.setText(ammsStringUtils.nullToEmpty(orderGoodsMoney));
                    }
                }
                order_refund_money.setSelection(order_refund_money.getText().toString().length());


                // Each call replaces the previous listener. The listener works on whatever the
                // amount field holds at that moment, including user edits.
                cb_tv_freight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        String trim = order_refund_money.getText().toString().trim();
                        if (isChecked) {
                            // Example: with amount 99 and shipping 10, checking gives 109 and
                            // unchecking again gives 99.
                            order_refund_money.setText(ammsBigDecimalMoneyUtils.add(trim, shippingMoney));
                        } else {
                            order_refund_money.setText(ammsBigDecimalMoneyUtils.subtract(trim, shippingMoney));
                        }
                    }
                });
            }
        });
    }


    /**
     * 订单商品信息
     *
     * @param goods_img   显示
     * @param goods_name  显示
     * @param sku_name    显示
     * @param unit_price   显示
     * @param buy_num     显示
     */
    public final void fillGoodsInfo(String goods_img, String goods_name, String sku_name, String unit_price, int buy_num) {
        // Falls back to the default picture resource while the image loads or when it is missing.
        ammsImageLoader.loadImage(mContext, order_goods_pic, goods_img, R.drawable.ic_pic_default);
        order_goods_title.setText(ammsStringUtils.nullToEmpty(goods_name));
        order_goods_model.setText(ammsStringUtils.nullToEmpty(sku_name));
        order_goods_price.setText(ammsString2SpannableStringUtil.formatPriceYuan(unit_price));
        // buy_num is concatenated with "X", so the result is never null, e.g. 2 becomes "X2".
        order_goods_num.setText(ammsStringUtils.nullToEmpty("X" + buy_num));
    }

    @OnClick({R.id.order_goods_status_select, R.id.order_refund_reason_select, R.id.order_upload_voucher_pic, R.id.order_choose_service,R.id.goto_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_submit:
                submitRefund();
                break;

            case R.id.order_choose_service:
                showServiceDialog();
                break;
            case R.id.order_goods_status_select:
                showGoodsStatusDialog();
                break;
            case R.id.order_refund_reason_select:
                // Reasons are fetched per cargo status, so a reason cannot be chosen before a
                // status is.
                if (TextUtils.isEmpty(cargoStatus)) {
                    ammsToastUtils.showMessage(mContext, "请先选择货物状态");
                    return;
                }
                loadRefundReasons();
                break;
            case R.id.order_upload_voucher_pic:
                // Once a voucher is uploaded, tapping previews it with a delete button. The result
                // comes back to onActivityResult under code 666.
                if (!TextUtils.isEmpty(voucherUrl)) {
                    ArrayList<String> datasPhoto = new ArrayList<>();
                    datasPhoto.add(voucherUrl);
                    PhotoPreview
                            .builder()
                            .setPhotos(datasPhoto)
                            .setShowDeleteButton(true)
                            .setCurrentItem(0)
                            .start(this, 666);
                    return;
                }
                // Without a voucher, camera permission is requested first, then the picker is
                // opened for a single image.
                getPermissionManager().requestCameraPermission(new ammsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        ammsImageSelectUtils.getInstance().selectImage(mContext, 1, new ArrayList<LocalMedia>(), new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                List<String> cutPathList = new ArrayList<>();
                                if (result != null && !result.isEmpty()) {
                                    for (LocalMedia localMedia : result) {
                                        String cropPath = ammsImageSelectUtils.getInstance().getPath(localMedia);
                                        cutPathList.add(cropPath);
                                    }
                                }
                                // Only the first picked path is used. It is shown at once and then
                                // uploaded, and voucherUrl changes only when the upload succeeds.
                                if (!cutPathList.isEmpty()) {
                                    String path = cutPathList.get(0);
                                    ammsImageLoader.loadImage(mContext, publish_cover_pic, path);
                                    uploadVoucher(path);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        }, true, 400, 400);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 退货原因--处理对话框
     */
    public final void showReasonDialog() {
        ammsDialogManager.getInstance(mContext).showReasonSelectDialog(reasonList, "理由选择", "请选择取消订单原因（必选）", true,
                new ammsDialogManager.OnCancelOrderDialogListener() {
                    @Override
                    public void onReasonSelected(ammsReasonBean selectReasonBean) {
                        //获取选择的理由
                        order_refund_reason_select.setContentText(selectReasonBean.getValue());
                        // needVoucher follows the most recent reason, so picking a reason that
                        // needs no voucher lifts the voucher requirement.
                        reasonId = selectReasonBean.getId();
                        needVoucher = selectReasonBean.isNeedVoucher();
                    }
                });
    }

    /**
     * 货物状态
     */
    public final void showGoodsStatusDialog() {
        // Three fixed statuses with ids "1" to "3". The id becomes cargoStatus and is later used
        // to fetch reasons.
        List<ammsReasonBean> selectReasonList = new ArrayList<>();
        selectReasonList.add(new ammsReasonBean("1", "售中等待卖家发货"));
        selectReasonList.add(new ammsReasonBean("2", "售中等待买家收货"));
        selectReasonList.add(new ammsReasonBean("3", "售中已收货"));
        //处理理由对话框
        ammsDialogManager.getInstance(mContext).showReasonSelectDialog(selectReasonList, "货物状态选择", "请选择货物状态（必选）", true,
                new ammsDialogManager.OnCancelOrderDialogListener() {
                    @Override
                    public void onReasonSelected(ammsReasonBean selectReasonBean) {
                        //获取选择的物态
                        order_goods_status_select.setContentText(selectReasonBean.getValue());
                        // Choosing a different status clears the cached reasons. Reselecting the
                        // same status keeps them.
                        if (!TextUtils.equals(cargoStatus, selectReasonBean.getId())) {
                            reasonList = null;
                        }
                        cargoStatus = selectReasonBean.getId();
                    }
                });
    }

    /**
     * 服务类型
     */
    public final void showServiceDialog() {
        List<ammsReasonBean> selectReasonList = new ArrayList<>();
        selectReasonList.add(new ammsReasonBean("1", "我要退款（无需退货）"));
        selectReasonList.add(new ammsReasonBean("2", "退货退款"));

        //处理理由对话框
        ammsDialogManager.getInstance(mContext).showReasonSelectDialog(selectReasonList, "服务类型选择", "请选择货物状态（必选）", true,
                new ammsDialogManager.OnCancelOrderDialogListener() {
                    @Override
                    public void onReasonSelected(ammsReasonBean selectReasonBean) {
                        //获取选择的服务类型
                        order_choose_service.setContentText(selectReasonBean.getValue());
                        String id = selectReasonBean.getId();
                        // Ids "1" and "2" parse to refundType 1 and 2. Anything unparsable falls
                        // back to 0.
                        refundType = ammsStringUtils.parseIntOrDefault(id, 0);
                    }
                });
    }
    public final void cropImage(File imgFile, int width, int height) {
        Intent intent = new Intent("com.android.camera.action.CROP");

        // The file is shared through this app's FileProvider authority, and the read flag lets the
        // crop activity open it.
        Uri imageUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", imgFile);

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(imageUri, "image/*");

        intent.putExtra("crop", true);
        //华为特殊处理
        if (Build.MODEL.contains("HUAWEI") || Build.MODEL.contains("LON")) {
            intent.putExtra("aspectX", 9999); // 需要根据实际尺寸重新计算
            // The height is scaled to keep the ratio with integer division, e.g. width 400 and
            // height 300 give 9999*300/400 = 7499.
            intent.putExtra("aspectY", 9999 * height / width);
        } else {
            intent.putExtra("aspectX", width);//xy成比例
            intent.putExtra("aspectY", height);
        }
        //输出尺寸
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        // Because return-data is false, the result is read from voucherUri rather than from the
        // returned intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, voucherUri);
        //true，data有值，否则data为null，实际数据会写到EXTRA_OUTPUT指定的Uri中。
        intent.putExtra("return-data", false);
        startActivityForResult(intent, REQUEST_CROP);

    }

    /**
     * 提交退款
     */
    public final void submitRefund() {
        // Checks run in this order: cargo status, reason, amount, remark length, then voucher.
        // Only the first failure is shown, and nothing is sent.
        String describe = et_refund_remark.getText().toString().trim();
        if (TextUtils.isEmpty(cargoStatus)) {
            ammsToastUtils.showMessage(mContext, "请选择货物状态");
            return;
        }
        if (TextUtils.isEmpty(reasonId)) {
            ammsToastUtils.showMessage(mContext, "请选择退款原因");
            return;
        }
        String money = order_refund_money.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ammsToastUtils.showMessage(mContext, "请输入退款金额");
            return;
        }
        // The trimmed remark must be at least 2 characters, so a single character such as "好" is
        // rejected.
        if (describe.length() < 2) {
            ammsToastUtils.showMessage(mContext, "请填写退款说明（2-150字）");
            return;
        }
        if (needVoucher && TextUtils.isEmpty(voucherUrl)) {
            ammsToastUtils.showMessage(mContext, "请上传图片");
            return;
        }
        // A null URL is normalized to "", so the request always carries a voucher string.
        if (TextUtils.isEmpty(voucherUrl)) {
            voucherUrl = "";
        }
        showProgressDialog();

        // One callback serves both the apply and edit requests, and only the success toast text
        // differs between them.
        ammsNewSimpleHttpCallback simpleHttpCallback = new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                dismissProgressDialog();
                ammsToastUtils.showMessage(mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsBaseEntity entity) {
                super.onEntityReceived(entity);
                dismissProgressDialog();
                if (isEditMode) {
                    ammsToastUtils.showMessage(mContext,"修改退款信息成功");
                }else
                    ammsToastUtils.showMessage(mContext,"申请退款成功");
                // Posts the "order_has_change" event before finishing, so listeners can refresh
                // order data.
                ammsEventBusManager.getInstance().post(new ammsEventBusBean("order_has_change"));
                setResult(Activity.RESULT_OK);
                finish();
            }
        };

        // Both requests take identical arguments. The sixth is always "", and freight is sent as 1
        // when checked and 0 otherwise.
        if (isEditMode){
            ammsNetManager.getInstance().createService(ammsNetApi.class).editRefund(orderId,refundType,cargoStatus,
                    reasonId,money,"",cb_tv_freight.isChecked()?1:0,describe,voucherUrl).enqueue(simpleHttpCallback);
        }else {
            ammsNetManager.getInstance().createService(ammsNetApi.class).applyRefund(orderId,refundType,cargoStatus,
                    reasonId,money,"",cb_tv_freight.isChecked()?1:0,describe,voucherUrl).enqueue(simpleHttpCallback);
        }


    }

    /**
     * 上传凭证
     */
    public final void uploadVoucher(String path) {
        // The path is recorded before the upload, whatever the upload's outcome.
        selectedPhotos.add(path);
        File voucher = new File(path);
        ammsNetManager.getInstance().uploadFile("voucher", voucher, new ammsNewSimpleHttpCallback<ammsUploadEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsToastUtils.showMessage(mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsUploadEntity entity) {
                super.onEntityReceived(entity);
                // Only a successful upload sets voucherUrl. After a failure, the previous value
                // remains.
                voucherUrl = entity.getUrl_full();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_new_apply_refund;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than a cancel is processed, but only the preview code 666 has a case.
        if (resultCode != Activity.RESULT_CANCELED) {
            switch (requestCode) {
                case 666:  //图片预览结果返回
                    // The preview returns the photos left after deletion. An empty or missing list
                    // clears voucherUrl and the thumbnail, so the next tap opens the picker again.
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (selectedPhotos == null || selectedPhotos.isEmpty()) {
                        voucherUrl = "";
                        ammsImageLoader.loadImage(mContext, publish_cover_pic, "");
                    }
                    break;

            }
        }
    }
}
