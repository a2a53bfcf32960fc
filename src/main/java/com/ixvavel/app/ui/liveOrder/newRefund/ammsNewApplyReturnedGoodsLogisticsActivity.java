/*
 * Screen where the buyer enters return-shipping details for a refund. initView reads the goods
 * passed under "order_info", shows their summary and keeps their id as refundId. Tapping the
 * company row fetches express companies and opens a picker that sets selectedLogisticsCompany.
 * Tapping the voucher image either previews the uploaded voucher or picks one image, shows it and
 * uploads it; a successful upload stores its URL in uploadedVoucherUrl. Submit checks the tracking
 * number and company, then posts everything with refundId and closes with RESULT_OK. Returning
 * from the preview with no photos clears the voucher.
 */
package com.ixvavel.app.ui.liveOrder.newRefund;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUploadEntity;
import com.belrovio.entity.common.ammsReasonBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.util.ammsBase64Utils;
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
import com.ixvavel.app.entity.customShop.ammsExpressCompanyEntity;
import com.ixvavel.app.entity.customShop.ammsNewRefundOrderEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.widget.ammsItemButtonLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/***
 * 退货物流信息填写
 */
public class ammsNewApplyReturnedGoodsLogisticsActivity extends ammsBaseActivity {

    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;

    @BindView(R.id.refund_logistics_company)
    public ammsItemButtonLayout refund_logistics_company;

    @BindView(R.id.order_upload_voucher_pic)
    public ImageView publish_cover_pic;
    @BindView(R.id.refund_logistics_Mo)
    public ammsItemButtonLayout refund_logistics_Mo;
    @BindView(R.id.refund_logistics_sender_phone)
    public ammsItemButtonLayout refund_logistics_sender_phone;
    @BindView(R.id.refund_logistics_sender_remark)
    public ammsItemButtonLayout refund_logistics_sender_remark;

    @BindView(R.id.order_goods_pic)
    public ImageView orderGoodsPic;
    @BindView(R.id.order_goods_title)
    public TextView orderGoodsTitle;
    @BindView(R.id.order_goods_model)
    public TextView orderGoodsModel;
    @BindView(R.id.order_goods_price)
    public TextView orderGoodsPrice;
    @BindView(R.id.order_goods_num)
    public TextView orderGoodsNum;

    /**
     * Set only by a successful upload callback and cleared when the preview comes back empty. A
     * non-empty value makes the image tap open the preview instead of the picker.
     */
    public String uploadedVoucherUrl; // 已上传的凭证URL
    /**
     * Null until the first successful company fetch; each fetch replaces it with a fresh list.
     */
    public List<ammsReasonBean> logisticsCompanies; // 物流公司列表

    /**
     * Starts as "" so submit can test it with TextUtils.isEmpty before any choice is made.
     */
    public String selectedLogisticsCompany = ""; // 选中的物流公司

    /**
     * Result code for the crop intent started by cropImage; the preview screen uses 666 instead.
     */
    public static final int CROP_REQUEST_CODE = 322;
    /**
     * Each picked image path is appended here. The preview result later replaces the whole list
     * with the photos it returns.
     */
    public ArrayList<String> selectedPhotoPaths = new ArrayList<>(); // 选择的图片路径
    /**
     * Where the crop activity is told to write its output, via MediaStore.EXTRA_OUTPUT.
     */
    public Uri cropOutputUri = Uri.parse("file:///sdcard/order_refund_pic_voucher.jpg");

