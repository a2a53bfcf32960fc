/*
 * Shows a share screen for one commodity: it builds an editable promotional text from a tagged
 * template, lists promotion pictures to pick, and sends the chosen pictures to chat apps, the
 * gallery or a cloud publishing flow. initView reads the commodity from the intent, adds one
 * toggle button per tag found in the template, restores their checked state from that platform
 * type's saved config, and then requests the picture list from the server. Most toggles write the
 * new state back through ammsCommodityShareConfigUtil and call fillShareText or fillTaobaoText,
 * which rebuild the text through replaceTag, so button states and text stay in step. picAdapter
 * stays null until the picture request returns, and the picture-based actions do nothing until
 * then. A daily share task is looked up at start and reported once a qualifying share finishes.
 */
package com.ixvavel.app.ui.homePage.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsCommodityJDConfigEntity;
import com.belrovio.entity.ammsCommodityKsConfigEntity;
import com.belrovio.entity.ammsCommodityPddConfigEntity;
import com.belrovio.entity.ammsCommodityPinduoduoUrlEntity;
import com.belrovio.entity.ammsCommodityShareConfigUtil;
import com.belrovio.entity.ammsCommodityShareEntity;
import com.belrovio.entity.ammsCommodityTBConfigEntity;
import com.belrovio.entity.ammsCommoditydyConfigEntity;
import com.belrovio.entity.ammsDiyTextCfgEntity;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsBaseShareManager;
import com.belrovio.manager.ammsCbPageManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.manager.ammsReYunManager;
import com.belrovio.manager.ammsShareMedia;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.ammsTextCustomizedManager;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsSharePicUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.ammsShareBtnSelectEntity;
import com.ixvavel.app.entity.ammsXcxGoodsDetailBean;
import com.ixvavel.app.entity.integral.ammsIntegralTaskEntity;
import com.ixvavel.app.manager.ammsCloudBillManager;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.homePage.adapter.ammsCommoditySharePicAdapter;
import com.ixvavel.app.ui.mine.adapter.ammsShareBtnListAdapter;
import com.ixvavel.app.util.ammsIntegralTaskUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this route path; callers hand over the commodity as a serializable extra under
 * EXTRA_SHARE_INFO, which initView reads.
 */
@Router(path = "/android/CommoditySharePage")
public class ammsCommodityShareActivity extends ammsBaseActivity {

    /**
     * Page name passed to ammsStatisticsManager, with onPageStart in onResume and onPageEnd in
     * onPause.
     */
    public static final String PAGE_NAME = "CommodityShareActivity";
    /**
     * Intent extra key holding a serializable ammsCommodityShareEntity; when it is absent,
     * initView substitutes an empty entity so the getters that follow have an object to call.
     */
    public static final String EXTRA_SHARE_INFO = "commodity_share_info";

    /**
     * Commodity being shared. Its type chooses the tag set, the button list and the saved config;
     * des holds the template. requestShareData writes the picture URLs into it and requestShortUrl
     * writes the short URL, so the fill methods always read from this one object.
     */
    public ammsCommodityShareEntity shareEntity;
    /**
     * Created only by initPicList after requestShareData succeeds. It stays null before the reply
     * arrives and after a failed request, which is why the share, save, select-all and publish
     * paths all check it first.
     */
    public ammsCommoditySharePicAdapter picAdapter;
    /**
     * Both award hints always show the same "+score" text and are shown or hidden together, by
     * loadShareTaskHint and onShareTaskDone.
     */
    @BindView(R.id.share_goods_award_hint_1)
    public TextView share_goods_award_hint_1;
    @BindView(R.id.share_goods_award_hint_2)
    public TextView share_goods_award_hint_2;

    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;
    @BindView(R.id.commodity_share_pic_recyclerView)
    public RecyclerView pic_recyclerView;
    /**
     * Holds the built share text. It scrolls inside its own bounds and has long-press turned off.
     * The copy-text button and checkCanShare copy whatever it holds now, including anything the
     * user typed.
     */
    @BindView(R.id.tv_share_copywriting)
    public EditText tv_share_copywriting;
    @BindView(R.id.pop_share_save)
    public ammsRoundGradientTextView2 pop_share_save;

    @BindView(R.id.pop_all_select)
    public ammsRoundGradientTextView2 popAllSelect;
    @BindView(R.id.tv_get_commission)
    public TextView tvGetCommission;
    /**
     * Copies copyText, the template built by fillDiyText, not the edited share text. initView sets
     * its label and visibility per platform type.
     */
    @BindView(R.id.tv_share_copywriting_copy)
    public ammsRoundGradientTextView2 tvShareCopywritingCopy;
    /**
     * Grid of toggle buttons, four per row, one per tag found in the template. Their checked state
     * decides which tags are filled in and which lines are dropped from the text.
     */
    @BindView(R.id.recycler_view_btn)
    public RecyclerView recyclerViewBtn;
    @BindView(R.id.tv_pic_select_num)
    public TextView tv_pic_select_num;
    /**
     * Floating mini program card. It is shown only when the goods info config flag equals "1" and
     * the type is neither 22 nor 25. gestureDetector drags it vertically and shares the card on a
     * tap.
     */
    @BindView(R.id.share_mini_program)
    public View share_mini_program;
    /**
     * True for single-person group buying (button 6) and false for two-person (button 7). It is
     * restored from the saved pdd config and passed to every setPddConfig call, so saving another
     * toggle keeps the chosen mode.
     */
    public boolean singleSelected = true;
    /**
     * Value that the next select-all tap applies to every picture; it flips after each tap.
     * Starting from true, the first tap checks all pictures and the label becomes 取消全选; the second
     * tap unchecks them all and the label goes back to 全选.
     */
    public boolean allSelected = true;
    /**
     * Set once by fillDiyText and copied by the 仅复制 button. A short URL that arrives later from
     * requestShortUrl does not update it.
     */
    public String copyText;

    /**
     * Last text produced by fillShareText or fillTaobaoText. publishToCircle sends this value, so
     * text typed into the box after the last fill is not included. It stays empty if the template
     * is empty, because both fills return early then.
     */
    public String shareText = "";
    /**
     * Holds the checked state for each button type. replaceTag queries it on every fill, so it
     * must exist before any fill method runs.
     */
    public ammsShareBtnListAdapter btnAdapter;

    // 小程序按钮拖动起点和当前位置
    public float baseY;
    /**
     * currentY keeps the Y where the last drag left the card; onDown copies it into baseY, so each
     * new drag starts from where the card was dropped.
     */
    public float currentY;

    /**
     * Returns true on every call, so the guard at the top of each share branch passes. The real
     * storage permission is asked for later through getPermissionManager.
     */
    public final boolean hasStoragePermission() {
        return true;
    }

