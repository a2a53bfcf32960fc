/*
 * Lets the user request a refund for one order passed in through the intent, showing its first
 * goods item and the refund amount. A submission needs a goods status picked from a fixed list, a
 * reason fetched from the server for that status and order, and a remark. It also needs an
 * uploaded voucher image when the chosen reason demands one. goodsStatusId, reasonId, needVoucher,
 * reasonList and voucherUrl are state shared by the dialogs, the image flow and submitRefund, and
 * changing the status resets the reason fields. A successful request posts 'order_has_change' on
 * the event bus and closes the page.
 */
package com.ixvavel.app.ui.liveOrder;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.imgselect.ammsImageSelectUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.me.iwf.photopicker.PhotoPreview;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsOrderGoodsInfoEntity;
import com.ixvavel.app.entity.liveOrder.ammsAliOrderInfoEntity;
import com.ixvavel.app.entity.liveOrder.ammsOrderRefundReasonListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.widget.ammsItemButtonLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ammsApplyRefundActivity extends ammsBaseActivity {
    /**
     * Read from the 'order_info' extra; when it is absent, orderId stays null and the goods and
     * amount views stay unfilled.
     */
    public ammsAliOrderInfoEntity orderInfo;
    public String orderId;
    /**
     * Set only by the reason dialog and cleared when the goods status changes; submitRefund
     * refuses to send without it.
     */
    public String reasonId;
    /**
     * One of the five ids built in showGoodsStatusDialog; it is sent both when fetching reasons
     * and with the refund itself.
     */
    public String goodsStatusId;
    /**
     * Server URL set only after an upload succeeds; while it is empty, a tap on the voucher image
     * opens the picker instead of the preview.
     */
    public String voucherUrl;
    public List<ammsReasonBean> reasonList;
    public ArrayList<String> selectedPhotos = new ArrayList<>();
    public Uri voucherPhotoUri = Uri.parse("file:///sdcard/order_refund_pic_voucher.jpg");

    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;
    @BindView(R.id.order_goods_pic)
    public ImageView order_goods_pic;
    @BindView(R.id.order_goods_title)
    public TextView order_goods_title;
    @BindView(R.id.order_goods_price)
    public TextView order_goods_price;
    @BindView(R.id.order_goods_num)
    public TextView order_goods_num;
    @BindView(R.id.order_goods_model)
    public TextView order_goods_model;
    @BindView(R.id.order_goods_status_select)
    public ammsItemButtonLayout order_goods_status_select;
    @BindView(R.id.order_refund_reason_select)
    public ammsItemButtonLayout order_refund_reason_select;
    @BindView(R.id.order_refund_money)
    public TextView order_refund_money;
    @BindView(R.id.et_refund_remark)
    public EditText et_refund_remark;
    @BindView(R.id.order_upload_voucher_pic)
    public ImageView publish_cover_pic;
    @BindView(R.id.order_refund_type)
    public View order_refund_type;


    /**
     * True means refund only and false means return and refund; it sets the refund-type row's
     * visibility and the type string sent on submit.
     */
    public boolean orderOnlyRefund;

    /**
     * Copied from the selected reason; when true, submitRefund also requires voucherUrl.
     */
    public boolean needVoucher = false;

    public static final int REQUEST_REFUND = 322;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result except cancel (0) is handled; code 666 matches the preview started from the
        // voucher image.
        if (resultCode != 0) {
            switch (requestCode) {
                case 666:
                    // The preview returns the photos left after deletions; an empty or missing
                    // list means the voucher was removed, so its URL and image are cleared, while
                    // a non-empty list leaves them unchanged.
                    selectedPhotos = data.getStringArrayListExtra("photos");
                    if (selectedPhotos == null || selectedPhotos.isEmpty()) {
                        voucherUrl = "";
                        ammsImageLoader.loadImage(mContext, publish_cover_pic, "");
                    }
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_apply_refund;
    }

    @Override
    public void initView() {
        setStatusBarMode(3);

        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("申请退款");
        titleBar.setFinishActivity(this);

        // Defaults to true, so a caller that sets no flag gets a refund-only request.
        orderOnlyRefund = getIntent().getBooleanExtra("order_only_refund", true);

        // 仅退款时，隐藏退款类型按钮；否则，显示按钮
        if (orderOnlyRefund) {
            order_refund_type.setVisibility(View.GONE);
        } else {
            order_refund_type.setVisibility(View.VISIBLE);
        }

        orderInfo = (ammsAliOrderInfoEntity) getIntent().getSerializableExtra("order_info");
        if (null != orderInfo) {
            orderId = orderInfo.getId();
            showGoodsInfo(orderInfo.getGoods_list());
            // The amount shown is the order's goods amount, not the unit price of the first item.
            order_refund_money.setText(ammsString2SpannableStringUtil.formatPriceYuan(orderInfo.getGoods_amount()));
        }
        initSections();
    }

    /**
     * Only the first item is shown; a null or empty list leaves the goods views untouched.
     */
    public final void showGoodsInfo(List<ammsOrderGoodsInfoEntity> goodsList) {
        if (null != goodsList && goodsList.size() > 0) {
            ammsOrderGoodsInfoEntity entity = goodsList.get(0);
            ammsImageLoader.loadImage(mContext, order_goods_pic, entity.getGoods_img(), R.drawable.ic_pic_default);

            order_goods_title.setText(ammsStringUtils.nullToEmpty(entity.getGoods_name()));
            order_goods_model.setText(ammsStringUtils.nullToEmpty(entity.getSku_name()));

            // Price and quantity are hidden, yet their text is still filled below, so only
            // visibility has to change to show them.
            order_goods_price.setVisibility(View.GONE);
            order_goods_num.setVisibility(View.GONE);

            order_goods_price.setText(ammsString2SpannableStringUtil.formatPriceYuan(entity.getUnit_price()));
            order_goods_num.setText(ammsStringUtils.nullToEmpty("X" + entity.getBuy_num()));
        }
    }

    /**
     * 获取退款原因
     */
    public final void loadRefundReasons() {
        // Reasons are cached for the chosen goods status; changing the status clears them.
        if (null != reasonList) {
            showReasonDialog();
        } else {
            showProgressDialog();
            // The request carries the chosen status and the order id; the progress dialog stays up
            // until either callback dismisses it.
            ammsNetManager.getInstance().createService(ammsNetApi.class).getAlimarketRefundReasonList(goodsStatusId, orderId).enqueue(new ammsNewSimpleHttpCallback<ammsOrderRefundReasonListEntity>(mContext) {
                @Override
                public void showErrorToast(int code, String msg) {
                    super.showErrorToast(code, msg);
                    // On failure reasonList stays null, so the next tap on the reason row sends
                    // the request again.
                    dismissProgressDialog();
                    ammsToastUtils.showMessage(mContext, msg);
                }

                @Override
                public void onEntityReceived(ammsOrderRefundReasonListEntity entity) {
                    super.onEntityReceived(entity);
                    dismissProgressDialog();
                    List<ammsOrderRefundReasonListEntity.ReasonsInfo> list = entity.getReasons();
                    // A null reason list leaves the cache null and shows no dialog; an empty list
                    // is still cached and passed to the dialog.
                    if (null != list) {
                        reasonList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            // Each server reason keeps its id, name and voucher requirement, which
                            // the dialog callback later copies into reasonId and needVoucher.
                            ammsReasonBean reasonInfo = new ammsReasonBean(list.get(i).getId(), list.get(i).getName(), list.get(i).isNeedVoucher());
                            reasonList.add(reasonInfo);
                        }
                        showReasonDialog();
                    }
                }
            });
        }
    }

    public final void showReasonDialog() {
        ammsDialogManager.getInstance(mContext).showReasonSelectDialog(reasonList, "理由选择", "请选择取消订单原因（必选）", true, new ammsDialogManager.OnCancelOrderDialogListener() {

            @Override
            public void onReasonSelected(ammsReasonBean data) {
                // A new selection overwrites reasonId and needVoucher; a voucher already uploaded
                // stays attached.
                order_refund_reason_select.setContentText(data.getValue());
                reasonId = data.getId();
                needVoucher = data.isNeedVoucher();
            }
        });
    }

    /**
     * 获取货物状态
     */
    public final void showGoodsStatusDialog() {
        // Rebuilt on each call; each id is what the server receives as the goods status, paired
        // with the label shown to the user.
        List<ammsReasonBean> goodsStatusList = new ArrayList<>();
        goodsStatusList.add(new ammsReasonBean("refundWaitSellerSend", "售中等待卖家发货"));
        goodsStatusList.add(new ammsReasonBean("refundWaitBuyerReceive", "售中等待买家收货"));
        goodsStatusList.add(new ammsReasonBean("refundBuyerReceived", "售中已收货（未确认完成交易）"));
        goodsStatusList.add(new ammsReasonBean("aftersaleBuyerNotReceived", "售后未收货"));
        goodsStatusList.add(new ammsReasonBean("aftersaleBuyerReceived", "售后已收到货"));
        ammsDialogManager.getInstance(mContext).showReasonSelectDialog(goodsStatusList, "货物状态选择", "请选择货物状态（必选）", true, new ammsDialogManager.OnCancelOrderDialogListener() {

            @Override
            public void onReasonSelected(ammsReasonBean data) {
                order_goods_status_select.setContentText(data.getValue());
                // A different status drops the cached reasons and the chosen reason, because
                // reasons are fetched per status; the same status keeps them. Switching from
                // refundWaitSellerSend to aftersaleBuyerReceived clears reasonId, so submit stops
                // at the reason check.
                if (!TextUtils.equals(goodsStatusId, data.getId())) {
                    reasonList = null;
                    reasonId = null;
                    needVoucher = false;
                    order_refund_reason_select.setContentText("");
                }
                goodsStatusId = data.getId();
            }
        });
    }

    @OnClick({R.id.goto_submit, R.id.order_refund_reason_select, R.id.order_upload_voucher_pic, R.id.order_goods_status_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_goods_status_select:
                showGoodsStatusDialog();
                break;
            case R.id.order_refund_reason_select:
                // Reasons depend on the status, so the reason row asks for a status first.
                if (TextUtils.isEmpty(goodsStatusId)) {
                    ammsToastUtils.showMessage(mContext, "请先选择货物状态");
                } else {
                    loadRefundReasons();
                }
                break;
            case R.id.order_upload_voucher_pic:
                // With a voucher already uploaded, a tap previews it with a delete button and
                // returns through onActivityResult with code 666; otherwise it asks for storage
                // permission and opens the picker.
                if (!TextUtils.isEmpty(voucherUrl)) {
                    ArrayList<String> imgList = new ArrayList<>();
                    imgList.add(voucherUrl);
                    PhotoPreview.builder().setPhotos(imgList).setShowDeleteButton(true).setCurrentItem(0).start(ammsApplyRefundActivity.this, 666);
                } else {
                    getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {
                            ammsImageSelectUtils.getInstance().selectImage(mContext, 1, new ArrayList<>(), new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Each picked item becomes a file path; only the first path is
                                    // used, shown at once from the local file and then uploaded.
                                    List<String> cutList = new ArrayList<>();
                                    if (null != result && !result.isEmpty()) {
                                        for (LocalMedia entity : result) {
                                            String compressPath = ammsImageSelectUtils.getInstance().getPath(entity);
                                            cutList.add(compressPath);
                                        }
                                    }
                                    if (!cutList.isEmpty()) {
                                        String picUrl = cutList.get(0);
                                        ammsImageLoader.loadImage(mContext, publish_cover_pic, picUrl);
                                        // The image shows before the upload ends, so voucherUrl
                                        // may still be empty; submitting a reason that needs a
                                        // voucher then stops at the image check.
                                        uploadVoucher(picUrl);
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            }, true, 400, 400);
                        }
                    });

                }

                break;
            case R.id.goto_submit://提交申请
                submitRefund();
                break;
            default:
                break;
        }
    }

    public final void submitRefund() {
        // The remark is trimmed before the length check, so '  a ' counts as one character and is
        // rejected.
        String remark = et_refund_remark.getText().toString().trim();
        // Checks run in the order status, reason, remark, voucher, and the first failure shows its
        // message and stops.
        if (TextUtils.isEmpty(goodsStatusId)) {
            ammsToastUtils.showMessage(mContext, "请选择货物状态");
            return;
        }
        if (TextUtils.isEmpty(reasonId)) {
            ammsToastUtils.showMessage(mContext, "请选择退款原因");
            return;
        }
        // Only the two-character minimum is enforced here.
        if (remark.length() < 2) {
            ammsToastUtils.showMessage(mContext, "请填写退款说明（2-150字）");
            return;
        }
        if (needVoucher && TextUtils.isEmpty(voucherUrl)) {
            ammsToastUtils.showMessage(mContext, "请上传图片");
            return;
        }
        String type = orderOnlyRefund ? "refund" : "returnRefund";
        // A null URL becomes an empty string, so the request sends an empty voucher rather than
        // null.
        if (TextUtils.isEmpty(voucherUrl)) {
            voucherUrl = "";
        }
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).createRefund(orderId, type, reasonId, remark, voucherUrl, goodsStatusId).enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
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
                ammsToastUtils.showMessage(mContext, "申请退款成功");
                // Listeners of 'order_has_change' are told before this page finishes.
                ammsEventBusManager.getInstance().post(new ammsEventBusBean("order_has_change"));
                ammsApplyRefundActivity.this.finish();
            }
        });
    }

    /**
     * 上传凭证
     */
    public final void uploadVoucher(String path) {
        // The local path is appended to selectedPhotos before the upload, whatever its outcome.
        selectedPhotos.add(path);
        File file = new File(path);
        // Uploads the file under the 'voucher' name; on failure voucherUrl keeps its old value
        // while the local image stays shown.
        ammsNetManager.getInstance().uploadFile("voucher", file, new ammsNewSimpleHttpCallback<ammsUploadEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsToastUtils.showMessage(mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsUploadEntity entity) {
                super.onEntityReceived(entity);
                voucherUrl = entity.getUrl_full();
            }
        });
    }
    public final void initSectionA() {
    }

    public final void initSectionB() {
    }

    public final void initSectionC() {
    }

    public final void initSectionD() {
    }

    public final void initSectionE() {
    }

    public final void initSectionF() {
    }

    public final void initSectionG() {
    }

    public final void initSectionH() {
    }

    public final void initSectionI() {
    }

    public final void initSectionJ() {
    }

    public final void initSectionK() {
    }

    public final void initSectionL() {
    }

    public final void initSectionX() {
    }

    public final void initSectionY() {
    }

    public final void initSectionZ() {
    }

    @Override
    public void initData() {
    }

    public final void initSections() {
        initSectionX();
        initSectionY();
        initSectionE();
        initSectionF();
        initSectionG();
        initSectionH();
        initSectionI();
        initSectionJ();
        initSectionK();
        initSectionL();
        initSectionZ();
        initSectionA();
        initSectionB();
        initSectionC();
        initSectionD();
    }
}
