/*
 * Shows a screen that sends a marketing SMS to a pre-filtered set of members and lets the user buy
 * more SMS credit. initView reads the recipient count and filter from the intent. It then starts
 * two requests: loadRechargeInfo fills the price, balance, packages, minimum count and pay
 * channels, and loadSmsTemplates fills the template carousel and its indicator dots. The carousel
 * keeps selectedTemplate and the highlighted dot in step, and the send button checks both the
 * template and the balance before sendSms runs. Recharges go from a dialog into submitRecharge,
 * payment results also arrive as main-thread events, and each success path reloads the recharge
 * info.
 */
package com.ixvavel.app.ui.wake;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsPayInfoBean;
import com.belrovio.entity.ammsRechargeSmsModel;
import com.belrovio.entity.eventbus.ammsPayResultMsg;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.manager.ammsPayManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsMD5Utils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsPaySmsEntity;
import com.ixvavel.app.entity.ammsSmsTemplateModel;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.mine.ammsGalleryLayoutManager;
import com.ixvavel.app.ui.mine.ammsInviteTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * The layout fields are filled by ammsWakeMemberActivity_ViewBinding, so they are null before
 * binding and again after unbind.
 */
public class ammsWakeMemberActivity extends ammsBaseActivity {
    /**
     * These are the intent extra keys read in initView; a missing EXTRA_COUNT gives a count of 0,
     * and missing filter extras leave filterKey and filterValue null, which sendSms passes on
     * unchanged.
     */
    public static final String EXTRA_COUNT="COUNT";
    public static final String EXTRA_FILTER_KEY="FILTER_KEY";
    public static final String EXTRA_FILTER_VALUE="FILTER_VALUE";
    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;
    @BindView(R.id.tv_sms_count)
    public TextView tvSmsCount;
    @BindView(R.id.tv_recharge)
    public TextView tvRecharge;
    @BindView(R.id.tv_des)
    public TextView tvDes;
    @BindView(R.id.list_sms)
    public RecyclerView listSms;
    @BindView(R.id.ll_dot)
    public LinearLayout llDot;
    @BindView(R.id.tv_sms_price)
    public TextView tvSmsPrice;
    @BindView(R.id.ll_btn)
    public ammsRoundGradientLinearLayout2 llBtn;

    /**
     * count is both the number of recipients and the number of SMS charged, so sending requires
     * smsRemain to be at least count.
     */
    public int count;//发送人数
    public String filterKey;//筛选key
    public String filterValue;//筛选value
    /**
     * smsRemain stays 0 until loadRechargeInfo succeeds, so before then any positive count makes
     * the send button report too few SMS.
     */
    public int smsRemain;//短信余额

    /**
     * packages, minCount and payChannels come from the price response and are handed to the
     * recharge dialog; until that response arrives they are null or 0.
     */
    public List<ammsRechargeSmsModel.PackgeBean> packages;
    public int minCount;
    public List<String> payChannels;
    /**
     * The same list object is given to the adapter and the gallery listener, so a gallery position
     * indexes directly into it.
     */
    public List<ammsSmsTemplateModel.RowsBean> templates = new ArrayList<>();
    /**
     * Holds one dot per template, in template order, so a gallery position is also a dot index.
     */
    public List<View> dotViews = new ArrayList<>();
    /**
     * This is null until setupGallery runs, and the send click returns early while it is null.
     */
    public ammsSmsTemplateModel.RowsBean selectedTemplate;

    /**
     * This is called at the end of initView, after both requests have started and the event bus
     * registration is done.
     */
    public final void initComponents() {
                initSection1();
                
                initSection2();
                
                initSection3();
                
                initSection4();
                
                initSection5();
                
                initSection6();
                
                initSection7();
                
                initSection8();
                
                initSection9();
                
                initSection10();
                
                initSection11();
                
                initSection12();
                
                initSection13();
                
                initSection14();
                
    }

    
    public final void initSection1() {
    }
            
    public final void initSection2() {
    }
            
    public final void initSection3() {
    }
            
    public final void initSection4() {
    }
            
