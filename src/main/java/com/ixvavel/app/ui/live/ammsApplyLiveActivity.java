/*
 * Drives the screen where a user applies to become a live anchor and then pays to open a live
 * room. Every resume, a reload from the error view, an application whose returned status is not 3,
 * and a successful payment all call loadApplyDetail. That method fills the intro panel from the
 * server and shows or hides a result panel according to the review status. Applying with a
 * returned status of 3 leads to a room check, and an unopened room brings up a pay dialog. The
 * chosen pay method fetches pay parameters and starts Alipay or WeChat Pay.
 */
package com.ixvavel.app.ui.live;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsPayInfoBean;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.manager.ammsPayManager;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsBaseEmptyView;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.live.ammsLiveApplyDesEntity;
import com.ixvavel.app.entity.live.ammsLiveApplyEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;

/**
 * 申请开通主播页面
 *
 */
public class ammsApplyLiveActivity extends ammsBaseActivity {


    /**
     * Floating back button shown over the top of the intro. It is kept in the opposite visibility
     * to titleBar by the scroll listener, by showApplyResult and by the error path.
     */
    @BindView(R.id.toolbar_open_back)
    public View toolbar_open_back;
    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;

    @BindView(R.id.layout_toolbar_root)
    public View layout_toolbar_root;

    /**
     * Loading and error overlay: set to loading in initView, hidden on a successful detail load,
     * and given the error code when a load fails.
     */
    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;

    @BindView(R.id.apply_info_scrollView)
    public NestedScrollView apply_info_scrollView;


    @BindView(R.id.layout_apply_info_bg)//申请介绍页面
    public View layout_apply_info_bg;
    @BindView(R.id.apply_des_pic)//申请介绍图片
    public ImageView apply_des_pic;
    @BindView(R.id.apply_des_content)//申请介绍内容
    public TextView apply_des_content;
    @BindView(R.id.tv_apply_live_permission)//申请按钮
    public TextView tv_apply_live_permission;

