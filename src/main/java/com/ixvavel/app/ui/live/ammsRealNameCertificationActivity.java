/*
 * Drives the anchor's real-name certification screen: it fetches the current review status and
 * shows a result panel or the upload form, lets the user pick three ID-card photos, and submits
 * them with a name and ID number. Each photo goes through CardPickPermissionListener,
 * CardPickResultListener, applyCardImage and showCardImage, which previews it and uploads it at
 * once; the returned URL lands in one field per slot (0 front, 1 back, 2 hand-held).
 * submitCertification sends only when all three URLs and both text fields are filled, then reloads
 * the status and broadcasts a change event.
 */
package com.ixvavel.app.ui.live;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUploadEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsBaseEmptyView;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.live.ammsAnchorCertificationInfoEntity;
import com.ixvavel.app.manager.ammsNetApi;

import java.io.File;

/**
 * 主播端认证页面
 */
public class ammsRealNameCertificationActivity extends ammsBaseActivity {

    /**
     * Intent extra read in initView into certificationState.
     */
    public static final String STATE_EXTRA_KEY = "RealName_Certification_state";
    public static final int REQUEST_CODE = 322;

    @BindView(R.id.apply_result_bt)
    public TextView apply_result_bt;
    @BindView(R.id.apply_result_layout)
    public View apply_result_layout;
    @BindView(R.id.apply_result_msg)
    public TextView apply_result_msg;
    @BindView(R.id.apply_result_pic)
    public ImageView apply_result_pic;
    @BindView(R.id.apply_result_text)
    public TextView apply_result_text;
    @BindView(R.id.et_card_num)
    public EditText etCardNum;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.fl_card_back)
    public FrameLayout flCardBack;
    @BindView(R.id.fl_card_hand)
    public FrameLayout flCardHand;
    @BindView(R.id.fl_card_pre)
    public FrameLayout flCardPre;
    @BindView(R.id.iv_card_back)
    public ImageView ivCardBack;
    @BindView(R.id.iv_card_demo)
    public ImageView ivCardDemo;
    @BindView(R.id.iv_card_hand)
    public ImageView ivCardHand;
    @BindView(R.id.iv_card_pre)
    public ImageView ivCardPre;
    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;
    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;

    /**
     * 启动时传入的认证状态
     */
    public int certificationState;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_real_name_certification;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setStatusBarMode(4);
        mytitlebar.setTitleWhiteTextStyle(true);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("实名认证");

        pageLoading.onLoading();

        // Defaults to -1 when the launching intent lacks the extra.
        certificationState = getIntent().getIntExtra(STATE_EXTRA_KEY, -1);
        // The reload action on the loading view repeats the status fetch.
        pageLoading.setOnReloadListener(new ammsBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                loadCertificationInfo();
            }
        });

        // The fetch is asynchronous: card sizing and page setup below run before it returns, and
        // pageLoading stays in its loading state until a response or error arrives.
        loadCertificationInfo();
        resizeCardViews();
        setupPage();
    }

    public final void setupPage() {
        bindCardViews();
        bindFormFields();
        bindResultViews();
        bindActions();
    }

    public Uri photoUri = Uri.parse("file:///sdcard/cache_header_photo_card.jpg");

    /**
     * Shows the picked image in the slot's rounded preview and clears the frame's background, then
     * uploads the file; a cardType other than 0 to 2 gets no preview and its uploaded URL is not
     * stored.
     */
    public final void showCardImage(int cardType, String path) {
        switch (cardType) {
            case 0:
                ammsImageLoader.loadRoundImage(mContext, ivCardPre, path, 15, R.drawable.ic_pic_default);
                flCardPre.setBackground(null);
                break;
            case 1:
                ammsImageLoader.loadRoundImage(mContext, ivCardBack, path, 15, R.drawable.ic_pic_default);
                flCardBack.setBackground(null);
                break;
            case 2:
                ammsImageLoader.loadRoundImage(mContext, ivCardHand, path, 15, R.drawable.ic_pic_default);
                flCardHand.setBackground(null);
                break;
        }
        // The slot's URL field changes only when this upload's success callback runs, so
        // re-picking a slot replaces the earlier URL once the new upload succeeds.
        uploadCardImage(cardType,path);
    }

    public final void resizeCardViews() {
        // Two cards share the screen width minus 36dp; for example 1080px wide at density 3 gives
        // (1080 - 108) / 2 = 486px.
        int w = (ammsScreenUtils.getScreenWidth(mContext) - ammsCommonUtils.dpToPx(mContext, 36.0F)) / 2;
        // Keeps a 170:106 aspect ratio; w = 486 gives 486 * 106 / 170 = 303 after integer division
        // drops .03.
        int h = w * 106 / 170;

        setViewSize(flCardPre, w, h);
        setViewSize(flCardBack, w, h);
        setViewSize(flCardHand, w, h);
        setViewSize(ivCardDemo, w, h);
    }

    public final void setViewSize(View view, int width, int height) {
        // The cast means every resized view must sit directly in a LinearLayout, or a
        // ClassCastException is thrown.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
        lp.width = width;
        lp.height = height;
        // Setting the params again requests a layout pass with the new size.
        view.setLayoutParams(lp);
    }

    /**
     * Called on start, from the reload action and after a successful submit; each response
     * rebuilds the result panel and rewires apply_result_bt for the returned status.
     */
    public final void loadCertificationInfo() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getAnchorCertification("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsAnchorCertificationInfoEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        // Hands the failure to the loading view; the reload listener set in
                        // initView retries the fetch.
                        pageLoading.setErrorCode( code,  msg);
                    }

                    @Override
                    public void onEntityReceived(ammsAnchorCertificationInfoEntity entity) {
                        super.onEntityReceived(entity);

                        // Any successful response hides the loading view, whatever the status.
                        pageLoading.setVisibility(View.GONE);

                        int state = entity.getStatus();

                        // Reset first so a reason from an earlier failed response does not linger
                        // once the status changes.
                        apply_result_msg.setVisibility(View.GONE);

                        // The panel is shown by default and hidden only for status 0; a status
                        // outside 0 to 3 leaves it visible with whatever image, text and button
                        // listener it already had.
                        apply_result_layout.setVisibility(View.VISIBLE);
                        if (state == 0) {//未申请

                            // Not yet applied: hiding the panel exposes the upload form.
                            apply_result_layout.setVisibility(View.GONE);

                        }else if (state == 1) {//审核中

                            apply_result_pic.setImageResource(R.mipmap.ammsic_attestation_wait);
                            apply_result_text.setText("等待审核");
                            apply_result_bt.setText("确认");

                            // Confirming while the review is pending also closes this screen after
                            // the broadcast.
                            apply_result_bt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //通知刷新
                                    ammsEventBusManager.getInstance().post(new ammsEventBusBean("realname_certification_state_change"));
                                    finish();
                                }
                            });

                        }else if (state == 2) {//失败

                            apply_result_pic.setImageResource(R.mipmap.ammsic_attestation_fail);
                            apply_result_text.setText("认证失败");

                            String reason = entity.getReason();
                            // The reason line appears only for a non-empty reason.
                            if(!TextUtils.isEmpty(reason)){
                                apply_result_msg.setVisibility(View.VISIBLE);
                                apply_result_msg.setText(reason);
                            }

                            apply_result_bt.setText("重新认证");
                            // Retrying only hides the panel to reveal the form; the URLs and text
                            // already held in this activity stay as they were.
                            apply_result_bt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    apply_result_layout.setVisibility(View.GONE);
                                }
                            });

                        }else if (state == 3) {//成功
                            // Success gets the same confirm behaviour as the pending state.
                            apply_result_pic.setImageResource(R.mipmap.ammsic_attestation_succeed);
                            apply_result_text.setText("认证成功");
                            apply_result_bt.setText("确认");

                            apply_result_bt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    //通知刷新
                                    ammsEventBusManager.getInstance().post(new ammsEventBusBean("realname_certification_state_change"));
                                    finish();
                                }
                            });

                        }

                    }
                });

    }

    /**
     * Each card frame maps to a slot number for pickCardImage, and tv_ver starts submission.
     */
    @OnClick({R.id.fl_card_pre, R.id.fl_card_back, R.id.fl_card_hand, R.id.tv_ver, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_card_pre:
                pickCardImage(0);
                break;
            case R.id.fl_card_back:
                pickCardImage(1);
                break;
            case R.id.fl_card_hand:
                pickCardImage(2);
                break;
            case R.id.tv_ver:
                submitCertification();
                break;
            case R.id.tv_service:
                break;
        }
    }

    public final void bindCardViews() {
    }

    public final void bindFormFields() {
    }

    public final void bindResultViews() {
    }

    public final void bindActions() {
    }

    public int cardType;

    /**
     * The slot is also carried inside the listener, and that copy is the one the result path
     * reads.
     */
    public final void pickCardImage(int type) {
        this.cardType = type;
        getPermissionManager().requestCameraPermission(new CardPickPermissionListener(this, type));
    }

    /**
     * Set by uploadCardImage when the matching slot's upload succeeds; null until then.
     */
    public String frontCardUrl;
    public String backCardUrl;
    public String handCardUrl;
    /**
     * Checks in a fixed order, front, back, hand-held photo, then name, then ID number, toasting
     * the first missing item and returning before any request.
     */
    public final void submitCertification() {
        if(TextUtils.isEmpty(frontCardUrl)){
            ammsToastUtils.showMessage(mContext,"请上传身份证正面照片");
            return;
        }

        if(TextUtils.isEmpty(backCardUrl)){
            ammsToastUtils.showMessage(mContext,"请上传身份证反面照片");
            return;
        }

        if(TextUtils.isEmpty(handCardUrl)){
            ammsToastUtils.showMessage(mContext,"请上传手持身份证照片");
            return;
        }

        // Both inputs are trimmed, so text made only of spaces counts as empty.
        String name = etName.getText().toString().trim();
        String idCard = etCardNum.getText().toString().trim();

        if(TextUtils.isEmpty(name)){
            ammsToastUtils.showMessage(mContext,"请输入姓名");
            return;
        }

        if(TextUtils.isEmpty(idCard)){
            ammsToastUtils.showMessage(mContext,"请输入身份证号");
            return;
        }

        // The dialog is dismissed in both the error and the success callback.
        showProgressDialog();
        // Arguments go in the order hand-held, front, back, name, ID number.
        ammsNetManager.getInstance().createService(ammsNetApi.class).setAnchorCertification(handCardUrl,frontCardUrl,backCardUrl,name,idCard)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                dismissProgressDialog();
                ammsToastUtils.showMessage(mContext,msg);
            }

            @Override
            public void onEntityReceived(ammsBaseEntity entity) {
                super.onEntityReceived(entity);
                dismissProgressDialog();
                ammsToastUtils.showMessage(mContext,"已提交");

                //刷新状态
                loadCertificationInfo();

                //通知刷新
                ammsEventBusManager.getInstance().post(new ammsEventBusBean("realname_certification_state_change"));
            }
        });
    }

    /**
     * Uploads the picked file and, on success, stores the returned full URL for the given slot; on
     * failure the slot keeps its previous URL and a toast shows the server message.
     */
    public final void uploadCardImage(int type, String path) {


        File f = new File(path);
        ammsNetManager.getInstance().uploadFile("avatar", f, new ammsNewSimpleHttpCallback<ammsUploadEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsToastUtils.showMessage(mContext,msg);
            }

            @Override
            public void onEntityReceived(ammsUploadEntity entity) {
                super.onEntityReceived(entity);

                // Types other than 0 to 2 leave all three URLs unchanged.
                switch (type) {
                    case 0:
                        frontCardUrl = entity.getUrl_full();
                        break;
                    case 1:
                        backCardUrl = entity.getUrl_full();
                        break;
                    case 2:
                        handCardUrl = entity.getUrl_full();
                        break;

                }

            }
        });
    }

    /**
     * Lets the permission listener reach the activity's context for the image selector.
     */
    public static Context getPickerContext(ammsRealNameCertificationActivity activity) {
        return activity.mContext;
    }

    /**
     * Entry point for CardPickResultListener; previews and uploads the picked path.
     */
    public static void applyCardImage(ammsRealNameCertificationActivity activity, int cardType, String path) {
        activity.showCardImage(cardType, path);
    }

}
