/*
 * Runs a refund-application screen for one order, either as a new request built from order data in
 * the launching intent or as an edit of an earlier request loaded from the server. The user picks
 * a goods status, then a refund reason fetched from the server for that status, enters an amount
 * and a remark, and can attach one voucher image, which is uploaded at once and kept as a URL. The
 * fields cargoStatus, reasonId, refundType, needVoucher and voucherUrl are shared state: the
 * intent, the loaded details and the selection dialogs fill them, and submitRefund reads them all.
 * A successful submit posts an order-change event on the event bus and closes the screen.
 */
package com.ixvavel.app.ui.liveOrder;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.ixvavel.app.entity.customShop.ammsCustomOrderRefundDetailsEntity;
import com.ixvavel.app.entity.customShop.ammsOrderInfoBean;
import com.ixvavel.app.entity.liveOrder.ammsOrderRefundReasonListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.liveOrder.adapter.ammsOrderDetailsGoodsListAdapter;
import com.ixvavel.app.widget.ammsItemButtonLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：申请退款
 */
public class ammsApplyRefundCustomActivity extends ammsBaseActivity {

    public static final int DEFAULT_REQUEST_CODE = 322;
    @BindView(R.id.mytitlebar)
    ammsTitleBar titleBar;
    @BindView(R.id.order_goods_recyclerView)
    RecyclerView order_goods_recyclerView;
    @BindView(R.id.order_choose_service)
    ammsItemButtonLayout order_choose_service;
    @BindView(R.id.order_goods_status_select)
    ammsItemButtonLayout order_goods_status_select;
    @BindView(R.id.order_refund_reason_select)
    ammsItemButtonLayout order_refund_reason_select;
    @BindView(R.id.order_refund_money)
    EditText order_refund_money;
    @BindView(R.id.et_refund_remark)
    EditText et_refund_remark;
    @BindView(R.id.order_upload_voucher_pic)
    ImageView publish_cover_pic;
    @BindView(R.id.order_reject_reason)
    TextView order_reject_reason;
    @BindView(R.id.layout_reject_reason)
    View layout_reject_reason;
    @BindView(R.id.order_refund_type)
    View order_refund_type;
    /**
     * Order id used by the detail, reason and submit requests; it comes from the "order_id" extra
     * in edit mode, or from the passed order info otherwise.
     */
    private String orderId;
    /**
     * Reasons for the current cargoStatus; null means they must be fetched before the reason
     * dialog can open.
     */
    private List<ammsReasonBean> reasonList;
    private ammsOrderInfoBean orderInfo;
    /**
     * Read with a default of true, so a launch without the "order_only_refund" extra is treated as
     * refund-only.
     */
    private boolean onlyRefund;
    /**
     * Goods-status id ("1", "2" or "3" from the dialog, or the stored value in edit mode); it must
     * be set before reasons can load and before submit.
     */
    private String cargoStatus;
    private String reasonId;
    private String refundMoney;
    /**
     * 1 is shown as refund without return and 2 as return and refund; a dialog id that does not
     * parse leaves 0.
     */
    private int refundType;