    @BindView(R.id.apply_result_layout)//申请结果页面
    public View apply_result_layout;
    @BindView(R.id.apply_result_pic)//申请结果图片
    public ImageView apply_result_pic;
    @BindView(R.id.apply_result_text)//申请结果信息
    public TextView apply_result_text;
    @BindView(R.id.apply_result_bt)//申请结果按钮
    public TextView apply_result_bt;


    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_apply_live;
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        // Transparent, so the toolbar shows the intro background until the page scrolls.
        layout_toolbar_root.setBackgroundColor(Color.TRANSPARENT);
        titleBar.setFinishActivity(this);
        titleBar.setTitle("申请主播");
        titleBar.setShowStatusbarLayout();
        // Starts with the title bar hidden and the floating back button shown, which matches the
        // state when the page is scrolled to the top.
        titleBar.setVisibility(View.GONE);
        toolbar_open_back.setVisibility(View.VISIBLE);
        pageLoading.onLoading();
        // Reloading from the error state repeats the detail request.
        pageLoading.setOnReloadListener(new ammsBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                loadApplyDetail();
            }
        });


        // Threshold for swapping the top controls, using half of the pixel value dpToPx returns
        // for 20dp with integer division. For example, a return of 41 makes the swap happen once
        // scrollY exceeds 20.
        int statusBarHeight = ammsCommonUtils.dpToPx(mContext, 20.0f);
        apply_info_scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Within the threshold the floating back button shows, and past it the title bar
                // takes over. This runs on every scroll, so it overrides whatever showApplyResult
                // last set.
                if (scrollY <= statusBarHeight / 2) {
                    toolbar_open_back.setVisibility(View.VISIBLE);
                    titleBar.setVisibility(View.GONE);
                } else {
                    toolbar_open_back.setVisibility(View.GONE);
                    titleBar.setVisibility(View.VISIBLE);
                }


            }
        });


        initSteps();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in initData refreshes the status every time the page comes
        // back to the foreground, including after another screen or app has covered it.
        loadApplyDetail();
    }

    @Override
    public void initData() {

    }

    /**
     * Only the floating back button and the apply button are routed here; the result button gets
     * its own listener for each status in loadApplyDetail.
     */
    @OnClick({R.id.toolbar_open_back, R.id.tv_apply_live_permission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_open_back:
                finish();
                break;
            case R.id.tv_apply_live_permission:
                applyLivePermission();
                break;

        }
    }


    public final void initSteps() {

        initStep1();
        initStep2();
        initStep10();
        initStep11();
        initStep12();
        initStep13();
        initStep14();
        initStep15();
        initStep16();
        initStep17();

        initStep3();

        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
        initStep9();

    }

    public final void initStep17() {
    }

    public final void initStep16() {
    }

    public final void initStep15() {

    }

    public final void initStep14() {

    }

    public final void initStep13() {

    }

    public final void initStep12() {

    }

    public final void initStep11() {

    }

    public final void initStep10() {

    }

    public final void initStep9() {

    }

    public final void initStep8() {

    }

    public final void initStep7() {

    }

    public final void initStep6() {

    }

    public final void initStep5() {

    }

    public final void initStep4() {

    }


    public final void initStep3() {

    }

    public final void initStep2() {

    }

    public final void initStep1() {


    }

    /**
     * Sends the application with a progress dialog shown, and both response paths dismiss it. A
     * returned status of 3 goes on to the room check. Any other status shows the waiting toast and
     * reloads the detail so the result panel reflects the new state.
     */
    public final void applyLivePermission() {

        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .applyLive("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsLiveApplyEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsLiveApplyEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();

                        if (entity.getStatus() == 3) {
                            checkLiveRoomOpen();
                        } else {
                            ammsToastUtils.showMessage(mContext, "已申请，请等待审核");
                            loadApplyDetail();


                        }

                    }
                });

    }


    /**
     * 检查直播间是否已开通
     */
    public final void checkLiveRoomOpen() {
        // In this response, status 3 means the room is already open and the activity closes. Any
        // other status opens the pay dialog with the returned price, and each pay method's flag is
        // passed as true only when it equals 1.
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getLiveRenewalFeeInfo("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsLiveApplyEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsLiveApplyEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();

                        if (entity.getStatus() != 3) {

                            //未开通，弹出支付窗口，开通直播间
                            openPayDialog(entity.getLive_room_price(),
                                    entity.getLive_ali_pay() == 1,
                                    entity.getLive_wechat_pay() == 1);
                        } else {
                            ammsToastUtils.showMessage(mContext, "已开通");
                            finish();
                        }

                    }
                });


    }

    /**
     * 支付弹窗
     **/
    public final void openPayDialog(String money, boolean isPayAli, boolean isPayWx) {

        // The selected type from the listener goes unchanged to payByType, which acts on 1 or 2.
        ammsDialogManager.getInstance(mContext).showPayTypeDialog(money, isPayAli, isPayWx, new ammsDialogManager.PayDialogListener() {
            @Override
            public void onPayTypeSelected(int typePay) {
                payByType(typePay);
            }
        });

    }

    /**
     * 支付
     *
     * @param typePay 1 支付宝，2 微信
     */
    public final void payByType(final int typePay) {
        // Type string sent to the server: 1 maps to alipay, 2 maps to wxpay, and any other value
        // keeps the alipay default. For such a value the request is still sent, but neither branch
        // in the response handler matches, so no payment starts.
        String type = "alipay";
        switch (typePay) {
            case 1:
                type = "alipay";
                break;

            case 2:
                type = "wxpay";
                break;

            default:
                break;
        }
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getLiveFeePayInfo(type)
                .enqueue(new ammsNewSimpleHttpCallback<ammsLiveApplyEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsLiveApplyEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        // Branches on the original typePay, not on the mapped string. Alipay
                        // receives the order string, with null turned into empty text; WeChat Pay
                        // receives the pay bean as returned. Both report back through
                        // onPaymentResult.
                        if (typePay == 1) {
                            String aliPayStr = ammsStringUtils.nullToEmpty(entity.getAli_pay_str());

                            ammsPayManager.aliPay(mContext, aliPayStr, new ammsPayManager.PayListener() {
                                @Override
                                public void onResult(int state, String message) {
                                    onPaymentResult(state, message);
                                }
                            });

                        } else if (typePay == 2) {
                            ammsPayInfoBean wxPayBean = entity.getWx_pay_str();
                            ammsPayManager.wxPay(mContext, wxPayBean, new ammsPayManager.PayListener() {
                                @Override
                                public void onResult(int state, String message) {
                                    onPaymentResult(state, message);
                                }
                            });

                        }

                    }
                });


    }

    /**
     * 支付结果回调
     *
     */
    public final void onPaymentResult(int code, String msg) {
        // Code 1 reloads the detail so the page shows the updated status, and -1 ends without a
        // message. Every other code shows the message after the fixed prefix; for example, code 0
        // with msg timeout shows 支付发生错误timeout.
        switch (code) {
            case 1:
                // 支付成功
                loadApplyDetail();
                break;
            case -1:
                // 支付取消，不提示
                break;
            default:
                ammsToastUtils.showMessage(mContext, "支付发生错误" + msg);
                // 支付失败
                break;
        }
    }

    /**
     * Fetches the application detail and rebuilds both panels. No progress dialog is shown here;
     * the loading overlay covers the first load.
     */
    public final void loadApplyDetail() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getLiveApplyInfo("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsLiveApplyDesEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        // On failure the overlay shows the error for the code, and the title bar
                        // replaces the floating back button so that a back control is still
                        // visible.
                        pageLoading.setErrorCode(code, msg);
                        titleBar.setVisibility(View.VISIBLE);
                        toolbar_open_back.setVisibility(View.GONE);
                    }

                    @Override
                    public void onEntityReceived(ammsLiveApplyDesEntity entity) {
                        super.onEntityReceived(entity);
                        pageLoading.setVisibility(View.GONE);

                        // The server message is written first and replaced with a default text
                        // only when it is empty; for status 0 it goes into the hidden result
                        // panel. A status outside 0 to 3 still updates the intro but leaves the
                        // result panel and its button as they were.
                        int status = entity.getStatus();
                        String msg = ammsStringUtils.nullToEmpty(entity.getMsg());
                        apply_result_text.setText(msg);
                        //  申请审核状态，0：未申请 1：待审核 2：未通过 3：已通过
                        if (status == 0) {
                            showApplyResult(false);
                        } else if (status == 1) {

                            showApplyResult(true);

                            apply_result_pic.setImageResource(R.mipmap.ammsic_attestation_wait);
                            if (TextUtils.isEmpty(msg)) {
                                apply_result_text.setText("等待审核");
                            }
                            apply_result_bt.setText("确认");
                            apply_result_bt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });


                        } else if (status == 2) {

                            showApplyResult(true);
                            apply_result_pic.setImageResource(R.mipmap.ammsic_attestation_fail);
                            if (TextUtils.isEmpty(msg)) {
                                apply_result_text.setText("审核失败");
                            }
                            apply_result_bt.setText("重新申请");
                            // Re-applying only hides the result panel to reveal the intro and its
                            // apply button; it sends no request.
                            apply_result_bt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showApplyResult(false);
                                }
                            });

                        } else if (status == 3) {

                            showApplyResult(true);
                            apply_result_pic.setImageResource(R.mipmap.ammsic_attestation_succeed);
                            if (TextUtils.isEmpty(msg)) {
                                apply_result_text.setText("申请成功");
                            }
                            apply_result_bt.setText("确认");
                            apply_result_bt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Before leaving, a USER_CHANGE event is posted on the app
                                    // bus, then the anchor center opens and this page finishes.
                                    ammsEventBusManager.getInstance().post(new ammsEventBusBean("USER_CHANGE"));
                                    ammsPageManager.openAnchorCenter(mContext);
                                    finish();
                                }
                            });

                        }


                        // The intro panel is filled for every status, even when the result panel
                        // is shown over it.
                        ammsImageLoader.loadImage(mContext, apply_des_pic, entity.getLive_apply_image());
                        String des = entity.getLive_apply_content();
                        if (!TextUtils.isEmpty(des)) {

                            // Content is parsed as HTML, and empty or null content hides the text
                            // view rather than showing a blank one.
                            apply_des_content.setText(Html.fromHtml(des));
                            apply_des_content.setVisibility(View.VISIBLE);
                        } else {
                            apply_des_content.setVisibility(View.GONE);
                        }

                        // The server colour is used when it parses; otherwise the fallback is
                        // white, parsed from #FFFFFF.
                        int bgColor = ammsColorUtils.parseColorOrFallback(entity.getLive_apply_back_color(),
                                ammsColorUtils.parseColorOrDefault("#FFFFFF"));
                        layout_apply_info_bg.setBackgroundColor(bgColor);

                        String btText = entity.getLive_apply_btn_value();
                        // An empty button text keeps whatever the layout or an earlier load set.
                        if (!TextUtils.isEmpty(btText)) {

                            tv_apply_live_permission.setText(btText);
                        }
                        // A null title becomes empty text.
                        titleBar.setTitle(ammsStringUtils.nullToEmpty(entity.getLive_apply_title()));
                    }
                });

    }

    /**
     * Passing true shows the result panel together with the title bar; passing false hides the
     * panel and shows the floating back button. A later scroll can swap the two controls again.
     */
    public final void showApplyResult(boolean show) {

        apply_result_layout.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            titleBar.setVisibility(View.VISIBLE);
            toolbar_open_back.setVisibility(View.GONE);
        } else {
            titleBar.setVisibility(View.GONE);
            toolbar_open_back.setVisibility(View.VISIBLE);
        }

    }
}
