/*
 * Withdrawal screen. initView reads the withdraw type, builds a RecyclerView whose single header
 * holds the whole form, and starts an asynchronous config fetch. When the config arrives,
 * refreshCfgViews wires the amount grid, text field, agreement row and buttons, and then
 * checkZfbBinding loads the bound account. Each submit goes through submitWithDraw, which checks
 * binding, the agreement and a one-second throttle, then dispatches on withDrawType to one of four
 * requests. The fields credit, zfbInfo, withDrawCfg, moneyAdapter and agreed carry state between
 * these steps, and results from the bind pages return through onActivityResult.
 */
package com.ixvavel.app.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.ammsAppTemplateEntity;
import com.belrovio.entity.ammsMinePageConfigEntityNew;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.entity.ammsWithDrawEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.ammsTextCustomizedManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsKeyboardUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRoundGradientTextView;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.hjy.moduletencentad.ammsAppUnionAdManager;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsBindZFBEntity;
import com.ixvavel.app.entity.mine.ammsZFBInfoBean;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.manager.ammsZfbManager;
import com.ixvavel.app.ui.mine.adapter.ammsEmptyAdapter;
import com.ixvavel.app.ui.webview.widget.ammsCommWebView;
import com.ixvavel.app.ui.withdraw.ammsWithDrawMoneyAdapter;
import com.ixvavel.app.util.ammsWithDrawUtil;
import com.ixvavel.app.widget.ammsSimpleTextWatcher;
import com.tencent.smtt.sdk.WebSettings;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registers the page under this path so the router library can open it by path.
 */
@Router(path = "/android/WithdrawMoneyPage")
public class ammsWithDrawActivity extends ammsBlackTitleBaseActivity {

    /**
     * Intent string extra read in bindHeaderViews; for every withdraw type except 0 its value
     * becomes credit.
     */
    public static final String EXTRA_MONEY = "MONEY";
    /**
     * Intent int extra read in initView with default 0; submitWithDraw routes values 0 to 3 to a
     * request, and any other value makes a submit do nothing.
     */
    public static final String EXTRA_WITHDRAW_TYPE = "withDraw_type";
    /**
     * Name passed to the statistics start and end calls in onResume and onPause.
     */
    public static final String PAGE_NAME = "WithDrawActivity";

    /**
     * Request code for the bind page; an OK result with data is copied into zfbInfo in
     * onActivityResult.
     */
    public static final int REQUEST_BIND_ZFB = 722;
    /**
     * Request code for the phone edit page; an OK result opens the bind page straight away with
     * REQUEST_BIND_ZFB.
     */
    public static final int REQUEST_BIND_PHONE = 333;

    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;
    @BindView(R.id.list)
    public RecyclerView list;

    /**
     * Set in initView before setupList runs, because bindHeaderViews branches on it to compute
     * credit and choose the top background.
     */
    public int withDrawType;
    /**
     * Available balance as text, set once in bindHeaderViews: the user's credit for type 0,
     * otherwise the MONEY extra, with "0" when the source is empty. It is the upper bound in the
     * amount checks and the value the withdraw-all link fills in.
     */
    public String credit;
    /**
     * Time in milliseconds of the last accepted submit; it starts at 0, so the first check passes.
     */
    public long lastClickTime = 0;


    /**
     * Header widgets are all looked up in bindHeaderViews and stay null until setupList has run.
     */
    public ammsCommWebView webView;
    public LinearLayout checkLayout;
    public TextView urlView, chargeView, chargeTipView, totalDesView, totalMoneyDesView, titleDesView, withdrawAllView;
    public EditText moneyEdit;
    public ImageView checkImage;
    public ImageView topBgView;
    public ammsRoundGradientTextView withDrawButton;

    public View customMoneyView, zfbView;
    public RecyclerView moneyRecycler;


    public ImageView zfbStateView;
    public TextView zfbTitleView;
    public ImageView zfbArrowView;

    /**
     * Preset amount adapter, created in refreshCfgViews only after the config arrives; while it is
     * null and the template is not 1, getWithDrawMoney returns "0".
     */
    public ammsWithDrawMoneyAdapter moneyAdapter;

    /**
     * Bound account info; null means nothing is bound, which checkBindInfo treats as the first
     * missing step.
     */
    public ammsZFBInfoBean zfbInfo;

