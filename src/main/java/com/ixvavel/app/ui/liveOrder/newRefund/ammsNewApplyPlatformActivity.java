/*
 * Handles either a request for platform intervention on a refund or the submission of proof
 * material, chosen by the integer type extra: 0 means the platform request, and any other value
 * means the proof form. Both flows share one remark field and an optional single voucher picture.
 * Tapping the picture picks an image after storage permission is granted and uploads it at once;
 * the returned full URL is kept in voucherUrl, which both submit calls send. Once a URL exists,
 * tapping opens a preview whose empty result clears it. A successful submit sets a result for the
 * caller and closes the screen.
 */
package com.ixvavel.app.ui.liveOrder.newRefund;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUploadEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsPermissionManager;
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
import com.ixvavel.app.manager.ammsNetApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 新版退款申请平台介入
 */
public class ammsNewApplyPlatformActivity extends ammsBaseActivity {

    /**
     * Intent extra keys read in initView; callers put the order id string and the type int under
     * them.
     */
    public static final String ORDER_ID_EXTRA_KEY = "INTENT_ORDER_ID";
    public static final String TYPE_EXTRA_KEY = "INTENT_TYPE";

    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;

    @BindView(R.id.et_platform_remark)
    public EditText etPlatformRemark;

    @BindView(R.id.order_upload_voucher_pic)
    public ImageView orderUploadVoucherPic;

    @BindView(R.id.goto_submit)
    public ammsRoundGradientTextView2 gotoSubmit;


    public static final int REQUEST_CODE_VOUCHER = 322;
    /**
     * Receives each path handed to uploadVoucher, and is replaced by the preview's returned list
     * in onActivityResult.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();

    public Uri voucherPicUri = Uri.parse("file:///sdcard/order_platform_pic_voucher.jpg");

    public String orderId;

    /**
     * Full URL of the uploaded voucher, null or empty until an upload succeeds; a submit made
     * before then sends an empty string. Whether it is empty decides if a tap previews or picks.
     */
    public String voucherUrl;