    /**
     * Remote URL of the uploaded voucher; null or empty means no voucher. It is set only after an
     * upload succeeds.
     */
    private String voucherUrl;
    /**
     * Local paths passed to uploadVoucher; a preview result replaces the whole list.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    private Uri voucherUri = Uri.parse("file:///sdcard/order_refund_pic_voucher.jpg");
    private boolean isEditMode = false;
    /**
     * Intent key that switches initView into edit mode.
     */
    public static String EXTRA_IS_EDIT_APPLY = "is_edit_apply";
    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_apply_refund_custom;
    }

    @Override
    public void initData() {

    }

    /**
     * Edit mode loads everything from the server, while new mode fills the form straight from
     * intent extras; both set a dark title text and let the title bar close this screen.
     */
    @Override
    public void initView() {
        setStatusBarMode(3);

        isEditMode = getIntent().getBooleanExtra(EXTRA_IS_EDIT_APPLY, false);

        if(isEditMode){
            orderId = getIntent().getStringExtra("order_id");
            titleBar.setTitleWhiteTextStyle(false);
            titleBar.setTitle("修改退款申请");
            titleBar.setFinishActivity(this);

            loadRefundDetails();
        }else{
            titleBar.setTitleWhiteTextStyle(false);
            titleBar.setTitle("申请退款");
            titleBar.setFinishActivity(this);

            Intent intent = getIntent();
            // The refund-type row is hidden for refund-only orders, and refundType is derived from
            // the same flag.
            onlyRefund = intent.getBooleanExtra("order_only_refund", true);
            if(onlyRefund){
                order_refund_type.setVisibility(View.GONE);
            }else{
                order_refund_type.setVisibility(View.VISIBLE);
            }
            // Example: an extra of false gives refundType 2 and shows the refund-type row.
            refundType = onlyRefund ? 1 : 2;

            // If the "order_info" extra is absent, orderId stays null, the goods list is never set
            // up and the amount field stays blank.
            orderInfo = (ammsOrderInfoBean) getIntent().getSerializableExtra("order_info");
            if(orderInfo!=null){
                orderId = orderInfo.getOrderId();
                setupGoodsList(orderInfo.getGoodsList());

                // The amount defaults to the full paid amount, and the user can edit it.
                refundMoney = ammsStringUtils.nullToEmpty(orderInfo.getPayMoney());
                order_refund_money.setText(refundMoney);
                // Places the cursor after the text, e.g. "12.50" puts it at index 5.
                order_refund_money.setSelection(order_refund_money.getText().toString().length());

            }

            setupViews();
        }


    }

    private void setupViews() {

    }
    /**
     * Handles the return from the voucher preview started in onViewClicked with request code 666.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is Activity.RESULT_CANCELED, so a cancelled preview leaves the voucher unchanged.
        if (resultCode == 0) {
            return;
        }

        if (requestCode == 666) {
            // 预览返回
            photoPaths = data.getStringArrayListExtra("photos");
            // An empty photo list means the user deleted the voucher in the preview, so the URL is
            // cleared and the image view is reloaded with an empty source; a non-empty list keeps
            // the current voucher.
            if (photoPaths == null || photoPaths.isEmpty()) {
                voucherUrl = "";
                ammsImageLoader.loadImage(mContext, publish_cover_pic, voucherUrl);
                return;
            }
        }
    }


    /**
     * Fetches the existing refund for orderId and restores the form from it, including the ids
     * that submitRefund needs.
     */
    private void loadRefundDetails() {
        ammsNetManager.getInstance()
                .createService(ammsNetApi.class)
                .getRefundOrderInfo(orderId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsCustomOrderRefundDetailsEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code,String msg) {
                        super.showErrorToast(code,msg);

                    }

                    @Override
                    public void onEntityReceived(ammsCustomOrderRefundDetailsEntity entity) {
                        super.onEntityReceived(entity);

                        setupGoodsList(entity.getGoods());

                        //退款信息
                        if((entity.getRefund_status()==2 || entity.getRefund_status()==-1) && !TextUtils.isEmpty(entity.getReject_reason())){
                            order_reject_reason.setText(entity.getReject_reason());
                            layout_reject_reason.setVisibility(View.VISIBLE);
                        }else{
                            layout_reject_reason.setVisibility(View.GONE);
                        }

                        //选项
                        if(entity.getOrder_status()==1){
                            order_choose_service.setVisibility(View.GONE);
                        }else{
                            order_choose_service.setVisibility(View.VISIBLE);
                        }
                        if(entity.getRefund_type()==1){
                            order_choose_service.setContentText("我要退款（无需退货）");
                        }else{
                            order_choose_service.setContentText("退货退款");
                        }

                        //之前修改的数据
                        ammsCustomOrderRefundDetailsEntity.RefundBean refundBean = entity.getRefund();
                        if(refundBean!=null){
                            refundMoney = ammsStringUtils.nullToEmpty(refundBean.getRefund_money());
                            order_refund_money.setText(refundMoney);
                            order_refund_money.setSelection(order_refund_money.getText().toString().length());

                            et_refund_remark.setText(ammsStringUtils.nullToEmpty(refundBean.getDescribe()));

                            order_goods_status_select.setContentText(ammsStringUtils.nullToEmpty(refundBean.getCargo_desc()));

                            order_refund_reason_select.setContentText(ammsStringUtils.nullToEmpty(refundBean.getReason_desc()));

                            //凭证
                            if(refundBean.getVouchers()!=null && refundBean.getVouchers().size()>0){
                                voucherUrl = refundBean.getVouchers().get(0);
                                ammsImageLoader.loadImage(mContext, publish_cover_pic, voucherUrl);
                            }
                            // The stored type overrides refundType and sets whether the
                            // refund-type row is visible.
                            refundType = refundBean.getType();
                            if(refundType==1){
                                order_refund_type.setVisibility(View.GONE);
                            }else{
                                order_refund_type.setVisibility(View.VISIBLE);
                            }
                            cargoStatus = refundBean.getCargo_status();
                            reasonId = refundBean.getReason_id();
                        }
                    }
                });
    }

    /**
     * A null list becomes empty so the adapter always gets a list; each call installs a new layout
     * manager and adapter, replacing the previous ones.
     */
    private void setupGoodsList(List<ammsCustomOrderDetailsEntity.CustomGoodsBean> goodsList) {
        if(goodsList==null){
            goodsList = new ArrayList<>();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        order_goods_recyclerView.setLayoutManager(linearLayoutManager);
        ammsOrderDetailsGoodsListAdapter goodsListAdapter=new ammsOrderDetailsGoodsListAdapter(mContext,goodsList);
        order_goods_recyclerView.setAdapter(goodsListAdapter);
    }




    /**
     * Offers three fixed goods statuses with ids "1" to "3".
     */
    private void showGoodsStatusDialog() {
        List<ammsReasonBean> typeList = new ArrayList<>();
        typeList.add(new ammsReasonBean("1","售中等待卖家发货"));
        typeList.add(new ammsReasonBean("2","售中等待买家收货"));
        typeList.add(new ammsReasonBean("3","售中已收货"));
        ammsDialogManager.getInstance(mContext).showReasonSelectDialog(typeList,"货物状态选择","请选择货物状态（必选）",true, new ammsDialogManager.OnCancelOrderDialogListener() {
            @Override
            public void onReasonSelected(ammsReasonBean itemTitle) {
                order_goods_status_select.setContentText(itemTitle.getValue());
                // The id stored here is sent both to the reason query and to submitRefund.
                cargoStatus = itemTitle.getId();
                reasonList = null;
            }
        });
    }

    /**
     * Opened only after loadRefundReasons has filled reasonList.
     */
    private void showRefundReasonDialog() {
        ammsDialogManager.getInstance(mContext).showReasonSelectDialog(reasonList,"理由选择","请选择取消订单原因（必选）",true, new ammsDialogManager.OnCancelOrderDialogListener() {
            @Override
            public void onReasonSelected(ammsReasonBean itemTitle) {
                order_refund_reason_select.setContentText(itemTitle.getValue());
                reasonId = itemTitle.getId();
                // The chosen reason decides whether submitRefund requires a voucher.
                needVoucher = itemTitle.isNeedVoucher();
                refundMoney = ammsStringUtils.nullToEmpty(itemTitle.getMoney());
                // A reason that carries an amount overwrites the amount field; an empty amount
                // keeps what the user typed.
                if(!TextUtils.isEmpty(refundMoney)){
                    order_refund_money.setText(refundMoney);
                    order_refund_money.setSelection(order_refund_money.getText().toString().length());
                }
            }
        });
    }
    /**
     * Example: choosing "退货退款" has id "2", so refundType becomes 2; this dialog does not change
     * the refund-type row's visibility.
     */
    private void showServiceTypeDialog() {
        List<ammsReasonBean> refundTypeList = new ArrayList<>();
        refundTypeList.add(new ammsReasonBean("1","我要退款（无需退货）"));
        refundTypeList.add(new ammsReasonBean("2","退货退款"));
        ammsDialogManager.getInstance(mContext).showReasonSelectDialog(refundTypeList,"服务类型选择","请选择货物状态（必选）",true, new ammsDialogManager.OnCancelOrderDialogListener() {
            @Override
            public void onReasonSelected(ammsReasonBean itemTitle) {
                order_choose_service.setContentText(itemTitle.getValue());
                refundType = ammsStringUtils.parseIntOrDefault(itemTitle.getId(),0);
            }
        });
    }

    //提交退款
    private void submitRefund() {

        String remark = et_refund_remark.getText().toString().trim();

        //退货状态 为必填
        if(TextUtils.isEmpty(cargoStatus)){
            ammsToastUtils.showMessage(mContext, "请选择货物状态");
            return;
        }
        //退款原因为必选
        if(TextUtils.isEmpty(reasonId)){
            ammsToastUtils.showMessage(mContext, "请选择退款原因");
            return;
        }
        // This local copy shadows the field, so any edit the user made in the amount box is what
        // gets sent; the text is not parsed, so any non-empty input passes.
        String refundMoney = order_refund_money.getText().toString();
        //退款金额
        if(TextUtils.isEmpty(refundMoney)){
            ammsToastUtils.showMessage(mContext, "请输入退款金额");
            return;
        }
        //详细说明至少2个字
        if(remark.length()<2){
            ammsToastUtils.showMessage(mContext, "请填写退款说明（2-150字）");
            return;
        }
        //上传照片，如果必须的
        if(needVoucher && TextUtils.isEmpty(voucherUrl)){
            ammsToastUtils.showMessage(mContext, "请上传图片");
            return;
        }
        // A null URL is sent as an empty string.
        if(TextUtils.isEmpty(voucherUrl)){
            voucherUrl = "";
        }

        // Both callbacks dismiss this dialog, so it closes on success and on error.
        showProgressDialog();

        ammsNetManager.getInstance()
                .createService(ammsNetApi.class)
                .submitRefundOrder(orderId,refundType,cargoStatus,reasonId,refundMoney,"",remark,voucherUrl)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code,String msg) {
                        super.showErrorToast(code,msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext,msg);
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext,"申请退款成功");
                        // Other screens are told through this event that the order changed, and
                        // then this screen closes.
                        ammsEventBusManager.getInstance().post(new ammsEventBusBean("order_has_change"));
                        finish();
                    }
                });

    }
    /**
     * Starts false, so a voucher is optional until a reason that needs one is chosen.
     */
    private boolean needVoucher = false;
    //上传图片
    private void uploadVoucher(String path) {
        photoPaths.add(path);
        File file = new File(path);
        ammsNetManager.getInstance().uploadFile("voucher", file, new ammsNewSimpleHttpCallback<ammsUploadEntity>(mContext) {
            @Override
            public void showErrorToast(int code,String msg) {
                super.showErrorToast(code,msg);
                ammsToastUtils.showMessage(mContext,msg);
            }

            @Override
            public void onEntityReceived(ammsUploadEntity entity) {
                super.onEntityReceived(entity);

                voucherUrl = entity.getUrl_full();
            }
        });
    }


    /**
     * Routes taps on the goods-status, voucher, reason, submit and service-type views.
     */
    @OnClick({R.id.order_goods_status_select,R.id.order_upload_voucher_pic,R.id.order_refund_reason_select,
            R.id.goto_submit,R.id.order_choose_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_submit://提交退款
                submitRefund();
                break;
            case R.id.order_choose_service://服务类型选择
                showServiceTypeDialog();
                break;
            case R.id.order_goods_status_select://货物状态
                showGoodsStatusDialog();
                break;
            case R.id.order_refund_reason_select://退款原因
                // Reasons are queried per goods status, so that status has to be chosen first.
                if(TextUtils.isEmpty(cargoStatus)){
                    ammsToastUtils.showMessage(mContext, "请先选择货物状态");
                    return;
                }
                loadRefundReasons();
                break;
            case R.id.order_upload_voucher_pic://需要上传凭证时
                // When a voucher exists, it opens a preview with a delete button, and the result
                // comes back through onActivityResult with code 666; when there is none, the
                // camera permission is requested and then the picker opens.
                if(!TextUtils.isEmpty(voucherUrl)){
                    ArrayList<String> photos = new ArrayList<>();
                    photos.add(voucherUrl);
                    PhotoPreview.builder().setPhotos(photos).setShowDeleteButton(true).setCurrentItem(0).start(this, 666);
                }else{
                    getPermissionManager().requestCameraPermission(new ammsPermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {
                            ammsImageSelectUtils.getInstance().selectImage(mContext, 1, new ArrayList<>(), new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    List<String> selectList = new ArrayList<>();
                                    if (result != null && !result.isEmpty()) {
                                        for (LocalMedia localMedia : result) {
                                            String path = ammsImageSelectUtils.getInstance().getPath(localMedia);
                                            selectList.add(path);
                                        }
                                    }
                                    // Only the first picked path is used; it is shown locally
                                    // right away, before the upload completes.
                                    if (!selectList.isEmpty()) {
                                        String url = selectList.get(0);
                                        ammsImageLoader.loadImage(mContext, publish_cover_pic, url);
                                        uploadVoucher(url);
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
            default:
                break;
        }
    }
    private void loadRefundReasons() {
        // The reason list is fetched once and cached until a goods status is picked again. The
        // server query takes cargoStatus, so picking a goods status clears the cache and the next
        // tap fetches the reasons for that status.
        if(reasonList!=null){
            showRefundReasonDialog();
        }else{
            // The progress dialog closes in both the error and the success callbacks.
            showProgressDialog();
            ammsNetManager.getInstance().createService(ammsNetApi.class).getShopRefundReason(cargoStatus,orderId).enqueue(new ammsNewSimpleHttpCallback<ammsOrderRefundReasonListEntity>(mContext) {
                @Override
                public void showErrorToast(int code,String msg) {
                    super.showErrorToast(code,msg);
                    ammsToastUtils.showMessage(mContext, msg);
                    dismissProgressDialog();
                }

                @Override
                public void onEntityReceived(ammsOrderRefundReasonListEntity entity) {
                    super.onEntityReceived(entity);
                    dismissProgressDialog();
                    List<ammsOrderRefundReasonListEntity.ReasonsInfo> reasons = entity.getList();
                    // A null list shows no dialog and leaves reasonList null, so the next tap
                    // fetches the list again.
                    if(reasons!=null){
                        reasonList = new ArrayList<>();
                        for (int i = 0; i <reasons.size(); i++) {
                            // Each reason keeps its needVoucher flag and refund amount, which
                            // showRefundReasonDialog applies when that reason is picked.
                            ammsReasonBean reasonBean = new ammsReasonBean(reasons.get(i).getId(),reasons.get(i).getName(),reasons.get(i).isNeedVoucher(),reasons.get(i).getRefund_money());
                            reasonList.add(reasonBean);
                        }
                        showRefundReasonDialog();
                    }
                }
            });
        }
    }
}