    /**
     * Fetches a new short URL for the current goods. type is 0 for single-person and 1 for
     * two-person group buying, as the button 6 and 7 handlers pass them. On success it reports the
     * event, tracks the goods, stores the URL and rebuilds the text. On failure it rebuilds the
     * text with the URL already held, so the toggled button states still show. The progress dialog
     * is dismissed on both paths.
     */
    public final void requestShortUrl(final int type) {
        showProgressDialog();
        showProgressDialog();
        ammsNetManager.getInstance().getApi().getPddUrl(shareEntity.getSearch_id(),
                shareEntity.getId(), type, 0).enqueue(new ammsNewSimpleHttpCallback<ammsCommodityPinduoduoUrlEntity>(mContext) {
            @Override
            public void onEntityReceived(ammsCommodityPinduoduoUrlEntity pinduoduoUrlEntity) {
                super.onEntityReceived(pinduoduoUrlEntity);
                dismissProgressDialog();

                ammsReYunManager.getInstance().reportEvent();
                // The tracking key is goods_sign when present; when it is empty or null, the goods
                // id is used instead. Both calls send the commission.
                String goodsCode = shareEntity.getGoods_sign();
                if (TextUtils.isEmpty(goodsCode)) {
                    ammsReYunManager.getInstance().trackGoods(type, shareEntity.getId(), shareEntity.getCommission());
                } else {
                    ammsReYunManager.getInstance().trackGoods(type, goodsCode, shareEntity.getCommission());
                }

                // The URL must be stored before fillShareText runs, because that fill reads
                // getShorUrl for #短链接# and for the per-platform short-URL tags.
                shareEntity.setShorUrl(pinduoduoUrlEntity.getShort_url());

                fillShareText();
            }

            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                dismissProgressDialog();
                // The text is rebuilt even on error, so the group-buy buttons the user just
                // switched and the text agree, using the previous short URL.
                fillShareText();
            }
        });
    }

    /**
     * Fetches the share pictures for the goods. A null supplier code is sent as empty, and the
     * caller passes the activity id as skuid. On success only the URL list is copied into
     * shareEntity and initPicList builds the picture adapter. On error the base callback shows the
     * message and picAdapter stays null, so the picture actions stay inactive.
     */
    public void requestShareData(String itemid, String supplier_code, int type, String skuid) {

        ammsNetManager.getInstance().createService(ammsNetApi.class).getSharePicWithSupplier(itemid, ammsStringUtils.nullToEmpty(supplier_code), type, "Android"
                , 0, 0, skuid, "1").enqueue(new ammsNewSimpleHttpCallback<ammsCommodityShareEntity>(mContext) {
            @Override
            public void onEntityReceived(ammsCommodityShareEntity popularizeEntity) {
                super.onEntityReceived(popularizeEntity);
                // Only the URL list is taken from the response; every other field of shareEntity
                // keeps its value from the intent.
                shareEntity.setUrl(popularizeEntity.getUrl());
                initPicList();
            }

            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_commodity_share;
    }

    @Override
    public void initData() {
        loadShareTaskHint();

        fillDiyText();
    }

    @Override
    public void initView() {
        titleBar.setFinishActivity(ammsCommodityShareActivity.this);
        titleBar.setTitle("商品分享");
        // Gives the save button a red-tinted icon on its left.
        setTintedDrawable(pop_share_save, R.drawable.ammsic_share_save_red);
        // ScrollingMovementMethod lets a long share text scroll inside the fixed box.
        tv_share_copywriting.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv_share_copywriting.setLongClickable(false);

        pic_recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

        shareEntity = (ammsCommodityShareEntity) getIntent().getSerializableExtra(EXTRA_SHARE_INFO);

        // A missing extra yields a blank entity. With it, the commission line is hidden and both
        // fill methods return early because the template is empty.
        if (shareEntity == null) {
            shareEntity = new ammsCommodityShareEntity();
        }
        if (TextUtils.isEmpty(shareEntity.getCommission())) {
            tvGetCommission.setVisibility(View.GONE);
        } else {
            tvGetCommission.setVisibility(View.VISIBLE);
            String first = "";
            // The custom wording replaces the default prefix only when customization is on and the
            // custom text is not empty.
            if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getEstimatedCommissionText())) {
                first = ammsTextCustomizedManager.getEstimatedCommissionText();
            } else {
                first = "预估佣金";
            }

            String end = "￥" + shareEntity.getCommission();
            SpannableStringBuilder wordtoSpan = new SpannableStringBuilder();
            wordtoSpan.append(first);
            wordtoSpan.append(end);
            // Only the price part is colored. For commission "12.5" the prefix 预估佣金 is 4
            // characters, so the span runs from 4 to 9 and covers ￥12.5. The reminder appended
            // next stays uncolored, because an exclusive-exclusive span does not grow over text
            // appended after it.
            wordtoSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#f73734")), first.length(), (first + end).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            wordtoSpan.append(",分享后不要忘记粘贴分享文案！");

            tvGetCommission.setText(wordtoSpan);
        }
        // Fake bold applies to the whole label, colored span included.
        tvGetCommission.getPaint().setFakeBoldText(true);

        //平台按钮选择
        recyclerViewBtn.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Starts with no buttons; each platform branch below supplies the list through setNewData
        // before it sets any checked states.
        btnAdapter = new ammsShareBtnListAdapter(new ArrayList<ammsShareBtnSelectEntity>());
        recyclerViewBtn.setAdapter(btnAdapter);

        //商品分享小程序控制
        if (TextUtils.equals("1", ammsAppConfigManager.getInstance().getGoodsInfoCfg().getGoodsinfo_share_xcx())) {
            share_mini_program.setVisibility(View.VISIBLE);
            // Drag and tap handling is installed only on this path; the type check that follows
            // can still hide the card afterwards.
            initMiniProgramDrag();
        } else {
            share_mini_program.setVisibility(View.GONE);
        }
        // Types 22 and 25 never show the card, whatever the config flag says.
        if (shareEntity.getType() == 22 || shareEntity.getType() == 25) {
            share_mini_program.setVisibility(View.GONE);
        }

        //根据不同平台的链接，初始化选择按钮
        List<ammsShareBtnSelectEntity> btnList = new ArrayList<>();
        // Each branch adds one button per tag present in des, in display order. It then restores
        // checked states from that type's saved config or, when none is saved yet, from defaults,
        // and ends with a fill. Types not listed, 2 among them, fall to the default branch, which
        // uses the #淘口令# tag set and fillTaobaoText; every other branch calls fillShareText.
        switch (shareEntity.getType()) {
            case 9://唯品会
                // Buttons 0 to 3 map to the #邀请码#, #自购佣金#, #个人店铺# and #下载地址# tags. Each is added
                // only when its tag appears in the template.
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#邀请码#")) {
                    btnList.add(new ammsShareBtnSelectEntity(0, "邀请码    ", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#自购佣金#")) {
                    btnList.add(new ammsShareBtnSelectEntity(1, getSelfBuyLabel(), false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#个人店铺#")) {
                    btnList.add(new ammsShareBtnSelectEntity(2, "个人店铺", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#下载地址#")) {
                    btnList.add(new ammsShareBtnSelectEntity(3, "下载地址", false));
                }
                btnAdapter.setNewData(btnList);
                // The copy button always shows here and copies the order address that fillDiyText
                // prepared.
                tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                tvShareCopywritingCopy.setText("仅复制下单地址");
                ammsCommodityJDConfigEntity vipConfig = ammsCommodityShareConfigUtil.getVipConfig();
                // With no saved config yet, all four buttons start checked, so every tag is filled
                // in.
                if (vipConfig == null) {
                    btnAdapter.setTypeChecked(0, true);
                    btnAdapter.setTypeChecked(1, true);
                    btnAdapter.setTypeChecked(2, true);
                    btnAdapter.setTypeChecked(3, true);
                } else {
                    btnAdapter.setTypeChecked(0, vipConfig.isSelectInvite());
                    btnAdapter.setTypeChecked(1, vipConfig.isSelectCommission());
                    btnAdapter.setTypeChecked(2, vipConfig.isSelectCustomShop());
                    btnAdapter.setTypeChecked(3, vipConfig.isSelectAppUrl());
                }
                btnAdapter.notifyDataSetChanged();
                // Rebuilt only after the states are final, because the fill reads them through
                // replaceTag.
                fillShareText();
                break;
            case 25://抖音
                // The token button (12) and the copy-token action exist only when the entity
                // carries a token in tbPwd. Without one, the copy button is hidden but keeps its
                // space (INVISIBLE).
                if (TextUtils.isEmpty(shareEntity.getTbPwd())) {
                    tvShareCopywritingCopy.setVisibility(View.INVISIBLE);
                } else {
                    tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                    tvShareCopywritingCopy.setText("仅复制抖口令");
                    if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#抖口令#")) {
                        btnList.add(new ammsShareBtnSelectEntity(12, "抖口令    ", true));
                    }
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#短链接#")) {
                    btnList.add(new ammsShareBtnSelectEntity(5, "短链接    ", true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#邀请码#")) {
                    btnList.add(new ammsShareBtnSelectEntity(0, "邀请码    ", true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#自购佣金#")) {
                    btnList.add(new ammsShareBtnSelectEntity(1, getSelfBuyLabel(), true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#个人店铺#")) {
                    btnList.add(new ammsShareBtnSelectEntity(2, "个人店铺", true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#下载地址#")) {
                    btnList.add(new ammsShareBtnSelectEntity(3, "下载地址", true));
                }

                btnAdapter.setNewData(btnList);
                ammsCommoditydyConfigEntity ammsCommoditydyConfigEntity = ammsCommodityShareConfigUtil.getDYConfig();
                // With no saved config, every button starts checked, the token (12) and short link
                // (5) included.
                if (ammsCommoditydyConfigEntity == null) {
                    btnAdapter.setTypeChecked(0, true);
                    btnAdapter.setTypeChecked(1, true);
                    btnAdapter.setTypeChecked(2, true);
                    btnAdapter.setTypeChecked(3, true);
                    btnAdapter.setTypeChecked(12, true);
                    btnAdapter.setTypeChecked(5, true);
                } else {
                    btnAdapter.setTypeChecked(0, ammsCommoditydyConfigEntity.isSelectInvite());
                    btnAdapter.setTypeChecked(1, ammsCommoditydyConfigEntity.isSelectCommission());
                    btnAdapter.setTypeChecked(2, ammsCommoditydyConfigEntity.isSelectCustomShop());
                    btnAdapter.setTypeChecked(3, ammsCommoditydyConfigEntity.isSelectAppUrl());
                    btnAdapter.setTypeChecked(12, ammsCommoditydyConfigEntity.isSelectToken());
                    // Saved config restores all six states, the token and the short link included.
                    btnAdapter.setTypeChecked(5, ammsCommoditydyConfigEntity.isSelectShortUrl());
                }
                btnAdapter.notifyDataSetChanged();
                fillShareText();
                break;
            case 11://考拉海购
                // Same four tags and the same default and saved handling as type 9, read from the
                // kaola config.
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#邀请码#")) {
                    btnList.add(new ammsShareBtnSelectEntity(0, "邀请码    ", true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#自购佣金#")) {
                    btnList.add(new ammsShareBtnSelectEntity(1, getSelfBuyLabel(), true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#个人店铺#")) {
                    btnList.add(new ammsShareBtnSelectEntity(2, "个人店铺", true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#下载地址#")) {
                    btnList.add(new ammsShareBtnSelectEntity(3, "下载地址", true));
                }
                btnAdapter.setNewData(btnList);
                tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                tvShareCopywritingCopy.setText("仅复制下单地址");
                ammsCommodityJDConfigEntity kaoLaConfig = ammsCommodityShareConfigUtil.getKaoLaConfig();
                if (kaoLaConfig == null) {
                    btnAdapter.setTypeChecked(0, true);
                    btnAdapter.setTypeChecked(1, true);
                    btnAdapter.setTypeChecked(2, true);
                    btnAdapter.setTypeChecked(3, true);
                } else {
                    btnAdapter.setTypeChecked(0, kaoLaConfig.isSelectInvite());
                    btnAdapter.setTypeChecked(1, kaoLaConfig.isSelectCommission());
                    btnAdapter.setTypeChecked(2, kaoLaConfig.isSelectCustomShop());
                    btnAdapter.setTypeChecked(3, kaoLaConfig.isSelectAppUrl());
                }
                btnAdapter.notifyDataSetChanged();
                fillShareText();
                break;

            case 12://苏宁
                // Same four tags as type 9, read from the suning config.
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#邀请码#")) {
                    btnList.add(new ammsShareBtnSelectEntity(0, "邀请码    ", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#自购佣金#")) {
                    btnList.add(new ammsShareBtnSelectEntity(1, getSelfBuyLabel(), false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#个人店铺#")) {
                    btnList.add(new ammsShareBtnSelectEntity(2, "个人店铺", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#下载地址#")) {
                    btnList.add(new ammsShareBtnSelectEntity(3, "下载地址", false));
                }
                btnAdapter.setNewData(btnList);
                tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                tvShareCopywritingCopy.setText("仅复制下单地址");
                ammsCommodityJDConfigEntity suningConfig = ammsCommodityShareConfigUtil.getSuningConfig();
                if (suningConfig == null) {
                    btnAdapter.setTypeChecked(0, true);
                    btnAdapter.setTypeChecked(1, true);
                    btnAdapter.setTypeChecked(2, true);
                    btnAdapter.setTypeChecked(3, true);
                } else {
                    btnAdapter.setTypeChecked(0, suningConfig.isSelectInvite());
                    btnAdapter.setTypeChecked(1, suningConfig.isSelectCommission());
                    btnAdapter.setTypeChecked(2, suningConfig.isSelectCustomShop());
                    btnAdapter.setTypeChecked(3, suningConfig.isSelectAppUrl());
                }
                btnAdapter.notifyDataSetChanged();
                fillShareText();
                break;
            case 3://京东
                // Same four tags as type 9, read from the jd config.
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#邀请码#")) {
                    btnList.add(new ammsShareBtnSelectEntity(0, "邀请码    ", true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#自购佣金#")) {
                    btnList.add(new ammsShareBtnSelectEntity(1, getSelfBuyLabel(), true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#个人店铺#")) {
                    btnList.add(new ammsShareBtnSelectEntity(2, "个人店铺", true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#下载地址#")) {
                    btnList.add(new ammsShareBtnSelectEntity(3, "下载地址", true));
                }
                btnAdapter.setNewData(btnList);
                tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                tvShareCopywritingCopy.setText("仅复制下单地址");
                ammsCommodityJDConfigEntity jdConfig = ammsCommodityShareConfigUtil.getJDConfig();
                if (jdConfig == null) {
                    btnAdapter.setTypeChecked(0, true);
                    btnAdapter.setTypeChecked(1, true);
                    btnAdapter.setTypeChecked(2, true);
                    btnAdapter.setTypeChecked(3, true);
                } else {
                    btnAdapter.setTypeChecked(0, jdConfig.isSelectInvite());
                    btnAdapter.setTypeChecked(1, jdConfig.isSelectCommission());
                    btnAdapter.setTypeChecked(2, jdConfig.isSelectCustomShop());
                    btnAdapter.setTypeChecked(3, jdConfig.isSelectAppUrl());
                }
                btnAdapter.notifyDataSetChanged();
                fillShareText();
                break;

            case 22://快手
                // Same token rule as type 25, but with button 10 for #快口令#. Button 11 is added
                // when the template has #小程序#; its text comes from getMinaShortLink in
                // fillShareText.
                if (TextUtils.isEmpty(shareEntity.getTbPwd())) {
                    tvShareCopywritingCopy.setVisibility(View.INVISIBLE);
                } else {
                    tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                    tvShareCopywritingCopy.setText("仅复制快口令");
                    if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#快口令#")) {
                        btnList.add(new ammsShareBtnSelectEntity(10, "快口令    ", false));
                    }
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#短链接#")) {
                    btnList.add(new ammsShareBtnSelectEntity(5, "短链接    ", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#邀请码#")) {
                    btnList.add(new ammsShareBtnSelectEntity(0, "邀请码    ", true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#自购佣金#")) {
                    btnList.add(new ammsShareBtnSelectEntity(1, getSelfBuyLabel(), true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#个人店铺#")) {
                    btnList.add(new ammsShareBtnSelectEntity(2, "个人店铺", true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#下载地址#")) {
                    btnList.add(new ammsShareBtnSelectEntity(3, "下载地址", true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#小程序#")) {
                    btnList.add(new ammsShareBtnSelectEntity(11, "小程序    ", true));
                }
                btnAdapter.setNewData(btnList);
                ammsCommodityKsConfigEntity ksConfig = ammsCommodityShareConfigUtil.getKSConfig();
                // Without saved config, the token and the short link exclude each other by
                // default. A present token checks 10 and leaves 5 off; no token checks 5 instead.
                if (ksConfig == null) {
                    if (TextUtils.isEmpty(shareEntity.getTbPwd())) {
                        btnAdapter.setTypeChecked(10, false);
                        btnAdapter.setTypeChecked(5, true);
                    } else {
                        btnAdapter.setTypeChecked(10, true);
                        btnAdapter.setTypeChecked(5, false);
                    }
                    btnAdapter.setTypeChecked(0, true);
                    btnAdapter.setTypeChecked(1, true);
                    btnAdapter.setTypeChecked(2, true);
                    btnAdapter.setTypeChecked(3, true);
                } else {
                    // Saved config cannot turn on the token button when the entity has no token.
                    if (TextUtils.isEmpty(shareEntity.getTbPwd())) {
                        btnAdapter.setTypeChecked(10, false);
                    } else {
                        btnAdapter.setTypeChecked(10, ksConfig.isSelectKsToken());
                    }
                    btnAdapter.setTypeChecked(5, ksConfig.isSelectKsShortUrl());
                    btnAdapter.setTypeChecked(0, ksConfig.isSelectInvite());
                    btnAdapter.setTypeChecked(1, ksConfig.isSelectCommission());
                    btnAdapter.setTypeChecked(2, ksConfig.isSelectCustomShop());
                    btnAdapter.setTypeChecked(3, ksConfig.isSelectAppUrl());
                }
                btnAdapter.notifyDataSetChanged();
                fillShareText();
                break;

            case 4://拼多多
                // Buttons 6 and 7 are always added and act as a radio pair. When the user switches
                // between them, requestShortUrl fetches the short URL for the new mode.
                btnList.add(new ammsShareBtnSelectEntity(6, "单人拼团", false));
                btnList.add(new ammsShareBtnSelectEntity(7, "双人拼团", false));
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#邀请码#")) {
                    btnList.add(new ammsShareBtnSelectEntity(0, "邀请码    ", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#自购佣金#")) {
                    btnList.add(new ammsShareBtnSelectEntity(1, getSelfBuyLabel(), false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#个人店铺#")) {
                    btnList.add(new ammsShareBtnSelectEntity(2, "个人店铺", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#下载地址#")) {
                    btnList.add(new ammsShareBtnSelectEntity(3, "下载地址", false));
                }
                btnAdapter.setNewData(btnList);
                tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                tvShareCopywritingCopy.setText("仅复制下单地址");
                ammsCommodityPddConfigEntity pddConfig = ammsCommodityShareConfigUtil.getPddConfig();
                // The default is single-person (6 checked), matching singleSelected's initial
                // value of true.
                if (pddConfig == null) {
                    btnAdapter.setTypeChecked(6, true);
                    btnAdapter.setTypeChecked(0, true);
                    btnAdapter.setTypeChecked(1, true);
                    btnAdapter.setTypeChecked(2, true);
                    btnAdapter.setTypeChecked(3, true);
                } else {
                    // Exactly one of 6 and 7 is checked, and singleSelected is set to the same
                    // choice so that later saves keep it.
                    if (pddConfig.isSelectSingle()) {
                        btnAdapter.setTypeChecked(6, true);
                        btnAdapter.setTypeChecked(7, false);
                    } else {
                        btnAdapter.setTypeChecked(6, false);
                        btnAdapter.setTypeChecked(7, true);
                    }
                    btnAdapter.setTypeChecked(0, pddConfig.isSelectInvite());
                    singleSelected = pddConfig.isSelectSingle();
                    btnAdapter.setTypeChecked(1, pddConfig.isSelectCommission());
                    btnAdapter.setTypeChecked(2, pddConfig.isSelectCustomShop());
                    btnAdapter.setTypeChecked(3, pddConfig.isSelectAppUrl());
                }
                btnAdapter.notifyDataSetChanged();
                fillShareText();
                break;

            default://淘宝
                // Button 4 (#淘口令#) is added whenever a token exists, without looking for its tag
                // in des, unlike the other buttons.
                if (TextUtils.isEmpty(shareEntity.getTbPwd())) {
                    tvShareCopywritingCopy.setVisibility(View.INVISIBLE);
                } else {
                    tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                    tvShareCopywritingCopy.setText("仅复制淘口令");
                    btnList.add(new ammsShareBtnSelectEntity(4, "淘口令    ", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#短链接#")) {
                    btnList.add(new ammsShareBtnSelectEntity(5, "短链接    ", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#直达链接#")) {
                    btnList.add(new ammsShareBtnSelectEntity(9, "直达链接", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#邀请码#")) {
                    btnList.add(new ammsShareBtnSelectEntity(0, "邀请码    ", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#自购佣金#")) {
                    btnList.add(new ammsShareBtnSelectEntity(1, getSelfBuyLabel(), false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#个人店铺#")) {
                    btnList.add(new ammsShareBtnSelectEntity(2, "个人店铺", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#下载地址#")) {
                    btnList.add(new ammsShareBtnSelectEntity(3, "下载地址", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#PC端链接#")) {
                    btnList.add(new ammsShareBtnSelectEntity(8, "PC端链接", false));
                }
                btnAdapter.setNewData(btnList);
                ammsCommodityTBConfigEntity taoBaoConfig = ammsCommodityShareConfigUtil.getTaoBaoConfig();
                // With no saved config, the token and the short link start as exclusive choices,
                // as for type 22, and buttons 0 to 3, 8 and 9 start checked.
                if (taoBaoConfig == null) {
                    if (TextUtils.isEmpty(shareEntity.getTbPwd())) {//没有淘口令
                        btnAdapter.setTypeChecked(4, false);
                        btnAdapter.setTypeChecked(5, true);
                    } else {
                        btnAdapter.setTypeChecked(4, true);
                        btnAdapter.setTypeChecked(5, false);
                    }
                    btnAdapter.setTypeChecked(0, true);
                    btnAdapter.setTypeChecked(1, true);
                    btnAdapter.setTypeChecked(2, true);
                    btnAdapter.setTypeChecked(3, true);
                    btnAdapter.setTypeChecked(8, true);
                    btnAdapter.setTypeChecked(9, true);
                } else {
                    // With no token, button 4 is forced off even when the saved config has it on.
                    if (TextUtils.isEmpty(shareEntity.getTbPwd())) {
                        btnAdapter.setTypeChecked(4, false);
                        btnAdapter.setTypeChecked(5, taoBaoConfig.isSelectShort());
                    } else {
                        btnAdapter.setTypeChecked(4, taoBaoConfig.isSelectTbPwd());
                        btnAdapter.setTypeChecked(5, taoBaoConfig.isSelectShort());
                    }
                    btnAdapter.setTypeChecked(0, taoBaoConfig.isSelectInvite());
                    btnAdapter.setTypeChecked(1, taoBaoConfig.isSelectCommission());
                    btnAdapter.setTypeChecked(2, taoBaoConfig.isSelectCustomShop());
                    btnAdapter.setTypeChecked(3, taoBaoConfig.isSelectAppUrl());
                    btnAdapter.setTypeChecked(8, taoBaoConfig.isSelectPcUrl());
                    btnAdapter.setTypeChecked(9, taoBaoConfig.isSelectTbUrl());
                }
                btnAdapter.notifyDataSetChanged();
                // Only this branch uses fillTaobaoText, which handles #淘口令#, #PC端链接# and #直达链接#
                // but not the per-platform short-URL tags.
                fillTaobaoText();
                break;
        }

        // Each tap toggles one button, saves the whole button set into the current type's config
        // and rebuilds the text. The new value is passed explicitly and the other values are read
        // back from the adapter. The setters take positional booleans in an order that differs per
        // platform (setKSConfig starts with 10 and 5, setTaoBaoConfig with 4 and 5), so arguments
        // must follow each setter's signature.
        btnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ammsShareBtnSelectEntity btnEntity = (ammsShareBtnSelectEntity) adapter.getItem(position);
                // A tap whose item cannot be found is ignored.
                if (btnEntity == null) {
                    return;
                }
                switch (btnEntity.getType()) {
                    case 0://邀请码
                        // The new state is computed once, so the adapter and the saved config
                        // receive the same value.
                        boolean selectInvite = !btnAdapter.isTypeChecked(0);
                        btnAdapter.setTypeChecked(0, selectInvite);
                        btnAdapter.notifyDataSetChanged();
                        switch (shareEntity.getType()) {
                            case 3://京东
                                ammsCommodityShareConfigUtil.setJDConfig(selectInvite, btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                fillShareText();
                                break;
                            case 4://拼多多
                                // singleSelected is passed through so that saving the invite
                                // choice keeps the group-buy mode.
                                ammsCommodityShareConfigUtil.setPddConfig(singleSelected, selectInvite, btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                fillShareText();
                                break;
                            case 9://唯品会
                                ammsCommodityShareConfigUtil.setVipConfig(selectInvite, btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                fillShareText();
                                break;
                            case 25://抖音
                                ammsCommodityShareConfigUtil.setDYConfig(selectInvite, btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(12), btnAdapter.isTypeChecked(5));
                                fillShareText();
                                break;
                            case 22://快手
                                ammsCommodityShareConfigUtil.setKSConfig(btnAdapter.isTypeChecked(10), btnAdapter.isTypeChecked(5), selectInvite, btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(11));
                                fillShareText();
                                break;
                            case 11://考拉海购
                                ammsCommodityShareConfigUtil.setKaolaConfig(selectInvite, btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                fillShareText();
                                break;
                            case 12://苏宁
                                ammsCommodityShareConfigUtil.setSuningConfig(selectInvite, btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                fillShareText();
                                break;
                            default://淘宝
                                // Unlisted types save through the eight-argument setter and refill
                                // with fillTaobaoText, matching the default branch in initView.
                                ammsCommodityShareConfigUtil.setTaoBaoConfig(btnAdapter.isTypeChecked(4), btnAdapter.isTypeChecked(5), selectInvite, btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(8), btnAdapter.isTypeChecked(9));
                                fillTaobaoText();
                                break;

                        }
                        break;

                    case 1://自购佣金
                        // Same pattern as the invite button; only the position of the new value in
                        // each setter changes.
                        boolean selectCommission = !btnAdapter.isTypeChecked(1);
                        btnAdapter.setTypeChecked(1, selectCommission);
                        btnAdapter.notifyDataSetChanged();

                        switch (shareEntity.getType()) {
                            case 3://京东
                                ammsCommodityShareConfigUtil.setJDConfig(btnAdapter.isTypeChecked(0), selectCommission, btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                fillShareText();
                                break;
                            case 4://拼多多
                                ammsCommodityShareConfigUtil.setPddConfig(singleSelected, btnAdapter.isTypeChecked(0), selectCommission, btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                fillShareText();
                                break;
                            case 9://唯品会
                                ammsCommodityShareConfigUtil.setVipConfig(btnAdapter.isTypeChecked(0), selectCommission, btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                fillShareText();
                                break;
                            case 25://抖音
                                ammsCommodityShareConfigUtil.setDYConfig(btnAdapter.isTypeChecked(0), selectCommission, btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(12), btnAdapter.isTypeChecked(5));
                                fillShareText();
                                break;
                            case 22://快手
                                ammsCommodityShareConfigUtil.setKSConfig(btnAdapter.isTypeChecked(10), btnAdapter.isTypeChecked(5), btnAdapter.isTypeChecked(0), selectCommission, btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(11));
                                fillShareText();
                                break;
                            case 11://考拉海购
                                ammsCommodityShareConfigUtil.setKaolaConfig(btnAdapter.isTypeChecked(0), selectCommission, btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                fillShareText();
                                break;
                            case 12://苏宁
                                ammsCommodityShareConfigUtil.setSuningConfig(btnAdapter.isTypeChecked(0), selectCommission, btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                fillShareText();
                                break;
                            default://淘宝
                                ammsCommodityShareConfigUtil.setTaoBaoConfig(btnAdapter.isTypeChecked(4), btnAdapter.isTypeChecked(5), btnAdapter.isTypeChecked(0), selectCommission, btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(8), btnAdapter.isTypeChecked(9));
                                fillTaobaoText();
                                break;
                        }
                        break;

                    case 2://个人店铺
                        // Same pattern for the personal shop button.
                        boolean selectCustomShop = !btnAdapter.isTypeChecked(2);
                        btnAdapter.setTypeChecked(2, selectCustomShop);
                        btnAdapter.notifyDataSetChanged();

                        switch (shareEntity.getType()) {
                            case 3://京东
                                ammsCommodityShareConfigUtil.setJDConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), selectCustomShop, btnAdapter.isTypeChecked(3));
                                fillShareText();
                                break;
                            case 4://拼多多
                                ammsCommodityShareConfigUtil.setPddConfig(singleSelected, btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), selectCustomShop, btnAdapter.isTypeChecked(3));
                                fillShareText();
                                break;
                            case 9://唯品会
                                ammsCommodityShareConfigUtil.setVipConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), selectCustomShop, btnAdapter.isTypeChecked(3));
                                fillShareText();
                                break;
                            case 25://抖音
                                ammsCommodityShareConfigUtil.setDYConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), selectCustomShop, btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(12), btnAdapter.isTypeChecked(5));
                                fillShareText();
                                break;
                            case 22://快手
                                ammsCommodityShareConfigUtil.setKSConfig(btnAdapter.isTypeChecked(10), btnAdapter.isTypeChecked(5), btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), selectCustomShop, btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(11));
                                fillShareText();
                                break;
                            case 11://考拉海购
                                ammsCommodityShareConfigUtil.setKaolaConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), selectCustomShop, btnAdapter.isTypeChecked(3));
                                fillShareText();
                                break;
                            case 12://苏宁
                                ammsCommodityShareConfigUtil.setSuningConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), selectCustomShop, btnAdapter.isTypeChecked(3));
                                fillShareText();
                                break;
                            default://淘宝
                                ammsCommodityShareConfigUtil.setTaoBaoConfig(btnAdapter.isTypeChecked(4), btnAdapter.isTypeChecked(5), btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), selectCustomShop, btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(8), btnAdapter.isTypeChecked(9));
                                fillTaobaoText();
                                break;
                        }
                        break;

                    case 3://下载地址
                        // Same pattern for the download address button.
                        boolean selectAppUrl = !btnAdapter.isTypeChecked(3);
                        btnAdapter.setTypeChecked(3, selectAppUrl);
                        btnAdapter.notifyDataSetChanged();

                        switch (shareEntity.getType()) {
                            case 3://京东
                                ammsCommodityShareConfigUtil.setJDConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), selectAppUrl);
                                fillShareText();
                                break;
                            case 4://拼多多
                                ammsCommodityShareConfigUtil.setPddConfig(singleSelected, btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), selectAppUrl);
                                fillShareText();
                                break;
                            case 9://唯品会
                                ammsCommodityShareConfigUtil.setVipConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), selectAppUrl);
                                fillShareText();
                                break;
                            case 25://抖音
                                ammsCommodityShareConfigUtil.setDYConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), selectAppUrl, btnAdapter.isTypeChecked(12), btnAdapter.isTypeChecked(5));
                                fillShareText();
                                break;
                            case 22://快手
                                ammsCommodityShareConfigUtil.setKSConfig(btnAdapter.isTypeChecked(10), btnAdapter.isTypeChecked(5), btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), selectAppUrl, btnAdapter.isTypeChecked(11));
                                fillShareText();
                                break;
                            case 11://考拉海购
                                ammsCommodityShareConfigUtil.setKaolaConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), selectAppUrl);
                                fillShareText();
                                break;
                            case 12://苏宁
                                ammsCommodityShareConfigUtil.setSuningConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), selectAppUrl);
                                fillShareText();
                                break;
                            default://淘宝
                                ammsCommodityShareConfigUtil.setTaoBaoConfig(btnAdapter.isTypeChecked(4), btnAdapter.isTypeChecked(5), btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), selectAppUrl, btnAdapter.isTypeChecked(8), btnAdapter.isTypeChecked(9));
                                fillTaobaoText();
                                break;
                        }
                        break;

                    case 4://淘口令
                        boolean selectTbPwd = !btnAdapter.isTypeChecked(4);
                        // The token choice is stored only in the default-branch config. The config
                        // is written before the adapter state changes here, which is why
                        // selectTbPwd is passed explicitly while the other values are read back.
                        ammsCommodityShareConfigUtil.setTaoBaoConfig(selectTbPwd, btnAdapter.isTypeChecked(5), btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(8), btnAdapter.isTypeChecked(9));
                        btnAdapter.setTypeChecked(4, selectTbPwd);
                        btnAdapter.notifyDataSetChanged();
                        fillTaobaoText();
                        break;

                    case 5://短链接
                        boolean selectShortUrl = !btnAdapter.isTypeChecked(5);
                        btnAdapter.setTypeChecked(5, selectShortUrl);
                        btnAdapter.notifyDataSetChanged();

                        // For types 3, 4, 11, 12 and 25, this tap only rebuilds the text and saves
                        // nothing. For type 25, the short-link state reaches the saved config only
                        // when a later toggle calls setDYConfig.
                        switch (shareEntity.getType()) {
                            case 3://京东
                            case 4://拼多多
                            case 11://考拉海购
                            case 12://苏宁
                            case 25://抖音
                                fillShareText();
                                break;

                            case 22://快手
                                ammsCommodityShareConfigUtil.setKSConfig(btnAdapter.isTypeChecked(10), selectShortUrl, btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(11));
                                fillShareText();
                                break;

                            default:
                                ammsCommodityShareConfigUtil.setTaoBaoConfig(btnAdapter.isTypeChecked(4), selectShortUrl, btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(8), btnAdapter.isTypeChecked(9));
                                fillTaobaoText();
                                break;
                        }
                        break;

                    case 6://拼多多单人拼团
                        // Tapping the mode that is already chosen does nothing, so no extra
                        // short-URL request is made.
                        if (singleSelected) return;
                        singleSelected = true;
                        ammsCommodityShareConfigUtil.setPddConfig(true, btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                        // The short URL differs per mode. The reply calls fillShareText, so the
                        // text changes only after the request returns.
                        requestShortUrl(0);
                        btnAdapter.setTypeChecked(6, true);
                        btnAdapter.setTypeChecked(7, false);
                        btnAdapter.notifyDataSetChanged();
                        break;

                    case 7://拼多多双人拼团
                        if (!singleSelected) return;
                        singleSelected = false;
                        ammsCommodityShareConfigUtil.setPddConfig(false, btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                        requestShortUrl(1);
                        btnAdapter.setTypeChecked(6, false);
                        btnAdapter.setTypeChecked(7, true);
                        btnAdapter.notifyDataSetChanged();
                        break;

                    case 8://PC链接
                        // PC and direct links exist only in the default tag set, so only the
                        // default config is updated.
                        boolean selectPcUrl = !btnAdapter.isTypeChecked(8);
                        ammsCommodityShareConfigUtil.setTaoBaoConfig(btnAdapter.isTypeChecked(4), btnAdapter.isTypeChecked(5), btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), selectPcUrl, btnAdapter.isTypeChecked(9));
                        btnAdapter.setTypeChecked(8, selectPcUrl);
                        btnAdapter.notifyDataSetChanged();
                        fillTaobaoText();
                        break;

                    case 9://淘宝直达链接
                        boolean selectTbUrl = !btnAdapter.isTypeChecked(9);
                        ammsCommodityShareConfigUtil.setTaoBaoConfig(btnAdapter.isTypeChecked(4), btnAdapter.isTypeChecked(5), btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(8), selectTbUrl);
                        btnAdapter.setTypeChecked(9, selectTbUrl);
                        btnAdapter.notifyDataSetChanged();
                        fillTaobaoText();
                        break;

                    case 10://快手口令
                        // Token toggle for type 22; saved into the ks config with the mini program
                        // state (11) kept.
                        boolean selectToken = !btnAdapter.isTypeChecked(10);
                        ammsCommodityShareConfigUtil.setKSConfig(selectToken, btnAdapter.isTypeChecked(5), btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(11));
                        btnAdapter.setTypeChecked(10, selectToken);
                        btnAdapter.notifyDataSetChanged();
                        fillShareText();
                        break;

                    case 11://快手小程序
                        // Mini program toggle for type 22; its line is filled from
                        // getMinaShortLink or dropped.
                        boolean selectXcx = !btnAdapter.isTypeChecked(11);
                        ammsCommodityShareConfigUtil.setKSConfig(btnAdapter.isTypeChecked(10), btnAdapter.isTypeChecked(5), btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), selectXcx);
                        btnAdapter.setTypeChecked(11, selectXcx);
                        btnAdapter.notifyDataSetChanged();
                        fillShareText();
                        break;

                    case 12://抖口令
                        // Token toggle for type 25; the short-link state (5) is saved along with
                        // it.
                        boolean selectDyToken = !btnAdapter.isTypeChecked(12);
                        ammsCommodityShareConfigUtil.setDYConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), selectDyToken, btnAdapter.isTypeChecked(5));
                        btnAdapter.setTypeChecked(12, selectDyToken);
                        btnAdapter.notifyDataSetChanged();
                        fillShareText();
                        break;
                }
            }
        });

        // The 一键发圈 title action is added only when SHOW_CLOUD_BILL is on.
        if (ammsAppConstants.SHOW_CLOUD_BILL) {
            titleBar.setAction("一键发圈", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    publishToCircle();
                }
            });
        }

        // The pictures arrive asynchronously, and picAdapter is null until then. The activity id
        // goes into the skuid argument.
        requestShareData(shareEntity.getId(), shareEntity.getSupplier_code(), shareEntity.getType(), shareEntity.getActivityId());
        initViews();
    }

    public final void initViews() {
        initHeaderView();
        initFooterView();
        initEmptyView();
        initLoadingView();
        initTaskView();
        initMenuView();
        initNoticeView();
        initAdView();
        initStatusView();
        initExtraView();
        initBannerView();
        initGuideView();
        initTipView();
        initShareBtnView();
        initPosterView();
        initCopyView();
    }

    /**
     * Builds the text for default-branch types from des. Each gated tag is replaced with its value
     * when its button is checked, or its whole line is dropped when not. When des is empty it
     * returns without touching the box or shareText. Example: des "好物\n#淘口令#\n#PC端链接#" with 4
     * checked and 8 unchecked first becomes "好物\nTOKEN\n#PC端链接#", then the PC line and its
     * preceding newline go, leaving "好物\nTOKEN".
     */
    public final void fillTaobaoText() {
        String des = shareEntity.getDes();
        if (TextUtils.isEmpty(des)) return;
        String text = des;
        text = replaceTag(text, 4, "#淘口令#", shareEntity.getTbPwd());
        text = replaceTag(text, 8, "#PC端链接#", shareEntity.getPcUrl());
        text = replaceTag(text, 5, "#短链接#", shareEntity.getShorUrl());
        text = replaceTag(text, 9, "#直达链接#", shareEntity.getTb_url());

        text = replaceTag(text, 0, "#邀请码#", shareEntity.getInviteCode());
        text = replaceTag(text, 1, "#自购佣金#", shareEntity.getCommission());
        text = replaceTag(text, 2, "#个人店铺#", shareEntity.getShopWebUrl());
        // The download tag takes the app download URL from the app config, not from the entity.
        text = replaceTag(text, 3, "#下载地址#", ammsAppConfigManager.getInstance().getAppCfg().getApp_tencenturl());
        shareText = text;
        tv_share_copywriting.setText(text);
    }

    /**
     * Same scheme for the other types. The five per-platform short-URL tags are replaced with the
     * short URL (empty if none) whatever the buttons say, and only then are the button-gated tags
     * handled. #抖口令# and #快口令# both take tbPwd but are gated by buttons 12 and 10.
     */
    public final void fillShareText() {
        String des = shareEntity.getDes();
        if (TextUtils.isEmpty(des)) return;
        String text = des.replace("#京东短网址#", ammsStringUtils.nullToEmpty(shareEntity.getShorUrl()))
                .replace("#拼多多短网址#", ammsStringUtils.nullToEmpty(shareEntity.getShorUrl()))
                .replace("#唯品会短网址#", ammsStringUtils.nullToEmpty(shareEntity.getShorUrl()))
                .replace("#苏宁短网址#", ammsStringUtils.nullToEmpty(shareEntity.getShorUrl()))
                .replace("#考拉短网址#", ammsStringUtils.nullToEmpty(shareEntity.getShorUrl()));
        text = replaceTag(text, 12, "#抖口令#", shareEntity.getTbPwd());
        text = replaceTag(text, 10, "#快口令#", shareEntity.getTbPwd());

        text = replaceTag(text, 5, "#短链接#", shareEntity.getShorUrl());
        // Fills #小程序# with the mini program short link when button 11 is checked.
        text = replaceTag(text, 11, "#小程序#", shareEntity.getMinaShortLink());

        text = replaceTag(text, 0, "#邀请码#", shareEntity.getInviteCode());
        text = replaceTag(text, 1, "#自购佣金#", shareEntity.getCommission());
        text = replaceTag(text, 2, "#个人店铺#", shareEntity.getShopWebUrl());
        text = replaceTag(text, 3, "#下载地址#", ammsAppConfigManager.getInstance().getAppCfg().getApp_tencenturl());
        shareText = text;
        tv_share_copywriting.setText(text);
    }

    // 删除包含 key 的整行
    public final String removeLine(String text, String key) {
        if (!text.contains(key)) {
            return text;
        }
        // Only the first occurrence is handled. end becomes the newline before the key and start
        // the newline after it, so the result keeps the text up to the earlier newline and from
        // the later one. In "A\nB #x#\nC" with key "#x#": index 4, end 1, start 7, giving "A" +
        // "\nC" = "A\nC". A key on the first line leaves a leading newline ("#x#\nB" gives "\nB");
        // a key on the last line also drops the newline before it ("A\n#x#" gives "A").
        int index = text.indexOf(key);
        int end = text.lastIndexOf("\n", index);
        int start = text.indexOf("\n", index);
        end = end == -1 ? 0 : end;
        start = start == -1 ? text.length() : start;
        return text.substring(0, end) + text.substring(start);
    }

    // 按钮选中时替换标签，未选中时删除标签所在行
    public final String replaceTag(String text, int btn_type, String key, String value) {
        // When the button is unchecked, only the first line that holds the key is removed, so a
        // repeat of the key elsewhere stays. When it is checked, every occurrence is replaced, and
        // null becomes empty, so the tag disappears but its line stays. Relies on btnAdapter being
        // set.
        if (!btnAdapter.isTypeChecked(btn_type)) {
            if (text.contains(key)) {
                text = removeLine(text, key);
            }
        } else {
            value = ammsStringUtils.nullToEmpty(value);
            text = text.replace(key, value);
        }
        return text;
    }

    /**
     * Turns the URL list into picture entries with only the first preselected; for three URLs the
     * checked flags are true, false, false. The cast requires getUrl to return an ArrayList or
     * null, and null yields an empty adapter. A new adapter replaces the old one on each call. The
     * selected-count label changes only on picture clicks and select-all taps.
     */
    public final void initPicList() {
        ArrayList<String> picList = (ArrayList<String>) shareEntity.getUrl();
        if (picList == null) {
            picList = new ArrayList<>();
        }
        List<ammsCommoditySharePicAdapter.SharePicInfo> sharePicInfoList = new ArrayList<>();
        for (int i = 0; i < picList.size(); i++) {
            if (i == 0) {
                sharePicInfoList.add(new ammsCommoditySharePicAdapter.SharePicInfo(picList.get(i), true));
            } else {
                sharePicInfoList.add(new ammsCommoditySharePicAdapter.SharePicInfo(picList.get(i), false));
            }
        }
        picAdapter = new ammsCommoditySharePicAdapter(mContext, sharePicInfoList, picList);
        picAdapter.setPicClickListener(new ammsCommoditySharePicAdapter.OnPicClickLisrener() {
            @Override
            public void onPicClick() {
                int selfNum = picAdapter.countSelected();
                tv_pic_select_num.setText("已选择" + selfNum + "张图片");
            }
        });
        pic_recyclerView.setAdapter(picAdapter);
    }

    public final void copyToClipboard(String text) {
        ammsClipBoardUtil.copyText(mContext, text);
    }

    /**
     * setCompoundDrawables draws nothing for a drawable with no bounds, so the bounds are set to
     * its intrinsic size first. The icon is placed on the left side only.
     */
    public final void setTintedDrawable(TextView textView, int resId) {
        Drawable drawable = ammsCommonUtils.tintDrawable(getResources().getDrawable(resId), ammsColorUtils.parseColorOrDefault("#f73734"));
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        textView.setCompoundDrawables(drawable, null,
                null, null);
    }

    /**
     * Label for button 1: 自购 followed by the custom commission word when customization is on and
     * supplies one, otherwise the default 自购佣金.
     */
    public final String getSelfBuyLabel() {
        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getCommissionText())) {
            return "自购" + ammsTextCustomizedManager.getCommissionText();
        } else {
            return "自购佣金";
        }
    }

    /**
     * 分享按钮点击事件
     */
    @OnClick({R.id.pop_share_save,
            R.id.pop_share_QQZone,
            R.id.pop_share_QQ,
            R.id.pop_share_copy_text,
            R.id.pop_all_select,
            R.id.pop_share_weixin,
            R.id.pop_share_weixin_circle,
            R.id.tv_share_copywriting_copy
    })
    public void onViewClicked(View view) {
        // Every picture share follows the same steps. checkCanShare copies the current text to the
        // clipboard and requires at least one selected picture. Then storage permission is
        // requested, and the share runs in onGranted.
        switch (view.getId()) {
            case R.id.pop_share_weixin_circle:
                if (!hasStoragePermission()) return;
                if (checkCanShare()) {
                    getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {
                            if (picAdapter == null) return;
                            // One picture goes straight to moments. Several pictures open the tip
                            // dialog, whose confirm shares through OPEN_WX; the media the dialog
                            // passes to the callback is not used.
                            if (picAdapter.getSelectedPics().size() == 1) {
                                shareToPlatform(picAdapter.getSelectedPics(), ammsShareMedia.WEIXIN_MOMENTS);//微信朋友圈
                            } else {
                                ammsDialogManager.getInstance(mContext).showShareWechatTipDialog(new ammsDialogManager.OnShareDialogListener() {
                                    @Override
                                    public void onShareClick(ammsShareMedia shareMedia) {
                                        shareToPlatform(picAdapter.getSelectedPics(), ammsShareMedia.OPEN_WX);
                                    }
                                });
                            }
                        }
                    });

                }
                break;
            case R.id.pop_share_weixin:
                if (!hasStoragePermission()) return;
                if (checkCanShare()) {
                    getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {
                            // Uses shareToPlatformFlagged, so a finished share to friends also
                            // reports the share task.
                            shareToPlatformFlagged(picAdapter.getSelectedPics(), ammsShareMedia.WEIXIN_FRIENDS);//微信
                        }
                    });

                }
                break;
            case R.id.pop_share_QQZone:
                if (!hasStoragePermission()) return;
                if (checkCanShare()) {//系统分享
                    getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {
                            // Shares to SYSTEM_OS. shareToPlatform reports the task only for
                            // OPEN_WX and WEIXIN_MOMENTS, so this button never completes it; the
                            // QQ button below behaves the same.
                            shareToPlatform(picAdapter.getSelectedPics(), ammsShareMedia.SYSTEM_OS);//系统分享
                        }
                    });

                }
                break;
            case R.id.pop_share_QQ:
                if (!hasStoragePermission()) return;
                if (checkCanShare()) {
                    getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {
                            shareToPlatform(picAdapter.getSelectedPics(), ammsShareMedia.QQ);
                        }
                    });
                }
                break;
            case R.id.pop_share_save:
                if (!hasStoragePermission()) return;
                if (checkCanShare()) {
                    getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {
                            savePics(picAdapter.getSelectedPics());
                        }
                    });

                }
                break;
            case R.id.pop_share_copy_text:
                if (!hasStoragePermission()) return;
                // Copies the box's current text, user edits included, then asks whether to open
                // WeChat. Choosing cancel just closes the dialog.
                copyToClipboard(tv_share_copywriting.getText().toString());
                Toast.makeText(mContext, "文案已复制到剪贴板", Toast.LENGTH_SHORT).show();
                ammsDialogManager.getInstance(mContext).showConfirmDialog("", "复制成功,是否打开微信？", "取消", "确认", new ammsDialogManager.OnClickListener() {
                    @Override
                    public void onRightClick() {
                        ammsCbPageManager.openWeChat(mContext);
                    }

                    @Override
                    public void onLeftClick() {

                    }
                });
                break;
            case R.id.pop_all_select:
                // Applies allSelected to every picture, refreshes the count, then flips the flag
                // and the label for the next tap. With no pictures loaded the tap is ignored and
                // the flag does not flip.
                if (picAdapter == null) return;
                List rset = picAdapter.getData();
                if (rset != null) {
                    for (int i = 0; i < rset.size(); i++) {
                        ammsCommoditySharePicAdapter.SharePicInfo appChooseEntity = (ammsCommoditySharePicAdapter.SharePicInfo) rset.get(i);
                        appChooseEntity.setChecked(allSelected);
                        rset.set(i, appChooseEntity);
                    }
                    picAdapter.notifyDataSetChanged();
                    int selfNum = picAdapter.countSelected();
                    tv_pic_select_num.setText("已选择" + selfNum + "张图片");
                }
                if (allSelected) {
                    allSelected = false;
                    popAllSelect.setText("取消全选");
                } else {
                    allSelected = true;
                    popAllSelect.setText(" 全选 ");
                }
                break;
            case R.id.tv_share_copywriting_copy:
                // Copies copyText from fillDiyText, not the box content.
                copyToClipboard(copyText);
                ammsToastUtils.showMessage(mContext, "复制成功");
                break;
        }

    }

    /**
     * Downloads the selected pictures into the gallery. The progress dialog is dismissed only in
     * the success callback, and onResume also dismisses it. A null or empty list shows a toast
     * instead of starting anything.
     */
    public final void savePics(List<String> paths) {
        if(paths!=null && paths.size()!=0){
            showProgressDialog("文案已复制...", "正在跳转中...");
            ammsSharePicUtils.getInstance(mContext).downloadPicsToGallery(paths, true, new ammsSharePicUtils.PicDownSuccessListener2() {
                @Override
                public void onSuccess(ArrayList<Uri> uris) {
                    dismissProgressDialog();
                    ammsToastUtils.showMessage(mContext,"保存本地成功");
                }
            });
        }else{
            ammsToastUtils.showMessage(mContext,"没有图片");
        }
    }

    /**
     * Shares pictures and reports the share task on every finish callback, whatever the media.
     */
    public final void shareToPlatformFlagged(List<String> paths, ammsShareMedia shareMedia) {
        showProgressDialog("文案已复制...", "正在跳转中...");
        ammsBaseShareManager.sharePics(mContext, shareMedia, "分享", "分享", paths, new ammsBaseShareManager.ShareActionListener() {
            @Override
            public void onShareFinish() {
                dismissProgressDialog();
                onShareTaskDone();
            }
        });
    }


    /**
     * Shares pictures. Only OPEN_WX and WEIXIN_MOMENTS report the share task when they finish;
     * other media just close the dialog.
     */
    public final void shareToPlatform(List<String> paths, final ammsShareMedia shareMedia) {
        showProgressDialog("文案已复制...", "正在跳转中...");
        ammsBaseShareManager.sharePics(mContext, shareMedia, "分享", "分享", paths, new ammsBaseShareManager.ShareActionListener() {
            @Override
            public void onShareFinish() {
                dismissProgressDialog();
                if (shareMedia == ammsShareMedia.OPEN_WX
                        || shareMedia == ammsShareMedia.WEIXIN_MOMENTS) {
                    onShareTaskDone();
                }
            }
        });
    }


    /**
     * The text is copied before the selection is checked, so the clipboard is filled even when the
     * check then fails with 请选择图片. It returns false silently when the pictures have not loaded.
     */
    public final boolean checkCanShare() {
        if (picAdapter == null) return false;
        copyToClipboard(tv_share_copywriting.getText().toString());
        Toast.makeText(mContext, "文案已复制到剪贴板", Toast.LENGTH_SHORT).show();
        if (picAdapter.getSelectedPics().size() == 0) {
            ammsToastUtils.showMessage(mContext, "请选择图片");
            return false;
        }
        return true;
    }

    /**
     * Shows the daily share reward, if any, on both hints. Nothing happens when the score system
     * is off.
     */
    public final void loadShareTaskHint() {
        if (!ammsIntegralTaskUtils.isScoreSystemOn()) {
            return;
        }
        // The static shareTaskFinished flag skips the request on later visits once a share has
        // been reported during this process.
        if (ammsAppConstants.shareTaskFinished) {
            return;
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class).getScore("daily_share")
                .enqueue(new ammsNewSimpleHttpCallback<ammsIntegralTaskEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsIntegralTaskEntity taskListEntity) {
                        super.onEntityReceived(taskListEntity);
                        // is_complete equal to 1 means the task is already done, so both hints are
                        // hidden and shareTaskPending stays false.
                        if (taskListEntity.getIs_complete() == 1) {
                            share_goods_award_hint_1.setVisibility(View.GONE);
                            share_goods_award_hint_2.setVisibility(View.GONE);
                        } else {
                            // The pending flag is set before the score check, so a share still
                            // reports the task even when no score is shown.
                            shareTaskPending = true;
                            String integralNum = ammsStringUtils.nullToEmpty(taskListEntity.getScore());
                            if (TextUtils.isEmpty(integralNum)) {
                                share_goods_award_hint_1.setVisibility(View.GONE);
                                share_goods_award_hint_2.setVisibility(View.GONE);
                            } else {
                                share_goods_award_hint_1.setVisibility(View.VISIBLE);
                                share_goods_award_hint_1.setText("+" + integralNum);
                                share_goods_award_hint_2.setVisibility(View.VISIBLE);
                                share_goods_award_hint_2.setText("+" + integralNum);
                            }
                        }
                    }

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }
                });
    }

    /**
     * 是否需要分享任务
     */
    public boolean shareTaskPending = false;

    /**
     * Submits the shareGoods event while a task is pending. Success clears the pending flag and
     * the hints and sets the global finished flag. On error nothing changes, so the next
     * qualifying share tries again.
     */
    public final void onShareTaskDone() {
        if (!shareTaskPending) {//不用执行分享任务
            return;
        }
        ammsIntegralTaskUtils.submitTask(mContext, ammsIntegralTaskUtils.TaskEvent.shareGoods, new ammsIntegralTaskUtils.OnTaskResultListener() {
            @Override
            public void onSuccess() {
                shareTaskPending = false;
                share_goods_award_hint_1.setVisibility(View.GONE);
                share_goods_award_hint_2.setVisibility(View.GONE);
                ammsAppConstants.shareTaskFinished = true;
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Sends shareText, the entity and the selected pictures through ammsCloudBillManager; the
     * manager's showLoading and onFinish callbacks drive the progress dialog. Unlike
     * checkCanShare, it copies nothing to the clipboard.
     */
    public final void publishToCircle() {
        if (picAdapter == null) {
            return;
        }
        if (picAdapter.getSelectedPics().size() == 0) {
            ammsToastUtils.showMessage(mContext, "请选择图片");
            return;
        }
        new ammsCloudBillManager(new ammsCloudBillManager.OnCBStateListener() {
            @Override
            public void onFinish() {
                dismissProgressDialog();
            }

            @Override
            public void onError(String msg) {
                ammsToastUtils.showMessage(mContext, ammsStringUtils.nullToEmpty(msg));
            }

            @Override
            public void onSuccess() {
                ammsToastUtils.showMessage(mContext, "发圈成功");
            }

            @Override
            public void showLoading() {
                showProgressDialog();
            }

            @Override
            public void onAction(int code, ammsCloudBillManager.OnBAListener listener) {
            }
        }).sendCommodity(mContext, shareText, shareEntity, picAdapter.getSelectedPics());
    }

    /**
     * Shares the goods as a mini program card. Type 2 is sent as 1 in the detail request, and
     * platformType keeps that mapped value for the fallback title. The server's title and image
     * take priority; when either is empty, the title is built from the commodity info and the
     * image comes from the entity.
     */
    public final void shareGoodsCard() {
        int type = shareEntity.getType();
        if (type == 2) {
            type = 1;
        }
        showProgressDialog();
        final int platformType = type;
        ammsNetManager.getInstance().createService(ammsNetApi.class).getXcxGoodsDetailPage(type,
                ammsStringUtils.nullToEmpty(shareEntity.getId()),
                ammsStringUtils.nullToEmpty(shareEntity.getSearch_id()),
                ammsStringUtils.nullToEmpty(shareEntity.getActivityId()),
                "Android", ammsStringUtils.nullToEmpty(shareEntity.getSupplier_code()))
                .enqueue(new ammsNewSimpleHttpCallback<ammsXcxGoodsDetailBean>(mContext) {
                    @Override
                    public void onEntityReceived(ammsXcxGoodsDetailBean xcxGoodsDetailBean) {
                        super.onEntityReceived(xcxGoodsDetailBean);
                        dismissProgressDialog();
                        String title = xcxGoodsDetailBean.getTitle();
                        String image = xcxGoodsDetailBean.getImage();
                        if (TextUtils.isEmpty(title)) {
                            ammsCommodityInfoBean item = shareEntity.getCommodityInfo();
                            // This path needs getCommodityInfo to be non-null. For platformType 9,
                            // the last field is the discount followed by 折; otherwise it is the
                            // coupon followed by 元优惠券. With price 19.9, original 29.9 and coupon
                            // 10, the title is "【name】 券后￥19.9 原价￥29.9 限量  10元优惠券", where name
                            // comes from getPlatformName.
                            title = String.format("【%s】 券后￥%s 原价￥%s 限量  %s" + (platformType == 9 ? "折" : "元优惠券"),
                                    ammsCommonUtils.getPlatformName(platformType),
                                    item.getRealPrice(),
                                    item.getOriginalPrice(),
                                    platformType == 9 ? item.getDiscount() : item.getCoupon());
                        }
                        if (TextUtils.isEmpty(image)) {
                            image = shareEntity.getImg();
                        }
                        ammsBaseShareManager.shareMiniProgram(mContext,
                                "",
                                ammsStringUtils.nullToEmpty(title),
                                "", "1",
                                ammsStringUtils.nullToEmpty(xcxGoodsDetailBean.getPage()),
                                ammsStringUtils.nullToEmpty(xcxGoodsDetailBean.getSmall_original_id()),
                                ammsStringUtils.nullToEmpty(image),
                                new ammsBaseShareManager.ShareActionListener() {
                                    @Override
                                    public void onShareFinish() {
                                        dismissProgressDialog();
                                    }
                                });
                    }

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Computes copyText from the type's template in the DIY text config: #换行# becomes a newline
     * and the platform tags are filled from the entity. With no template, the fallback is the bare
     * short URL (types 3, 4, 9, 11 and 12) or the bare token (22, 25 and unlisted types). No
     * button state is consulted, and tags it does not list stay in the text as written.
     */
    public final void fillDiyText() {
        ammsDiyTextCfgEntity diyTextCfg = ammsAppConfigManager.getInstance().getDiyTextCfg();
        String text;
        switch (shareEntity.getType()) {
            case 3://京东
                String jd_goods_share_diy = diyTextCfg.getJd_goods_share_diy();
                text = !TextUtils.isEmpty(jd_goods_share_diy)
                        ? jd_goods_share_diy.replace("#换行#", "\n")
                        .replace("#京东短网址#", ammsStringUtils.nullToEmpty(shareEntity.getShorUrl()))
                        .replace("#个人店铺#", ammsStringUtils.nullToEmpty(shareEntity.getShopWebUrl()))
                        : ammsStringUtils.nullToEmpty(shareEntity.getShorUrl());
                break;
            case 4://拼多多
                String pdd_goods_share_diy = diyTextCfg.getPdd_goods_share_diy();
                text = !TextUtils.isEmpty(pdd_goods_share_diy)
                        ? pdd_goods_share_diy.replace("#换行#", "\n")
                        .replace("#拼多多短网址#", ammsStringUtils.nullToEmpty(shareEntity.getShorUrl()))
                        .replace("#个人店铺#", ammsStringUtils.nullToEmpty(shareEntity.getShopWebUrl()))
                        : ammsStringUtils.nullToEmpty(shareEntity.getShorUrl());
                break;
            case 9://唯品会
                String vip_goods_share_diy = diyTextCfg.getVip_goods_share_diy();
                text = !TextUtils.isEmpty(vip_goods_share_diy)
                        ? vip_goods_share_diy.replace("#换行#", "\n")
                        .replace("#唯品会短网址#", ammsStringUtils.nullToEmpty(shareEntity.getShorUrl()))
                        .replace("#个人店铺#", ammsStringUtils.nullToEmpty(shareEntity.getShopWebUrl()))
                        : ammsStringUtils.nullToEmpty(shareEntity.getShorUrl());
                break;
            case 22://快手
                String kuaishou_goods_share_diy = diyTextCfg.getKuaishou_goods_share_diy();
                // Type 22 also fills #短链接#, and its fallback is the token rather than the short
                // URL.
                text = !TextUtils.isEmpty(kuaishou_goods_share_diy)
                        ? kuaishou_goods_share_diy.replace("#换行#", "\n")
                        .replace("#快口令#", ammsStringUtils.nullToEmpty(shareEntity.getTbPwd()))
                        .replace("#短链接#", ammsStringUtils.nullToEmpty(shareEntity.getShorUrl()))
                        .replace("#个人店铺#", ammsStringUtils.nullToEmpty(shareEntity.getShopWebUrl()))
                        : ammsStringUtils.nullToEmpty(shareEntity.getTbPwd());
                break;
            case 25://抖音
                String douyin_goods_share_diy = diyTextCfg.getDouyin_goods_share_diy();
                text = !TextUtils.isEmpty(douyin_goods_share_diy)
                        ? douyin_goods_share_diy.replace("#换行#", "\n")
                        .replace("#抖口令#", ammsStringUtils.nullToEmpty(shareEntity.getTbPwd()))
                        .replace("#短链接#", ammsStringUtils.nullToEmpty(shareEntity.getShorUrl()))
                        .replace("#个人店铺#", ammsStringUtils.nullToEmpty(shareEntity.getShopWebUrl()))
                        : ammsStringUtils.nullToEmpty(shareEntity.getTbPwd());
                break;
            case 11://考拉海购
                String kaola_goods_share_diy = diyTextCfg.getKaola_goods_share_diy();
                text = !TextUtils.isEmpty(kaola_goods_share_diy)
                        ? kaola_goods_share_diy.replace("#换行#", "\n")
                        .replace("#考拉短网址#", ammsStringUtils.nullToEmpty(shareEntity.getShorUrl()))
                        .replace("#个人店铺#", ammsStringUtils.nullToEmpty(shareEntity.getShopWebUrl()))
                        : ammsStringUtils.nullToEmpty(shareEntity.getShorUrl());
                break;
            case 12://苏宁
                String sn_goods_share_diy = diyTextCfg.getSn_goods_share_diy();
                text = !TextUtils.isEmpty(sn_goods_share_diy)
                        ? sn_goods_share_diy.replace("#换行#", "\n")
                        .replace("#苏宁短网址#", ammsStringUtils.nullToEmpty(shareEntity.getShorUrl()))
                        .replace("#个人店铺#", ammsStringUtils.nullToEmpty(shareEntity.getShopWebUrl()))
                        : ammsStringUtils.nullToEmpty(shareEntity.getShorUrl());
                break;
            default://淘宝
                String taobao_goods_share_diy = diyTextCfg.getTaobao_goods_share_diy();
                // The default template also fills #直达链接# but not #短链接#.
                text = !TextUtils.isEmpty(taobao_goods_share_diy)
                        ? taobao_goods_share_diy.replace("#换行#", "\n")
                        .replace("#淘口令#", ammsStringUtils.nullToEmpty(shareEntity.getTbPwd()))
                        .replace("#个人店铺#", ammsStringUtils.nullToEmpty(shareEntity.getShopWebUrl()))
                        .replace("#直达链接#", ammsStringUtils.nullToEmpty(shareEntity.getTb_url()))
                        : ammsStringUtils.nullToEmpty(shareEntity.getTbPwd());
                break;
        }
        copyText = ammsStringUtils.nullToEmpty(text);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the Umeng share API can finish shares that return through this
        // activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onPageStart(mContext, PAGE_NAME);
        // Clears any progress dialog left from a share or save when the user comes back to this
        // screen.
        dismissProgressDialog();
    }

    public final void initMiniProgramDrag() {
        // Posting defers the reads until after layout, so getY returns the laid-out position.
        share_mini_program.post(new Runnable() {
            @Override
            public void run() {
                baseY = share_mini_program.getY();
                currentY = share_mini_program.getY();

                share_mini_program.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Every touch on the card goes to gestureDetector, which handles both the
                        // tap and the drag.
                        return gestureDetector.onTouchEvent(event);
                    }
                });
            }
        });
    }

    public final void initHeaderView() {}

    public final void initFooterView() {}

    public final void initBannerView() {}

    public final void initGuideView() {}

    public final void initTipView() {}

    public final void initShareBtnView() {}

    public final void initPosterView() {}

    public final void initCopyView() {}

    public final void initEmptyView() {}

    public final void initLoadingView() {}

    public final void initTaskView() {}

    public final void initMenuView() {}

    public final void initNoticeView() {}

    public final void initAdView() {}

    public final void initStatusView() {}

    public final void initExtraView() {}

    /**
     * Interprets touches on the mini program card: a confirmed single tap shares the card, and a
     * vertical scroll moves it.
     */
    public GestureDetector gestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            shareGoodsCard();
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true on down lets the detector receive the rest of the gesture. baseY is
            // reset to where the last drag left the card.
            baseY = currentY;
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // deltaY is measured from the down event in raw screen coordinates, so moving the view
            // does not change it. Moves under 8dp are ignored, so a tap does not nudge the card.
            // If 8dp is 24px, a finger 40px below the down point places the card at baseY + 40,
            // and that value is kept in currentY for the next drag.
            float deltaY = e2.getRawY() - e1.getRawY();
            if (Math.abs(deltaY) > ammsCommonUtils.dpToPx(mContext, 8.0f)) { // 8dp
                currentY = baseY + deltaY;
                share_mini_program.setY(baseY + deltaY);
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    });
}