    /**
     * 0 selects the platform-request flow and title, and any other value selects proof submission;
     * a missing extra gives 0.
     */
    public int type;


    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_new_apply_platform;
    }

    @Override
    public void initView() {

        type = getIntent().getIntExtra(TYPE_EXTRA_KEY, 0);
        orderId = getIntent().getStringExtra(ORDER_ID_EXTRA_KEY);

        mytitlebar.setTitle(type == 0 ? "申请平台介入" : "填写证明资料");
        mytitlebar.setFinishActivity(this);



        gotoSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(type == 0){
                    // getStringExtra returns null when the extra is absent, so the order id is
                    // passed through nullToEmpty first.
                    callSubmitPlatform(ammsStringUtils.nullToEmpty(orderId));
                }else{
                    callSubmitRemark(ammsStringUtils.nullToEmpty(orderId));
                }
            }
        });


        orderUploadVoucherPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // With a voucher already uploaded, the tap shows it in a preview with a delete
                // button under request code 666 and returns before any picking.
                if (!TextUtils.isEmpty(voucherUrl)) {//浏览

                    ArrayList<String> realSelectPaths = new ArrayList<>();
                    realSelectPaths.add(voucherUrl);

                    PhotoPreview.builder()
                            .setPhotos(realSelectPaths)
                            .setShowDeleteButton(true)
                            .setCurrentItem(0)
                            .start(ammsNewApplyPlatformActivity.this, 666);
                    return;
                }

                // Picking starts only from onGranted.
                getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {


                        ammsImageSelectUtils.getInstance().selectImage(mContext, 1, new ArrayList<>(), new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {

                                List<String> realSelectPaths = new ArrayList<>();
                                // A null or empty result yields no paths, so nothing is shown or
                                // uploaded.
                                if (!(result == null || result.isEmpty())) {
                                    for (LocalMedia localMedia : result) {
                                        realSelectPaths.add(ammsImageSelectUtils.getInstance().getPath(localMedia));
                                    }
                                }


                                if (!realSelectPaths.isEmpty()) {

                                    // Only the first path is used; it is shown locally before the
                                    // upload finishes, while voucherUrl stays unset until the
                                    // server answers.
                                    String path = realSelectPaths.get(0);

                                    ammsImageLoader.loadImage(mContext, orderUploadVoucherPic, path);

                                    uploadVoucher(path);

                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        }, true, 400, 400);

                    }
                });


            }
        });





        runPlaceholderSteps();
    }


    public final void runPlaceholderSteps() {
        placeholderStepB();
        placeholderStepC();
        placeholderStepD();
        placeholderStepE();
        placeholderStepF();
        placeholderStepG();
        placeholderStepH();
    }

    public final void placeholderStepB() {
    }

    public final void placeholderStepC() {
    }

    public final void placeholderStepD() {
    }

    public final void placeholderStepE() {
    }

    public final void placeholderStepF() {
    }

    public final void placeholderStepG() {
    }

    public final void placeholderStepH() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // RESULT_CANCELED is 0, so backing out of the preview changes nothing.
        if(resultCode != 0){

            if(requestCode == 666){
                selectedPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");

                // An empty or missing photo list clears voucherUrl and the shown image, so the
                // next tap goes to the picker instead of the preview.
                if(selectedPaths == null || selectedPaths.isEmpty()){
                    voucherUrl = "";
                    ammsImageLoader.loadImage(mContext, orderUploadVoucherPic, "");
                }
            }
        }

    }

    /**
     * 平台介入
     *
     * @param orderId
     */
    public final void callSubmitPlatform(String orderId) {

        // Rejects a remark under 2 characters with a prompt and sends nothing; the voucher is
        // optional and goes as an empty string when absent.
        if (etPlatformRemark.getText().length() < 2) {
            ammsToastUtils.showMessage(mContext, "请填写说明（2-150字）");
            return;
        }

        ammsNetManager.getInstance()
                .createService(ammsNetApi.class)
                .submitPlatformRefund(orderId, etPlatformRemark.getText().toString(), ammsStringUtils.nullToEmpty(voucherUrl))
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);

                        ammsToastUtils.showMessage(ammsNewApplyPlatformActivity.this.mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        super.onEntityReceived(entity);

                        // This flow returns RESULT_OK, whereas callSubmitRemark returns the custom
                        // code 10001.
                        setResult(RESULT_OK);
                        ammsToastUtils.showMessage(ammsNewApplyPlatformActivity.this.mContext, "平台已介入");
                        finish();
                    }
                });

    }



    /**
     * 提交证明资料
     * @param orderId
     */
    public final void callSubmitRemark(String orderId){

        // Same length rule as callSubmitPlatform.
        if (etPlatformRemark.getText().length() < 2) {
            ammsToastUtils.showMessage(mContext, "请填写说明（2-150字）");
            return;
        }

        ammsNetManager.getInstance()
                .createService(ammsNetApi.class)
                .submitRefundProof(orderId, etPlatformRemark.getText().toString(), ammsStringUtils.nullToEmpty(voucherUrl))
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);

                        ammsToastUtils.showMessage(ammsNewApplyPlatformActivity.this.mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        super.onEntityReceived(entity);

                        ammsToastUtils.showMessage(ammsNewApplyPlatformActivity.this.mContext, "提交成功");
                        // Result code 10001, unlike the RESULT_OK of the platform request.
                        setResult(10001);
                        finish();
                    }
                });
    }





    public final void uploadVoucher(String path) {

        // The path is recorded before the upload, so it stays in selectedPaths even if the upload
        // fails.
        selectedPaths.add(path);

        File file = new File(path);


        // Uploads the file under the name "voucher"; on failure only a toast is shown and
        // voucherUrl keeps its previous value.
        ammsNetManager.getInstance()
                .uploadFile("voucher", file, new ammsNewSimpleHttpCallback<ammsUploadEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsToastUtils.showMessage(ammsNewApplyPlatformActivity.this.mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsUploadEntity entity) {
                        super.onEntityReceived(entity);

                        // A submit made before this callback runs sends the voucher as empty.
                        voucherUrl = entity.getUrl_full();

                    }
                });
    }
}