    public ammsNewRefundOrderEntity.OrderGoodsBean refundOrderGoods;
    /**
     * Sent as the refund id on submit; it stays null if no "order_info" extra was passed.
     */
    public String refundId;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_apply_returned_goods_logistics;
    }

    @Override
    public void initView() {
        setStatusBarMode(3);

        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("填写物流信息");
        titleBar.setFinishActivity(this);

        // 获取传递过来的订单信息
        refundOrderGoods = (ammsNewRefundOrderEntity.OrderGoodsBean) getIntent().getSerializableExtra("order_info");
        // The goods summary is filled only when the extra is present; otherwise those views keep
        // their layout defaults.
        if (refundOrderGoods != null) {
            refundId = refundOrderGoods.getId();
            showGoodsInfo(refundOrderGoods);
        }


        initAll();
    }

    @Override
    public void initData() {

    }

    public final void initAll() {
        initIntentData();

        initPermissions();

        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
        initStep9();
        initStep10();

        initListeners();
    }

    public final void initIntentData() {
    }

    public final void initPermissions() {
    }

    public final void initStep1() {

    }

    public final void initStep2() {

    }


    /**
     * Shows the progress dialog, then requests the company list with an empty argument. On error
     * it hides the dialog and toasts the server message. On success it rebuilds logisticsCompanies
     * and opens the picker.
     */
    public final void loadExpressCompanies() {
        showProgressDialog();

        if (logisticsCompanies != null) {
            showLogisticsCompanyDialog();
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getExpressCompanies("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsExpressCompanyEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(ammsNewApplyReturnedGoodsLogisticsActivity.this.mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsExpressCompanyEntity expressCompanyEntity) {
                        super.onEntityReceived(expressCompanyEntity);
                        dismissProgressDialog();
                        List<ammsExpressCompanyEntity.ListBean> expressCompanyList = expressCompanyEntity.getList();
                        // A null list is treated as empty, so the loop runs zero times and the
                        // picker opens with no entries.
                        if (expressCompanyList == null) {
                            expressCompanyList = new ArrayList<>();
                        }
                        logisticsCompanies = new ArrayList<>();
                        for (int i = 0; i < expressCompanyList.size(); i++) {
                            ammsExpressCompanyEntity.ListBean expressCompanyBean = expressCompanyList.get(i);
                            // The numeric id is turned into a string by concatenation, for example
                            // id 12 becomes "12", paired with the company name.
                            logisticsCompanies.add(new ammsReasonBean("" + expressCompanyBean.getId(), expressCompanyBean.getName()));
                        }
                        showLogisticsCompanyDialog();
                    }
                });

    }

    /**
     * Fills the goods summary. The picture loads with a rounded radius of 2 and a default
     * drawable, and null name or SKU text shows as an empty string.
     */
    public final void showGoodsInfo(ammsNewRefundOrderEntity.OrderGoodsBean orderGoods) {
        ammsImageLoader.loadRoundImage(mContext, orderGoodsPic, orderGoods.getGoods_picture(), 2, R.drawable.ic_pic_default);
        orderGoodsTitle.setText(ammsStringUtils.nullToEmpty(orderGoods.getGoods_name()));
        orderGoodsModel.setText(ammsStringUtils.nullToEmpty(orderGoods.getSku_name()));
        orderGoodsPrice.setText(ammsString2SpannableStringUtil.formatPriceYuan(orderGoods.getPrice()));
        // The count is prefixed with "X", so num 3 displays "X3".
        orderGoodsNum.setText("X" + orderGoods.getNum());
    }

    public final void initStep3() {

    }

    public final void initStep4() {

    }

    public final void initStep5() {

    }

    /**
     * 显示物流公司选择对话框
     */
    public final void showLogisticsCompanyDialog() {
        // The final true and the listener are passed to the shared reason dialog; the chosen bean
        // comes back through onReasonSelected.
        ammsDialogManager.getInstance(mContext).showReasonSelectDialog(logisticsCompanies, "选择物流公司", "须选择与您发货的物流公司一致", true, new ammsDialogManager.OnCancelOrderDialogListener() {
            @Override
            public void onReasonSelected(ammsReasonBean selectedReason) {
                // Stores the chosen bean's value, with null as "", and mirrors it in the company
                // row, which is what submit checks and sends.
                selectedLogisticsCompany = ammsStringUtils.nullToEmpty(selectedReason.getValue());
                refund_logistics_company.setContentText(selectedLogisticsCompany);
            }
        });
    }

    /**
     * 裁剪图片
     */
    public final void cropImage(File imageFile, int width, int height) {
        // 裁剪图片的意图
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Shares the file through the app's "<package>.fileprovider" authority and grants read
        // access, so the crop activity can open it.
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", imageFile);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", true);
        // 根据设备型号设置裁剪比例
        String deviceModel = Build.MODEL;
        // A model name containing "HUAWEI" or "LON" gets the aspect expressed against 9999 rather
        // than the raw sizes. width must be non-zero, or the division throws.
        if (deviceModel.contains("HUAWEI") || deviceModel.contains("LON")) {
            intent.putExtra("aspectX", 9999);
            // Integer arithmetic: width 400 and height 300 give 9999 * 300 / 400 = 7499, dropping
            // the .25.
            intent.putExtra("aspectY", 9999 * height / width);
        } else {
            intent.putExtra("aspectX", width);
            intent.putExtra("aspectY", height);
        }
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
        // With return-data false, the cropped image is expected at cropOutputUri rather than in
        // the result intent.
        intent.putExtra("return-data", false);
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    public final void initStep6() {
    }

    public final void initStep7() {

    }

    public final void initStep8() {

    }

    public final void initStep9() {

    }

    public final void initStep10() {

    }

    public final void initListeners() {
    }

    @OnClick({R.id.refund_logistics_company, R.id.order_upload_voucher_pic, R.id.goto_submit})
    public void onViewClicked(View view) {
        // One handler serves all three ids, so it branches on the clicked view's id.
        int viewId = view.getId();
        if (viewId == R.id.refund_logistics_company) {
            loadExpressCompanies();

        } else if (viewId == R.id.order_upload_voucher_pic) {
            // 已上传时预览凭证，否则选择图片
            if (!TextUtils.isEmpty(uploadedVoucherUrl)) {
                // The preview starts with request code 666 and the delete button shown;
                // onActivityResult reads what it returns.
                ArrayList<String> imgUrlList = new ArrayList<>();
                imgUrlList.add(uploadedVoucherUrl);
                PhotoPreview.builder().setPhotos(imgUrlList).setShowDeleteButton(true).setCurrentItem(0).start(this, 666);
                return;
            }

            // The picker opens only after storage permission is granted; if it is denied, nothing
            // happens here.
            getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                @Override
                public void onGranted() {
                    // Asks for at most one image, starting with no preselection; the trailing
                    // true, 400, 400 go to the picker as given.
                    ammsImageSelectUtils.getInstance().selectImage(mContext, 1, new ArrayList<>(), new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            List<String> resultList = new ArrayList<>();
                            if (result != null && !result.isEmpty()) {
                                for (LocalMedia item : result) {
                                    // Each LocalMedia is converted to a file path by the picker
                                    // utility, and only the first path is used below.
                                    String path = ammsImageSelectUtils.getInstance().getPath(item);
                                    resultList.add(path);
                                }
                            }
                            // An empty or null result, for example a cancelled pick, leaves the
                            // current image and URL untouched.
                            if (!resultList.isEmpty()) {
                                String imagePath = resultList.get(0);
                                // 显示所选图片并上传
                                ammsImageLoader.loadImage(mContext, publish_cover_pic, imagePath);
                                // The local image is shown at once, but uploadedVoucherUrl changes
                                // only when the upload succeeds, so a submit before then sends the
                                // old value.
                                uploadVoucher(imagePath);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, true, 400, 400);
                }
            });


        } else if (viewId == R.id.goto_submit) {
            // 提交物流信息
            submitLogistics();
        }
    }

    /**
     * 提交物流信息
     */
    public final void submitLogistics() {
        String logisticsNo = refund_logistics_Mo.getContentStr();
        String senderPhone = refund_logistics_sender_phone.getContentStr();
        String senderRemarks = refund_logistics_sender_remark.getContentStr();

        // Turns a null URL into "", so the request always carries a string for the voucher.
        if (TextUtils.isEmpty(uploadedVoucherUrl)) {
            uploadedVoucherUrl = "";
        }

        // The tracking number is checked before the company, so when both are missing only the
        // number prompt appears.
        if (TextUtils.isEmpty(logisticsNo)) {
            ammsToastUtils.showMessage(mContext, "请填写物流单号");
            return;
        }

        if (TextUtils.isEmpty(selectedLogisticsCompany)) {
            ammsToastUtils.showMessage(mContext, "请选择物流公司");
            return;
        }

        showProgressDialog();
        // The sender phone is Base64-encoded with ammsBase64Utils before sending; the remark and
        // voucher URL are sent as entered.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .submitSellerRefundCourier(refundId, selectedLogisticsCompany, logisticsNo, ammsBase64Utils.encode(senderPhone),
                        senderRemarks,
                        uploadedVoucherUrl)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsToastUtils.showMessage(ammsNewApplyReturnedGoodsLogisticsActivity.this.mContext, msg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity ammsBaseEntity) {
                        super.onEntityReceived(ammsBaseEntity);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(ammsNewApplyReturnedGoodsLogisticsActivity.this.mContext, "物流信息已提交");
                        // RESULT_OK tells the caller the logistics were submitted before this
                        // screen closes.
                        setResult(RESULT_OK);
                        finish();
                    }
                });

    }

    /**
     * 上传凭证
     */
    public final void uploadVoucher(String imagePath) {
        // The path is recorded before the upload starts, so it stays in the list even if the
        // upload fails.
        selectedPhotoPaths.add(imagePath);
        //上传凭证并自动赋值
        File file = new File(imagePath);
        // Uploads under the "voucher" field. Failure only toasts and leaves uploadedVoucherUrl
        // unchanged.
        ammsNetManager.getInstance().uploadFile("voucher", file, new ammsNewSimpleHttpCallback<ammsUploadEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsToastUtils.showMessage(ammsNewApplyReturnedGoodsLogisticsActivity.this.mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsUploadEntity entity) {
                super.onEntityReceived(entity);
                // The full URL returned by the server becomes the voucher sent on submit.
                uploadedVoucherUrl = entity.getUrl_full();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is ignored, so backing out of the preview keeps the current voucher.
        if (resultCode != RESULT_CANCELED) {
            if (requestCode == 666) {
                // 预览中删除凭证后清空显示的图片
                selectedPhotoPaths = data.getStringArrayListExtra("photos");
                // The preview returns the remaining photos. A null or empty list means the voucher
                // was deleted, so the URL and the shown image are both cleared.
                if (selectedPhotoPaths == null || selectedPhotoPaths.isEmpty()) {
                    uploadedVoucherUrl = "";
                    ammsImageLoader.loadImage(mContext, publish_cover_pic, "");

                }
            }
        }
    }
}
