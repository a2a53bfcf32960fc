/*
 * Collects the return-shipment details for a refund (tracking number, carrier, sender phone,
 * remark and an optional voucher photo) and submits them to the server. initView reads the order
 * id and order info from the launching Intent and fills the goods list, and the bound click
 * handler routes taps to carrier selection, voucher pick or preview, or submission. State is
 * shared through fields: the carrier picker writes selectedCompanyId, the upload callback writes
 * voucherUrl, and submitRefundLogistics reads both. A voucher must finish uploading before submit
 * for its URL to be sent; otherwise an empty string goes instead.
 */
package com.ixvavel.app.ui.liveOrder;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.belrovio.util.ammsBase64Utils;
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
import com.ixvavel.app.entity.customShop.ammsCustomOrderDetailsEntity;
import com.ixvavel.app.entity.customShop.ammsOrderInfoBean;
import com.ixvavel.app.entity.liveOrder.ammsLogisticsCompanyListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.liveOrder.adapter.ammsOrderDetailsGoodsListAdapter;
import com.ixvavel.app.widget.ammsItemButtonLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 填写物流信息界面
 */
public class ammsFillRefundLogisticsInfoCustomActivity extends ammsBaseActivity {
    /**
     * Views bound by the generated binding class before initView runs; they are set back to null
     * on unbind.
     */
    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;
    @BindView(R.id.order_goods_recyclerView)
    public RecyclerView order_goods_recyclerView;

    @BindView(R.id.refund_logistics_Mo)
    public ammsItemButtonLayout refund_logistics_Mo;
    @BindView(R.id.refund_logistics_company)
    public ammsItemButtonLayout refund_logistics_company;
    @BindView(R.id.refund_logistics_sender_phone)
    public ammsItemButtonLayout refund_logistics_sender_phone;
    @BindView(R.id.refund_logistics_sender_remark)
    public ammsItemButtonLayout refund_logistics_sender_remark;

    @BindView(R.id.order_upload_voucher_pic)
    public ImageView publish_cover_pic;
    /**
     * Local image paths; uploadVoucher appends to it, and a preview result replaces the whole
     * list.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();

    /**
     * Request code handed to startActivityForResult by cropImage.
     */
    public static final int REQUEST_CROP = 322;
    //截取图存储的地址
    public Uri cropOutputUri = Uri.parse("file:///sdcard/order_refund_pic_voucher.jpg");
    /**
     * Full URL returned by the upload call; an empty value means no voucher, which also makes a
     * tap on the image open the picker instead of the preview.
     */
    public String voucherUrl;
    public String orderId;
    public ammsOrderInfoBean orderInfo;
    /**
     * Carrier number taken from the picked entry; an empty value blocks submission.
     */
    public String selectedCompanyId = "";

    /**
     * Carrier list cached from the last successful fetch, as id and display-name pairs.
     */
    public List<ammsReasonBean> companyList;
    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_fill_refund_logistics_info;
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("填写物流信息");
        titleBar.setFinishActivity(this);

        // A missing order id becomes an empty string, not null, before it is sent on submit.
        orderId = ammsStringUtils.nullToEmpty(getIntent().getStringExtra("order_id"));
        orderInfo = (ammsOrderInfoBean) getIntent().getSerializableExtra("order_info");
        // Without order info the goods list is never set up, so the RecyclerView stays without an
        // adapter.
        if (orderInfo != null) {
            initGoodsList(orderInfo.getGoodsList());
        }

