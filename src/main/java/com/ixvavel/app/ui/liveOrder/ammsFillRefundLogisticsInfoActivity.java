/*
 * Screen for entering the return shipment of an order: tracking number, a carrier picked from a
 * server-provided list, an optional remark and an optional photo voucher, all sent together by
 * returnGoods. initView reads the order id and order info from the intent and fills the goods
 * summary from the first goods entry. Tapping the carrier row fetches the carriers and opens a
 * dialog that sets companyId. Tapping the voucher image either previews an already uploaded
 * voucher or picks, shows and uploads one image, keeping the returned URL in voucherUrl. Submit
 * checks the tracking number and companyId, posts the request, then broadcasts "order_has_change"
 * and closes.
 */
package com.ixvavel.app.ui.liveOrder;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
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
import com.ixvavel.app.entity.liveOrder.ammsLogisticsCompanyListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.widget.ammsItemButtonLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：填写物流
 */
@Deprecated
public class ammsFillRefundLogisticsInfoActivity extends ammsBaseActivity {

    public static final int REQUEST_CODE = 322;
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

    @BindView(R.id.refund_logistics_Mo)
    public ammsItemButtonLayout refund_logistics_Mo;//物流单号
    @BindView(R.id.refund_logistics_company)
    public ammsItemButtonLayout refund_logistics_company;//物流公司
    @BindView(R.id.refund_logistics_sender_phone)
    public ammsItemButtonLayout refund_logistics_sender_phone;//发货人电话
    @BindView(R.id.refund_logistics_sender_remark)
    public ammsItemButtonLayout refund_logistics_sender_remark;//发货备注
    @BindView(R.id.order_upload_voucher_pic)
    public ImageView publish_cover_pic;//图片凭证

    /**
     * Read from the "order_info" serializable extra; only its goods list is used, to fill the
     * summary.
     */
    public ammsAliOrderInfoEntity orderInfo;//从订单信息获取商品名称等
    /**
     * From the "order_id" extra; sent as the order identifier in returnGoods.
     */
    public String orderId;
    /**
     * Set from the first goods entry by fillGoodsInfo.
     */
    public String goodsId;

    /**
     * Local paths appended by uploadVoucher; onActivityResult replaces it with the list returned
     * by the preview, where an empty or missing list clears the voucher.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    public Uri tempPhotoUri = Uri.parse("file:///sdcard/order_refund_pic_voucher.jpg");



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

        // Both extras are read once here; without order_info the goods summary stays blank, but
        // the rest of the form still works.
        orderId = getIntent().getStringExtra("order_id");
        orderInfo = (ammsAliOrderInfoEntity) getIntent().getSerializableExtra("order_info");
        if(orderInfo != null ){
            fillGoodsInfo(orderInfo.getGoods_list());
        }
        initComponents();
    }

    @Override
    public void initData() {

    }

    /**
     * Called at the end of initView, after the intent extras and goods summary have been handled.
     */
    public final void initComponents() {
        setupPresenter();
        setupAdapter();
        setupListeners();
        setupEvents();
        setupExtras();
    }

    public final void setupExtras() {

    }

    public final void setupEvents() {

    }

    public final void setupListeners() {

    }

    public final void setupAdapter() {

    }
    public final void setupPresenter(){

    }

    /**
     * Carrier list as reason beans, with the company number as id and the company name as value;
     * null until the first successful fetch and rebuilt on each later one.
     */
    public List<ammsReasonBean> logisticsCompanies;