    /**
     * Config set by loadWithDrawCfg; null until the fetch succeeds, and the checks that read it
     * treat null as no extra requirement.
     */
    public ammsWithDrawEntity.WithDrawCfgBean withDrawCfg;
    /**
     * Starts true to match the ticked icon drawn in bindHeaderViews; only enforced when the
     * platform is type two.
     */
    public boolean agreed = true;


    /**
     * Wraps the config HTML in a full page with a device-width viewport and CSS that limits images
     * to the container width and breaks long words. The fragment is inserted unchanged; a null
     * fragment becomes the text "null" through string concatenation.
     */
    public static String cutOutImgPrefix(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;} p{word-break: break-all;}" +
                "</style></head><body>" +
                html +
                "</body></html>";
    }

    /**
     * Flips agreed and redraws the check image: unticked uses the stroked circle shape, ticked
     * uses the right-arrow icon tinted with the theme colour, the same drawing bindHeaderViews
     * uses at start.
     */
    public final void toggleAgreement() {
        if (agreed) {
            agreed = false;
            checkImage.setImageResource(R.drawable.ammsshape_circle_login_check_stroke);
        } else {
            agreed = true;
            Drawable drawableRight = getResources().getDrawable(R.drawable.ammsicon_share_right_selected);
            drawableRight = ammsCommonUtils.tintDrawable(drawableRight, ammsAppConfigManager.getInstance().getThemeColor());
            drawableRight.setBounds(0, 0, drawableRight.getIntrinsicWidth(), drawableRight.getIntrinsicHeight());
            checkImage.setImageDrawable(drawableRight);
        }
    }

    /**
     * Returns true only when an account is bound and, for platform type two, an ID card is
     * present. Otherwise it shows a toast and opens the next missing step. With no mobile number
     * that is the phone page; otherwise it is the bind page. A missing ID card reopens the bind
     * page with the current info so it can be completed.
     */
    public final boolean checkBindInfo() {
        if (zfbInfo == null) {
            if (TextUtils.isEmpty(ammsUserManager.getInstance().getUserInfo().getMobile())) {
                ammsToastUtils.showMessage(mContext, "请先绑定手机号");
                ammsPageManager.openEditPhoneForResult(mContext, 0, REQUEST_BIND_PHONE);
            } else {
                ammsToastUtils.showMessage(mContext, "请先绑定支付宝");
                ammsPageManager.openBindZFB(mContext, 0, null, REQUEST_BIND_ZFB);
            }
            return false;
        }
        // If the config fetch has not returned, withDrawCfg is null and the ID card requirement is
        // skipped.
        if (withDrawCfg != null
                && ammsWithDrawUtil.isTypeTwo(withDrawCfg.getWithdraw_platform())
                && TextUtils.isEmpty(zfbInfo.getId_card())) {
            ammsToastUtils.showMessage(mContext, "请完善身份证实名信息");
            ammsPageManager.openBindZFB(mContext, 0, zfbInfo, REQUEST_BIND_ZFB);
            return false;
        }
        return true;
    }

    /**
     * Single entry point for the button and the keyboard Go action. Binding and agreement are
     * checked before checkClickInterval, so a rejected attempt returns early and does not use up
     * the one-second window.
     */
    public final void submitWithDraw() {
        if (checkBindInfo()) {
            if (withDrawCfg != null && ammsWithDrawUtil.isTypeTwo(withDrawCfg.getWithdraw_platform()) && !agreed) {
                ammsToastUtils.showMessage(mContext, "请先同意协议");
                return;
            }
            if (checkClickInterval()) {
                // Types 0, 1, 2 and 3 go to the money, bank, submitWithDrawWechat and zfb
                // requests; other values match no branch.
                if (withDrawType == 0) {
                    submitWithDrawMoney();
                } else if (withDrawType == 1) {
                    submitWithDrawBank();
                } else if (withDrawType == 2) {
                    submitWithDrawWechat();
                } else if (withDrawType == 3) {
                    submitZfbWithDraw();
                }
            }
        }
    }

    /**
     * Reads the requested amount. With template 1 there is no grid, so the text field is the
     * source. Otherwise the selected preset value is used; no selection (-1, as withdraw-all sets
     * it) or the custom cell value -1 falls back to the text field. Example: position 2 in the
     * list 10, 50, 100, 500, 1000, -1 returns "100", and position 5 returns the typed text.
     */
    public final String getWithDrawMoney() {
        String money;
        if (withDrawCfg != null && withDrawCfg.getWithdraw_money_tpl() == 1) {
            money = moneyEdit.getText().toString().trim();
            return money;
        } else {
            if (moneyAdapter == null) {
                // The config has not loaded yet, so no grid exists to read.
                return "0";
            }
            int position = moneyAdapter.getSelectedPosition();
            if (position == -1) {
                money = moneyEdit.getText().toString().trim();
            } else {
                Integer moneyValue = moneyAdapter.getItem(position);
                if (moneyValue == null) {
                    return "0";
                }
                if (moneyValue == -1) {
                    money = moneyEdit.getText().toString().trim();
                } else {
                    money = moneyValue + "";
                }
            }
            return money;
        }
    }

    /**
     * Float.parseFloat throws on null, empty or malformed text, and every such failure returns 0,
     * which callers read as a missing amount or a zero balance.
     */
    public final float parseMoney(String money) {
        try {
            return Float.parseFloat(money);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Builds a square-cornered left-to-right gradient from two colour strings, each parsed through
     * parseColorOrDefault.
     */
    public final Drawable createGradientDrawable(String startColor, String endColor) {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{ammsColorUtils.parseColorOrDefault(startColor), ammsColorUtils.parseColorOrDefault(endColor)});
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(0);
        gradientDrawable.setBounds(0, 0, gradientDrawable.getIntrinsicWidth(), gradientDrawable.getIntrinsicHeight());
        return gradientDrawable;
    }

    /**
     * On success the views are wired first and the binding check runs after, so checkBindInfo can
     * already see the platform type. A null bean or an error leaves the page without the grid, the
     * button listeners or the agreement link.
     */
    public final void loadWithDrawCfg() {
        ammsWithDrawUtil.getInstance().fetchCfg(mContext, true, new ammsWithDrawUtil.OnGetListener() {
            @Override
            public void onSuccess(ammsWithDrawEntity.WithDrawCfgBean bean) {
                withDrawCfg = bean;
                if (withDrawCfg == null) {
                    return;
                }
                refreshCfgViews();
                checkZfbBinding();
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * The check result arrives through the listener given to ammsZfbManager. Success stores the
     * returned info, and failure keeps the current zfbInfo. Both paths redraw the binding row and
     * then call checkBindInfo, which prompts for any missing step as soon as the page loads.
     */
    public final void checkZfbBinding() {
        new ammsZfbManager(mContext, new ammsZfbManager.OnCheckListener() {
            @Override
            public void onCheckSuccess(ammsZFBInfoBean zfbInfoBean) {
                zfbInfo = zfbInfoBean;
                refreshZfbState();
                checkBindInfo();
            }

            @Override
            public void onCheckFail() {
                refreshZfbState();
                checkBindInfo();
            }
        });
    }

    /**
     * Shared success path for the money, bank and submitWithDrawWechat requests. It shows a toast,
     * posts TO_USER_CHANGE on the default EventBus, opens the withdraw detail page and finishes
     * this activity.
     */
    public final void onWithDrawSuccess() {
        ammsToastUtils.showMessage(mContext, "申请提现成功");
        EventBus.getDefault().post(new ammsEventBusBean("TO_USER_CHANGE"));
        ammsPageManager.openDetailWithDraw(mContext, 1, "");
        finish();
    }

    /**
     * Finds every header view, sets up the web view, draws the initial ticked icon and computes
     * credit. It must run after withDrawType is read and before refreshCfgViews, which uses the
     * views found here.
     */
    public final void bindHeaderViews(View headView) {
        ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();

        totalDesView = headView.findViewById(R.id.tv_withdraw_total_des);
        totalMoneyDesView = headView.findViewById(R.id.tv_withdraw_total_money_des);
        titleDesView = headView.findViewById(R.id.tv_withdraw_title_des);

        checkLayout = headView.findViewById(R.id.view_check);
        checkImage = headView.findViewById(R.id.iv_check_bg);

        urlView = headView.findViewById(R.id.tv_url);

        topBgView = headView.findViewById(R.id.view_top_bg);

        zfbView = headView.findViewById(R.id.view_zfb);
        zfbStateView = headView.findViewById(R.id.iv_zfb_state);
        zfbTitleView = headView.findViewById(R.id.tv_zfb_title);
        zfbArrowView = headView.findViewById(R.id.iv_zfb_arrow);

        customMoneyView = headView.findViewById(R.id.ll_custom_money);
        moneyRecycler = headView.findViewById(R.id.recycler_money);
        chargeTipView = headView.findViewById(R.id.tv_charge_tip);
        withdrawAllView = headView.findViewById(R.id.tv_withdraw_all);
        moneyEdit = headView.findViewById(R.id.et_money);
        chargeView = headView.findViewById(R.id.et_charge);
        withDrawButton = headView.findViewById(R.id.tv_withdraw);
        webView = headView.findViewById(R.id.webview_withdraw);
        WebSettings webSettings = webView.getSettings();
        //设置/获取文本的缩放百分比
        webSettings.setSupportZoom(true);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        // Text zoom is a percentage, so content renders at 85 percent of normal size.
        webSettings.setTextZoom(85);

        Drawable drawableRight = getResources().getDrawable(R.drawable.ammsicon_share_right_selected);
        drawableRight = ammsCommonUtils.tintDrawable(drawableRight, ammsAppConfigManager.getInstance().getThemeColor());
        drawableRight.setBounds(0, 0, drawableRight.getIntrinsicWidth(), drawableRight.getIntrinsicHeight());
        checkImage.setImageDrawable(drawableRight);

        // A theme colour of 0 is treated as unset, and the link views keep their layout colours.
        int linkColor = ammsAppConfigManager.getInstance().getThemeColor();
        if (linkColor != 0) {
            urlView.setTextColor(linkColor);
            withdrawAllView.setTextColor(linkColor);
        }

        String money = getIntent().getStringExtra(EXTRA_MONEY);
        if (withDrawType == 0) {
            if (TextUtils.isEmpty(userInfo.getCredit())) {
                credit = "0";
            } else {
                credit = userInfo.getCredit();
            }
        } else {
            if (TextUtils.isEmpty(money)) {
                credit = "0";
            } else {
                credit = money;
            }
        }
        chargeView.setText(credit + "");
        // Customized tip text is a prefix with credit appended directly; the default sentence
        // places credit between its own words.
        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getWithDrawableMoneyTip())) {
            chargeTipView.setText(ammsTextCustomizedManager.getWithDrawableMoneyTip() + credit);
        } else {
            chargeTipView.setText("可提现金额 " + credit + " 元");
        }

        // Type 3 gets a fixed gradient. Other types use the configured profit background image,
        // and fall back to the template's start and end colours when no image is set.
        if (withDrawType == 3) {
            topBgView.setImageDrawable(createGradientDrawable("#FF393953", "#FF252838"));
        } else {
            ammsMinePageConfigEntityNew.CfgBean cfg = ammsAppConfigManager.getInstance().getMinePageConfig().getCfg();
            if (cfg == null) {
                // A null cfg is replaced by an empty CfgBean, so the image lookup below needs no
                // separate null check.
                cfg = new ammsMinePageConfigEntityNew.CfgBean();
            }
            String bgImg = cfg.getProfit_bg_image();
            if (TextUtils.isEmpty(bgImg)) {
                ammsAppTemplateEntity.Template template = ammsAppConfigManager.getInstance().getAppTemplate().getTemplate();
                topBgView.setImageDrawable(createGradientDrawable(template.getColor_start(), template.getColor_end()));
            } else {
                ammsImageLoader.loadImage(mContext, topBgView, bgImg);
            }
        }

        // Fills the field with credit formatted by ammsBigDecimalMoneyUtils, puts the cursor at
        // the end and clears the grid selection to -1, so getWithDrawMoney then reads the text
        // field.
        withdrawAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String format = com.belrovio.util.ammsBigDecimalMoneyUtils.formatMoney(credit);
                moneyEdit.setText(format);
                moneyEdit.setSelection(format.length());
                if (moneyAdapter != null) {
                    moneyAdapter.setSelectedPosition(-1);
                }
            }
        });

        // Customized labels put a currency sign before the total; the default label leaves that
        // view empty.
        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getWithDrawTotalBalanceText())) {
            totalDesView.setText(ammsTextCustomizedManager.getWithDrawTotalBalanceText());
            totalMoneyDesView.setText("￥");
        } else {
            totalDesView.setText("可提现总余额");
            totalMoneyDesView.setText("");
        }
        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getWithDrawMoneyTitle())) {
            titleDesView.setText(ammsTextCustomizedManager.getWithDrawMoneyTitle());
        } else {
            titleDesView.setText("提现金额");
        }
    }

    /**
     * The adapter holds no items, so the inflated header carries the whole form. bindHeaderViews
     * runs before the header is attached, so the fields exist before any later refresh.
     */
    public final void setupList() {
        list.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<Object, BaseViewHolder> adapter = new ammsEmptyAdapter(new ArrayList<>());
        View headView = LayoutInflater.from(mContext).inflate(R.layout.ammshead_list_with_draw, list, false);
        bindHeaderViews(headView);
        adapter.addHeaderView(headView);
        list.setAdapter(adapter);
    }


    /**
     * Accepts a call only when more than 1000 ms have passed since the last accepted one, then
     * records the time. Example: after an accepted call at t=5000, a call at 5800 is refused
     * without moving lastClickTime, and one at 6001 is accepted.
     */
    public final boolean checkClickInterval() {
        long nowT = System.currentTimeMillis();
        if (nowT - lastClickTime > 1000) {
            lastClickTime = nowT;
            return true;
        }
        return false;
    }

    /**
     * 刷新数据
     * 提现配置
     */
    public final void refreshCfgViews() {
        // Reached from the config success callback, which has already returned on a null config.
        if (withDrawCfg == null) {
            return;
        }
        int platform = withDrawCfg.getWithdraw_platform();
        int type = withDrawCfg.getWithdraw_money_tpl();
        // The agreement row shows only for platform type two, the same condition under which
        // submitWithDraw enforces agreed.
        if (ammsWithDrawUtil.isTypeTwo(platform)) {
            checkLayout.setVisibility(View.VISIBLE);
        } else {
            checkLayout.setVisibility(View.GONE);
        }
        webView.setBackgroundColor(Color.parseColor("#00000000"));
        // The config content is loaded as an inline HTML string with no base URL, wrapped by
        // cutOutImgPrefix.
        webView.loadDataWithBaseURL(null, cutOutImgPrefix(withDrawCfg.getWithdraw_content()), "text/html", "UTF-8", null);
        // Three columns, so the six amounts below form two rows.
        moneyRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<Integer> moneyList = new ArrayList<>();
        moneyList.add(10);
        moneyList.add(50);
        moneyList.add(100);
        moneyList.add(500);
        moneyList.add(1000);
        // -1 marks the custom-amount cell; both the click handler below and getWithDrawMoney test
        // for it.
        moneyList.add(-1);
        moneyAdapter = new ammsWithDrawMoneyAdapter(moneyList);
        moneyRecycler.setAdapter(moneyAdapter);
        // A preset hides the custom field and clears it, and a custom pick shows the field and
        // opens the keyboard. setText("") fires the text watcher, which disables the button, so a
        // preset must enable it after clearing, because the preset itself supplies the amount.
        moneyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                moneyAdapter.setSelectedPosition(position);
                if ((Integer) adapter.getItem(position) == -1) {
                    customMoneyView.setVisibility(View.VISIBLE);
                    moneyEdit.setText("");
                    ammsKeyboardUtils.showSoftInput(moneyEdit);
                } else {
                    customMoneyView.setVisibility(View.GONE);
                    moneyEdit.setText("");
                    withDrawButton.setEnabled(true);
                    ammsKeyboardUtils.hideSoftInput(moneyEdit);
                }
            }
        });
        // Template 1 uses only the free-text field. Other templates show the grid, and the custom
        // field keeps its layout visibility until the custom cell is picked.
        if (type == 1) {
            moneyRecycler.setVisibility(View.GONE);
            customMoneyView.setVisibility(View.VISIBLE);
            moneyEdit.setText("");
        } else {
            moneyRecycler.setVisibility(View.VISIBLE);
            moneyEdit.setText("");
        }
        // Keeps the button enabled only while the field has text.
        moneyEdit.addTextChangedListener(new ammsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                withDrawButton.setEnabled(s.length() > 0);
            }
        });
        // Go submits only when the field is non-empty, but returns true even when it is empty, so
        // the Go action is consumed either way.
        moneyEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    if (!TextUtils.isEmpty(moneyEdit.getText().toString())) {
                        submitWithDraw();
                    }
                    return true;
                }
                return false;
            }
        });
        withDrawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitWithDraw();

            }
        });
        // Opens the bind page for editing only when checkBindInfo passes; when it fails,
        // checkBindInfo has already opened the missing step.
        zfbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkBindInfo()) {
                    ammsPageManager.openBindZFB(mContext, 0, zfbInfo, REQUEST_BIND_ZFB);
                }
            }
        });
        checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleAgreement();
            }
        });
        // Without agreement text the link keeps its layout text, which the click handler also
        // passes as the page title.
        if (!TextUtils.isEmpty(withDrawCfg.getAgreement_text())) {
            urlView.setText("《" + withDrawCfg.getAgreement_text() + "》");
        }
        urlView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openH5Link(mContext, withDrawCfg.getAgreement_url(), urlView.getText().toString());
            }
        });
    }

    /**
     * Starts the ad load for this screen through ammsAppUnionAdManager.
     */
    public final void loadAd() {
        ammsAppUnionAdManager.loadAd(mContext);
    }

    /**
     * Draws the binding row from zfbInfo. Null shows the unbound icon, a grey prompt and an arrow;
     * otherwise it shows the account and name in dark text with an edit icon.
     */
    public final void refreshZfbState() {
        if (zfbInfo == null) {
            zfbStateView.setImageResource(R.drawable.ammsalipay_bind_no);
            zfbTitleView.setText("前往绑定支付宝账号");
            zfbTitleView.setTextColor(ammsColorUtils.parseColorOrDefault("#C0C0C0"));
            zfbArrowView.setImageResource(R.drawable.ammsic_zfb_arrow_grey);
        } else {
            zfbStateView.setImageResource(R.drawable.ammsalipay_bind_yes);
            zfbTitleView.setText(zfbInfo.getAccount() + "  " + zfbInfo.getName());
            zfbTitleView.setTextColor(ammsColorUtils.parseColorOrDefault("#333333"));
            zfbArrowView.setImageResource(R.drawable.ammsic_zfb_edit_grey);
        }
    }

    /**
     * Type 3 path. It rejects a zero balance first, then a zero amount, then an amount above the
     * balance, all compared as floats. Example: credit "12.5" with "20" typed gives 20 > 12.5, so
     * the balance toast shows. The amount is formatted before sending. Success posts
     * TO_ZD_WITH_DRAW and finishes without opening the detail page.
     */
    public final void submitZfbWithDraw() {
        String money = getWithDrawMoney();
        float totalCredit = parseMoney(credit);
        float inputCredit = parseMoney(money);

        if (totalCredit == 0) {
            ammsToastUtils.showMessage(mContext, "余额不足");
            return;
        }
        if (inputCredit == 0) {
            ammsToastUtils.showMessage(mContext, "请输入提现金额");
            return;
        }
        if (inputCredit > totalCredit) {
            ammsToastUtils.showMessage(mContext, "余额不足");
            return;
        }
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).applyWithdraw(com.belrovio.util.ammsBigDecimalMoneyUtils.formatMoney(money))
                .enqueue(new ammsNewSimpleHttpCallback<ammsBindZFBEntity>(this) {
            @Override
            public void showErrorToast(int code, String msg) {
                // Both callbacks dismiss the progress dialog shown before the request.
                super.showErrorToast(code, msg);
                ammsWithDrawActivity.this.dismissProgressDialog();
                ammsToastUtils.showMessage(ammsWithDrawActivity.this.mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsBindZFBEntity entity) {
                ammsWithDrawActivity.this.dismissProgressDialog();
                ammsToastUtils.showMessage(ammsWithDrawActivity.this.mContext, "申请提现成功");
                EventBus.getDefault().post(new ammsEventBusBean("TO_ZD_WITH_DRAW"));
                finish();
            }
        });

    }

    /**
     * Type 0 path. Empty or zero amounts are refused, and the credit comparison runs only for type
     * 0. For example, credit "30" with "50" selected is refused. The raw amount string is sent,
     * and an error message appears in a confirm dialog instead of a toast.
     */
    public final void submitWithDrawMoney() {
        final String money = getWithDrawMoney();
        if (TextUtils.isEmpty(money)) {
            ammsToastUtils.showMessage(mContext, "请输入提现金额");
            return;
        }
        float inputCredit = parseMoney(money);
        if (inputCredit == 0) {
            ammsToastUtils.showMessage(mContext, "请输入提现金额");
            return;
        }
        if (withDrawType == 0) {
            float totalCredit = parseMoney(credit);
            if (inputCredit > totalCredit) {
                ammsToastUtils.showMessage(mContext, "提现金额不足");
                return;
            }
        }
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).withdraw(1, money)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBindZFBEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsWithDrawActivity.this.dismissProgressDialog();
                if (ammsWithDrawActivity.this.mContext != null) {
                    ammsDialogManager.getInstance(ammsWithDrawActivity.this.mContext).showConfirmDialog("", msg, "", "我知道了",
                            null);
                }
            }

            @Override
            public void onEntityReceived(ammsBindZFBEntity entity) {
                ammsWithDrawActivity.this.dismissProgressDialog();
                onWithDrawSuccess();
            }
        });
    }

    /**
     * withDrawType must be read before setupList, because bindHeaderViews uses it for credit and
     * the background. setupList must run before loadWithDrawCfg, whose callback uses the header
     * views.
     */
    @Override
    public void initView() {
        setStatusBarMode(1);

        withDrawType = getIntent().getIntExtra(EXTRA_WITHDRAW_TYPE, 0);
        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getWithDrawPageTitle())) {
            initTitleBar(ammsTextCustomizedManager.getWithDrawPageTitle());
        } else {
            initTitleBar("余额提现");
        }
        ammsTitleBar titleBar = (ammsTitleBar) findViewById(R.id.mytitlebar);
        titleBar.setAction("提现记录", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 3 opens the withdraw record page; other types open the withdraw detail
                // page.
                if (withDrawType == 3) {
                    ammsPageManager.openWithdrawRecord(mContext, 1);
                } else {
                    ammsPageManager.openDetailWithDraw(mContext, 1, "");
                }
            }
        });
        setupList();
        loadWithDrawCfg();
        loadAd();
    }

    /**
     * Type 2 path: checks only that credit and the amount are non-empty, with no numeric
     * comparison here. The error message from the response is shown as a toast.
     */
    public final void submitWithDrawWechat() {
        if (TextUtils.isEmpty(credit)) {
            ammsToastUtils.showMessage(mContext, "暂无提现金额");
            return;
        }

        final String money = getWithDrawMoney();

        if (TextUtils.isEmpty(money)) {
            ammsToastUtils.showMessage(mContext, "请输入提现金额");
            return;
        }
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).withDrawWechat(money)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBindZFBEntity>(this) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsWithDrawActivity.this.dismissProgressDialog();
                ammsToastUtils.showMessage(ammsWithDrawActivity.this.mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsBindZFBEntity entity) {
                ammsWithDrawActivity.this.dismissProgressDialog();
                onWithDrawSuccess();
            }
        });


    }

    /**
     * Type 1 path, with the same checks as submitWithDrawWechat, sending the amount to
     * withDrawBank.
     */
    public final void submitWithDrawBank() {
        if (TextUtils.isEmpty(credit)) {
            ammsToastUtils.showMessage(mContext, "暂无提现金额");
            return;
        }

        final String money = getWithDrawMoney();

        if (TextUtils.isEmpty(money)) {
            ammsToastUtils.showMessage(mContext, "请输入提现金额");
            return;
        }
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).withDrawBank(money)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBindZFBEntity>(this) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsWithDrawActivity.this.dismissProgressDialog();
                ammsToastUtils.showMessage(ammsWithDrawActivity.this.mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsBindZFBEntity entity) {
                ammsWithDrawActivity.this.dismissProgressDialog();
                onWithDrawSuccess();
            }
        });


    }


    /**
     * Bind page OK with data: copies account, name and ID card into zfbInfo, creating it if
     * nothing was bound, then redraws the row without calling checkBindInfo again. Phone page OK:
     * continues to the bind page so both steps happen in one flow.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BIND_ZFB && resultCode == RESULT_OK) {
            if (data != null) {
                String zfbAccount = data.getStringExtra("INTENT_ACCOUNT");
                String zfbName = data.getStringExtra("INTENT_NAME");
                String idCard = data.getStringExtra("INTENT_ID_CARD");
                if (zfbInfo == null) {
                    zfbInfo = new ammsZFBInfoBean();
                }
                zfbInfo.setAccount(zfbAccount);
                zfbInfo.setName(zfbName);
                zfbInfo.setId_card(idCard);
                refreshZfbState();
            }
        } else if (requestCode == REQUEST_BIND_PHONE && resultCode == RESULT_OK) {
            ammsPageManager.openBindZFB(mContext, 0, null, REQUEST_BIND_ZFB);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_with_draw;
    }

    @Override
    public void initData() {

    }

    /**
     * Statistics end and start calls are paired across onPause and onResume under PAGE_NAME.
     */
    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }

}