        // Runs the section initializers in a fixed order once the goods list has been set up.
        initComponents();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 666 is the request code passed to PhotoPreview in onViewClicked, so this handles only
        // the return from the voucher preview.
        if (resultCode != RESULT_CANCELED && requestCode == 666) {
            photoPaths = data.getStringArrayListExtra("photos");
            // If the preview came back with no photos, the user deleted the voucher: its URL is
            // cleared and the image view is loaded with an empty path.
            if (photoPaths == null || photoPaths.isEmpty()) {
                voucherUrl = "";
                ammsImageLoader.loadImage(mContext, publish_cover_pic, "");
            }
        }
    }


    @Override
    public void initData() {
    }

    public final void initComponents() {
        initIntentData();
        initListeners();
        initTitleSection();
        initStatusSection();
        initDividerSection();
        initHintSection();
        initTipSection();
        initExtraSection();
        initBottomSection();
        initSpacerSection();
        initAdapters();
        initOrderSection();
        initPaymentSection();
        initRefundSection();
        initLogisticsSection();
        initAddressSection();
        initNoteSection();
        initActionSection();
        initUploadSection();
        initFooterSection();
    }

    public final void initIntentData() {}

    public final void initListeners() {}

    public final void initTitleSection() {}

    public final void initStatusSection() {}

    public final void initDividerSection() {}

    public final void initHintSection() {}

    public final void initTipSection() {}

    public final void initExtraSection() {}

    public final void initBottomSection() {}

    public final void initSpacerSection() {}

    /**
     * 加载物流公司列表，然后弹出底部弹窗选择
     */
    public final void loadLogisticsCompanies() {
        showProgressDialog();
        if (companyList != null) {
            showCompanyPicker();
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getLogisticCompanyList("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsLogisticsCompanyListEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsFillRefundLogisticsInfoCustomActivity.this.dismissProgressDialog();
                        ammsToastUtils.showMessage(ammsFillRefundLogisticsInfoCustomActivity.this.mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsLogisticsCompanyListEntity entity) {
                        super.onEntityReceived(entity);
                        ammsFillRefundLogisticsInfoCustomActivity.this.dismissProgressDialog();
                        // A null list from the server is treated as empty, so the picker then
                        // opens with no entries.
                        List<ammsLogisticsCompanyListEntity.CompanyInfo> companyInfoList = entity.getList();
                        if (companyInfoList == null) {
                            companyInfoList = new ArrayList<>();
                        }

                        // Each server entry becomes a reason bean holding its company number as id
                        // and its company name as value, in the order received.
                        companyList = new ArrayList<>();
                        for (int i = 0; i < companyInfoList.size(); i++) {
                            ammsLogisticsCompanyListEntity.CompanyInfo companyInfo = companyInfoList.get(i);
                            companyList.add(new ammsReasonBean(companyInfo.getCompanyNo(), companyInfo.getCompanyName()));
                        }
                        // The picker opens only after the list is rebuilt, so it shows the fresh
                        // data.
                        showCompanyPicker();
                    }
                });
    }

    /**
     * 展示可选择的物流公司列表
     */
    public final void showCompanyPicker() {
        // Shows the shared reason-select dialog with the cached carriers; picking one puts the
        // name in the carrier row and stores the number for submission.
        ammsDialogManager.getInstance(mContext).showReasonSelectDialog(companyList, "选择物流公司", "须选择与您发货的物流公司一致", true, new ammsDialogManager.OnCancelOrderDialogListener() {
            @Override
            public void onReasonSelected(ammsReasonBean reasonBean) {
                refund_logistics_company.setContentText(reasonBean.getValue());
                selectedCompanyId = reasonBean.getId();
            }
        });
    }

    /**
     * 初始化 商品列表
     */
    public final void initGoodsList(List<ammsCustomOrderDetailsEntity.CustomGoodsBean> orderList) {

        if (orderList == null) {
            orderList = new ArrayList<>();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        order_goods_recyclerView.setLayoutManager(linearLayoutManager);
        ammsOrderDetailsGoodsListAdapter orderListAdapter = new ammsOrderDetailsGoodsListAdapter(mContext, orderList);
        order_goods_recyclerView.setAdapter(orderListAdapter);
    }

    public final void initAdapters() {}

    public final void initOrderSection() {}

    public final void initPaymentSection() {}

    public final void initRefundSection() {}

    public final void initLogisticsSection() {}

    public final void initAddressSection() {}

    public final void initNoteSection() {}

    public final void initActionSection() {}

    public final void initUploadSection() { }

    /**
     * 裁剪图片
     */
    public final void cropImage(File file, int px, int py) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", true);
        // Chosen by substring match on Build.MODEL: there aspectX is fixed at 9999 and aspectY is
        // scaled by integer division, e.g. px 400 and py 300 give 9999 * 300 / 400 = 7499.
        if (Build.MODEL.contains("HUAWEI") || Build.MODEL.contains("LON")) {
            intent.putExtra("aspectX", 9999);  //输出是X方向的比例
            intent.putExtra("aspectY", 9999 * py / px);
        } else {
            intent.putExtra("aspectX", px);  //输出是X方向的比例
            intent.putExtra("aspectY", py);
        }
        // The output size in pixels is px by py in either case.
        intent.putExtra("outputX", px);//输出X方向的像素
        intent.putExtra("outputY", py);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);  //设置输出路径
        intent.putExtra("return-data", false);
        startActivityForResult(intent, REQUEST_CROP);
    }

    public final void initFooterSection() { }

    @OnClick({R.id.refund_logistics_company, R.id.order_upload_voucher_pic, R.id.goto_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.refund_logistics_company:
                loadLogisticsCompanies();
                break;
            case R.id.order_upload_voucher_pic:
                // With an uploaded voucher the tap opens a one-item preview that allows deletion,
                // and its result comes back to onActivityResult under 666.
                if (!TextUtils.isEmpty(voucherUrl)) {
                    ArrayList<String> imageList = new ArrayList<>();
                    imageList.add(voucherUrl);
                    PhotoPreview.builder()
                            .setPhotos(imageList)
                            .setShowDeleteButton(true)
                            .setCurrentItem(0)
                            .start(this, 666);
                } else {
                    // With no voucher yet, storage permission is requested first, then one image
                    // is picked at 400 by 400.
                    getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {
                            ammsImageSelectUtils.getInstance().selectImage(mContext, 1, new ArrayList<>(), new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    List<String> paths = new ArrayList<>();
                                    if (result != null && !result.isEmpty()) {
                                        for (LocalMedia localMedia : result) {
                                            paths.add(ammsImageSelectUtils.getInstance().getPath(localMedia));
                                        }
                                    }

                                    // Only the first picked path is used: it is shown in the image
                                    // view right away and then uploaded.
                                    if (!paths.isEmpty()) {
                                        String imagePath = paths.get(0);
                                        ammsImageLoader.loadImage(mContext, publish_cover_pic, imagePath);
                                        uploadVoucher(imagePath);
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
            case R.id.goto_submit:
                submitRefundLogistics();
                break;
        }
    }

    /**
     * 提交物流信息
     */
    public final void submitRefundLogistics() {
        String logisticsNo = refund_logistics_Mo.getContentStr();
        String logisticsRemark = refund_logistics_sender_remark.getContentStr();
        String logisticsPhone = refund_logistics_sender_phone.getContentStr();
        // A null voucherUrl becomes an empty string so the request always carries a value.
        if (TextUtils.isEmpty(voucherUrl)) {
            voucherUrl = "";
        }

        if (TextUtils.isEmpty(logisticsNo)) {
            ammsToastUtils.showMessage(mContext,"请填写物流单号");
            return;
        }
        if (TextUtils.isEmpty(selectedCompanyId)) {
            ammsToastUtils.showMessage(mContext,"请选择物流公司");
            return;
        }

        showProgressDialog();
        // The sender phone is Base64-encoded before sending, while the other fields go as typed;
        // the progress dialog is dismissed on both error and success.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .submitRefundCourier(orderId
                        , selectedCompanyId
                        , logisticsNo
                        , ammsBase64Utils.encode(logisticsPhone)
                        , logisticsRemark
                        , voucherUrl)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsToastUtils.showMessage(ammsFillRefundLogisticsInfoCustomActivity.this.mContext, msg);
                        ammsFillRefundLogisticsInfoCustomActivity.this.dismissProgressDialog();
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        super.onEntityReceived(entity);
                        ammsFillRefundLogisticsInfoCustomActivity.this.dismissProgressDialog();
                        ammsToastUtils.showMessage(ammsFillRefundLogisticsInfoCustomActivity.this.mContext, "物流信息已提交");
                        // 告诉订单列表刷新状态
                        ammsEventBusManager.getInstance().post(new ammsEventBusBean("order_has_change"));
                        finish();
                    }
                });
    }

    /**
     * 上传凭证
     */
    public final void uploadVoucher(String path) {
        photoPaths.add(path);
        File file = new File(path);
        ammsNetManager.getInstance().uploadFile("voucher", file, new ammsNewSimpleHttpCallback<ammsUploadEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsToastUtils.showMessage(ammsFillRefundLogisticsInfoCustomActivity.this.mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsUploadEntity entity) {
                super.onEntityReceived(entity);
                voucherUrl = entity.getUrl_full();
            }
        });
    }

}