    /**
     * Shows a progress dialog and opens the selection dialog at once if a list is cached, then
     * fetches the list again in every case; on success it rebuilds the cache and shows the dialog,
     * on error it dismisses the progress and toasts the server message.
     */
    public final void requestLogisticsCompanies() {
        showProgressDialog();
        if (logisticsCompanies != null) {
            showLogisticsCompanyDialog();
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getLogisticCompanyList("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsLogisticsCompanyListEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsLogisticsCompanyListEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        List<ammsLogisticsCompanyListEntity.CompanyInfo> list = entity.getList();
                        // A null list from the server is treated as empty, so the dialog still
                        // opens, with no choices.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        logisticsCompanies = new ArrayList<>();
                        for (int i=0;i<list.size(); i++) {
                            ammsLogisticsCompanyListEntity.CompanyInfo info = list.get(i);
                            // The company number becomes the bean id, later stored in companyId
                            // and sent on submit; the name is what the row displays.
                            logisticsCompanies.add(new ammsReasonBean(info.getCompanyNo(),info.getCompanyName()));
                        }
                        showLogisticsCompanyDialog();
                    }
                });
    }

    /**
     * Only the first goods entry is shown; a null or empty list leaves the summary views
     * untouched. For a buy_num of 2 the count label reads "X2".
     */
    public final void fillGoodsInfo(List<ammsOrderGoodsInfoEntity> datas){

        if(datas == null || datas.size() <= 0){
            return;
        }
        ammsOrderGoodsInfoEntity goods = datas.get(0);
        goodsId = goods.getGoods_id();
        ammsImageLoader.loadImage(mContext, order_goods_pic, goods.getGoods_img(), R.drawable.ic_pic_default);
        order_goods_title.setText(ammsStringUtils.nullToEmpty(goods.getGoods_name()));
        order_goods_model.setText(ammsStringUtils.nullToEmpty(goods.getSku_name()));
        order_goods_price.setText(ammsString2SpannableStringUtil.formatPriceYuan(goods.getUnit_price()));
        order_goods_num.setText(ammsStringUtils.nullToEmpty("X"+goods.getBuy_num()));
    }

    /**
     * One handler for the carrier row, the voucher image and the submit button, dispatched on view
     * id.
     */
    @OnClick({R.id.refund_logistics_company, R.id.order_upload_voucher_pic, R.id.goto_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.refund_logistics_company:
                requestLogisticsCompanies();
                break;
            case R.id.order_upload_voucher_pic:
                // With an uploaded voucher, tapping the image opens a preview with a delete button
                // instead of picking a new image; its result comes back to onActivityResult under
                // request code 666.
                if(!TextUtils.isEmpty(voucherUrl)){
                    ArrayList<String> photos = new ArrayList<>();
                    photos.add(voucherUrl);
                    PhotoPreview.builder()
                            .setPhotos(photos)
                            .setShowDeleteButton(true)
                            .setCurrentItem(0)
                            .start(this, 666);
                    return;
                }
                // Otherwise storage permission is requested first, and the picker opens only once
                // it is granted.
                getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        // Asks for at most one image, with no images preselected.
                        ammsImageSelectUtils.getInstance().selectImage(mContext, 1, new ArrayList<>(), new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                List<String> images = new ArrayList<>();
                                if (result != null && !result.isEmpty()) {
                                    for (LocalMedia media : result) {
                                        images.add(ammsImageSelectUtils.getInstance().getPath(media));
                                    }
                                }
                                // Only the first path is used; it is shown in the voucher image at
                                // once, before the upload finishes, so voucherUrl can still be
                                // unset while the picture is visible.
                                if(!images.isEmpty()){
                                    String path = images.get(0);
                                    ammsImageLoader.loadImage(mContext, publish_cover_pic, path);

                                    //上传图片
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
            case R.id.goto_submit:
                submitRefundLogistics();
                break;
        }
    }

    /**
     * Empty until a carrier is picked; submitRefundLogistics refuses to send while it is empty.
     */
    public String companyId = "";
    /**
     * Choosing a carrier writes its name into the row and its id into companyId; picking again
     * overwrites both.
     */
    public final void showLogisticsCompanyDialog() {
        ammsDialogManager.getInstance(mContext).showReasonSelectDialog(logisticsCompanies,  "选择物流公司", "须选择与您发货的物流公司一致", true, new ammsDialogManager.OnCancelOrderDialogListener() {
            @Override
            public void onReasonSelected(ammsReasonBean bean) {
                refund_logistics_company.setContentText(bean.getValue());
                companyId = bean.getId();
            }
        });
    }

    /**
     * Checks the tracking number first and the carrier second, toasting the first one missing and
     * stopping; the remark and voucher are optional.
     */
    public final void submitRefundLogistics() {

        String logistics_momber = refund_logistics_Mo.getContentStr();
        refund_logistics_sender_phone.getContentStr();
        String logistics_sender_remark = refund_logistics_sender_remark.getContentStr();

        // A null URL becomes an empty string so the request never carries null; this also applies
        // when an upload has not returned yet.
        if(TextUtils.isEmpty(voucherUrl)){
            voucherUrl = "";
        }

        if(TextUtils.isEmpty(logistics_momber)){
            ammsToastUtils.showMessage(mContext, "请填写物流单号");
            return;
        }
        if(TextUtils.isEmpty(companyId)){
            ammsToastUtils.showMessage(mContext, "请选择物流公司");
            return;
        }

        // The progress dialog is dismissed in both callbacks, so every path after this point
        // closes it.
        showProgressDialog();

        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .returnGoods(orderId, companyId, logistics_momber, logistics_sender_remark, voucherUrl)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsToastUtils.showMessage(mContext, msg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, "物流信息已提交");
                        // Tells screens listening on the event bus that this order changed, before
                        // this screen closes.
                        ammsEventBusManager.getInstance().post(new ammsEventBusBean("order_has_change"));
                        finish();
                    }

                });
    }

    /**
     * Full URL returned by the upload; null or empty means no voucher, which decides whether
     * tapping the image previews or picks.
     */
    public String voucherUrl;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled preview keeps the current voucher.
        if(resultCode == RESULT_CANCELED){
            return;
        }
        // An empty photo list from the preview means the voucher was removed there, so both the
        // URL and the displayed image are cleared.
        if(requestCode == 666){
            photoPaths =  data.getStringArrayListExtra("photos");
            if(photoPaths == null || photoPaths.isEmpty()){
                voucherUrl = "";
                ammsImageLoader.loadImage(mContext, publish_cover_pic,"");
            }
        }
    }

    /**
     * Records the local path, uploads the file under the "voucher" key and stores the returned
     * full URL in voucherUrl; on failure the server message is toasted and voucherUrl keeps its
     * previous value.
     */
    public final void uploadVoucher(String localPic){

        photoPaths.add(localPic);

        File file = new File(localPic);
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

}