    public final void initSection5() {
    }
            
    public final void initSection6() {
    }
            
    public final void initSection7() {
    }
            
    public final void initSection8() {
    }
            
    public final void initSection9() {
    }
            
    public final void initSection10() {
    }
            
    public final void initSection11() {
    }
            
    public final void initSection12() {
    }
            
    public final void initSection13() {
    }
            
    public final void initSection14() {
    }
            

    
    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_wake_member;
    }

    /**
     * Fetches price data, updates the two labels and stores the values that the recharge dialog
     * and the send check use. It runs at start and after each recharge or send, so the shown
     * balance follows the server, and a failure shows the server message as a toast.
     */
    public final void loadRechargeInfo() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getSmsPrice("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsRechargeSmsModel>(this.mContext){
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsRechargeSmsModel o) {
                        super.onEntityReceived(o);
                        packages = o.getPackge();
                        tvSmsPrice.setText("短信收费标准：" + o.getPrice()+"元/条");
                        smsRemain = o.getSmstotal();
                        tvSmsCount.setText("短信剩余条数：" + smsRemain+"条");
                        minCount = o.getMinnum();
                        payChannels = o.getPay_type();
                    }
                });
    }
    /**
     * Replaces templates with the returned rows. On a null or empty row list nothing else happens:
     * no dots or gallery are created and selectedTemplate keeps its previous value.
     */
    public final void loadSmsTemplates() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getSmsTemplates("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsSmsTemplateModel>(this.mContext){
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsSmsTemplateModel o) {
                        super.onEntityReceived(o);
                        templates.clear();
                        List<ammsSmsTemplateModel.RowsBean> rows = o.getRows();
                        if (rows != null && !rows.isEmpty()) {
                            templates.addAll(rows);
                            addDots(templates);
                            // Posting waits until listSms has been laid out, so getHeight and
                            // getWidth return real sizes; each item gets the full height and 60%
                            // of the width, so a 1000 px wide list gives 600 px items.
                            listSms.post(new Runnable() {
                                @Override
                                public void run() {
                                    int galleryH = listSms.getHeight();
                                    int galleryW = (int) (listSms.getWidth() * 0.6);
                                    setupGallery(templates, galleryW, galleryH);
                                }
                            });
                        }
                    }
                });
    }
    /**
     * Each dot is a 6 dp square with 3 dp margins on both sides, so it takes 12 dp of row width,
     * and it starts in the normal (unselected) look.
     */
    public final void addDots(List<ammsSmsTemplateModel.RowsBean> rows) {
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                View dot = new View(mContext);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ammsCommonUtils.dpToPx(mContext, 6.0f), ammsCommonUtils.dpToPx(mContext, 6.0f));
                lp.leftMargin = ammsCommonUtils.dpToPx(mContext, 3.0f);
                lp.rightMargin = ammsCommonUtils.dpToPx(mContext, 3.0f);
                dot.setLayoutParams(lp);
                dot.setBackgroundResource(R.drawable.ammsguide_dot_normal);
                dotViews.add(dot);
                llDot.addView(dot);
            }
        }
    }
    /**
     * With two or more templates the gallery opens on index 1, so an item shows on each side; with
     * one template it opens on index 0. rows must not be empty, which loadSmsTemplates checks
     * before posting.
     */
    public final void setupGallery(List<ammsSmsTemplateModel.RowsBean> rows, int width, int height) {
        ammsGalleryLayoutManager layoutManager = new ammsGalleryLayoutManager(RecyclerView.HORIZONTAL);
        if (rows.size() > 1) {
            selectedTemplate=rows.get(1);
            layoutManager.attach(listSms, 1);
            selectDot(1);
        } else {
            selectedTemplate=rows.get(0);
            layoutManager.attach(listSms, 0);
            selectDot(0);
        }
        layoutManager.setItemTransformer(new ammsInviteTransformer());

        listSms.setAdapter(new ammsSmsTemplateAdapter(this, rows, width, height));
        // Each time the gallery settles, selectedTemplate and the dot are updated from the same
        // position, so the template that gets sent is the centred one.
        layoutManager.setOnItemSelectedListener(new ammsGalleryLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(RecyclerView recyclerView, View view, int position) {
                selectedTemplate=rows.get(position);
                selectDot(position);
            }
        });
    }

    /**
     * A position outside the dot range leaves every dot unselected.
     */
    public final void selectDot(int position) {
        if (dotViews != null) {
            for (int i = 0; i < dotViews.size(); i++) {
                dotViews.get(i).setSelected(position == i);
            }
        }
    }

    /**
     * Sends a recharge order; pp holds the MD5 of the pay password for "remain" and is empty for
     * the other channels. The body is read raw, and only rsp_code 1 goes on, with the payType
     * captured at call time choosing how the order is used.
     */
    public final void submitRecharge(final String payType, String packageId, String addSms,String pp){
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .rechargeSms(addSms,packageId,payType,pp)
                .enqueue(new ammsNewSimpleHttpCallback<ammsPaySmsEntity>(this.mContext){

                    @Override
                    public void onRawData(String data) {
                        super.onRawData(data);
                        try {
                            JSONObject jsonObject=new JSONObject(data);
                            // A missing rsp_code counts as 0, so nothing further happens for that
                            // response.
                            int rsp_code=jsonObject.optInt("rsp_code",0);
                            if(rsp_code==1){
                                switch (payType){
                                    case "wxpay":
                                        // For "wxpay", orderStr is a JSON object whose fields are
                                        // copied into the pay bean. No listener is passed, so this
                                        // callback does nothing more after starting the payment.
                                        JSONObject orderStr=jsonObject.optJSONObject("orderStr");
                                        ammsPayInfoBean payInfoBean=new ammsPayInfoBean();
                                       payInfoBean.setAppid(orderStr.optString("appid"));
                                       payInfoBean.setNoncestr(orderStr.optString("noncestr"));
                                       payInfoBean.setPackageX(orderStr.optString("package"));
                                       payInfoBean.setPartnerid(orderStr.optString("partnerid"));
                                       payInfoBean.setPrepayid(orderStr.optString("prepayid"));
                                       payInfoBean.setSign(orderStr.optString("sign"));
                                       payInfoBean.setTimestamp(orderStr.optString("timestamp"));
                                       ammsPayManager.wxPay(mContext, payInfoBean, null);
                                        break;
                                    case "alipay":
                                        // For "alipay", orderStr is a plain string, and the
                                        // balance is reloaded when the pay manager reports any
                                        // result, whether it succeeded or not.
                                        String orderStr1=jsonObject.optString("orderStr");
                                        ammsPayManager.aliPay(mContext, orderStr1, new ammsPayManager.PayListener() {
                                            @Override
                                            public void onResult(int payCode, String msg) {
                                                loadRechargeInfo();
                                            }
                                        });
                                        break;
                                    case "remain":
                                        // Balance payment is settled in the response itself, so
                                        // success is shown at once and both the SMS info and the
                                        // user info are refreshed.
                                        ammsToastUtils.showMessage(mContext, "充值成功");
                                        loadRechargeInfo();
                                        ammsUserManager.getInstance().refreshUserInfo();
                                        break;
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    // The progress dialog is closed here or in showErrorToast, not in onRawData.
                    @Override
                    public void onEntityReceived(ammsPaySmsEntity o) {
                        super.onEntityReceived(o);
                        dismissProgressDialog();
                    }
                });
    }
    /**
     * The send button stays disabled until the request ends either way, which blocks a second send
     * while one is pending. selectedTemplate must be non-null here, which the click handler
     * checks.
     */
    public final void sendSms() {
        showProgressDialog();
        llBtn.setEnabled(false);
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .sendMarketingSms(filterKey,filterValue,selectedTemplate.getTpl_id())
                .enqueue(new ammsNewSimpleHttpCallback<ammsPaySmsEntity>(this.mContext){
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        llBtn.setEnabled(true);
                        ammsToastUtils.showMessage(mContext, msg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onEntityReceived(ammsPaySmsEntity o) {
                        super.onEntityReceived(o);
                        llBtn.setEnabled(true);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, "发送成功");
                        // Reloading makes the shown balance reflect the SMS just spent.
                        loadRechargeInfo();
                    }
                });
    }
    /**
     * The extras must be read before tvDes and the requests use count and the filter values.
     * Registering on the event bus here pairs with the unregister in onDestroy.
     */
    @Override
    public void initView() {
        count=getIntent().getIntExtra(EXTRA_COUNT,0);
        filterKey=getIntent().getStringExtra(EXTRA_FILTER_KEY);
        filterValue=getIntent().getStringExtra(EXTRA_FILTER_VALUE);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("唤醒会员");
        mytitlebar.setAction("余额明细", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openSmsBalanceDetails(mContext);
            }
        });
        tvDes.setText("可发送用户"+count+"人");
        loadRechargeInfo();
        loadSmsTemplates();
        ammsEventBusManager.getInstance().register(this);
        initComponents();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops payment events from reaching a destroyed activity.
        ammsEventBusManager.getInstance().unregister(this);
    }

    /**
     * A result of 1 means success and reloads the balance, -1 means cancelled, and any other value
     * is shown as a failure with its message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(ammsPayResultMsg payResultMsg) {
        switch (payResultMsg.getPayResult()) {
            case 1:
                ammsToastUtils.showMessage(mContext, "充值成功");
                loadRechargeInfo();
                break;
            case -1:
                ammsToastUtils.showMessage(mContext, "支付取消");
                break;
            default:
                ammsToastUtils.showMessage(mContext, "支付失败:"+payResultMsg.getResultMsg());
                break;
        }
    }


    @OnClick({R.id.tv_recharge, R.id.ll_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge:
                new ammsSmsRechargeDialog(mContext, packages, minCount, payChannels, new ammsSmsRechargeDialog.OnSmsDialogListener() {
                    @Override
                    public void onPayConfirmed(final String payType,final String packageId, String ids,final String addSms) {

                        // The two external channels need no password and pass an empty pp. Balance
                        // payment first needs a pay password to exist (is_pay_pwd 0 opens the page
                        // to set one) and then sends its hash.
                        switch (payType){
                            case "alipay":
                            case "wxpay":
                                submitRecharge(payType,packageId,ids,"");
                                break;
                            case "remain":
                                if(ammsUserManager.getInstance().getUserInfo().getIs_pay_pwd()==0){
                                    ammsPageManager.openEditPayPwd(mContext);
                                }else{
                                    ammsDialogManager.getInstance(mContext).showPayPasswordDialog(
                                            "余额支付", addSms,
                                            new ammsDialogManager.OnNumberPayClickListener() {

                                                @Override
                                                public void onConfirm(String content) {
                                                    //提交新增的余额付款
                                                    String md5Str=ammsMD5Utils.md5(content);
                                                    // The entered password reaches the server only as
                                                    // its MD5 hash, in the pp argument.
                                                    submitRecharge(payType,packageId,ids,md5Str);
                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                }
                                break;
                        }
                    }
                }).show();
                break;
            case R.id.ll_btn:
                // With no template, because the template request failed or returned nothing, the
                // click does nothing.
                if(selectedTemplate == null)
                    return;
                // Each recipient costs one SMS: with count 50 and smsRemain 30, the user is told
                // to recharge and nothing is sent.
                if(smsRemain < count){
                    ammsToastUtils.showMessage(mContext, "短信数量不足，请充值");
                    return;
                }
                // Sending happens only on the right-hand confirm button; the left button just
                // closes the dialog.
                ammsDialogManager.getInstance(mContext).showConfirmDialog("提示",
                        "点击 【确定】 将给" + count + "位会员发送短信，消耗短信" + count + "条", "取消", "确定", new ammsDialogManager.OnClickListener() {
                            @Override
                            public void onRightClick() {
                                sendSms();
                            }

                            @Override
                            public void onLeftClick() {

                            }
                        });
                break;
        }
    }
}
