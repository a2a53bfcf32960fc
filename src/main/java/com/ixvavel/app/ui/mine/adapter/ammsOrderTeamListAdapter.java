/*
 * Builds each row of a team order list using the personal order row layout; each record also
 * carries an avatar and a nickname. As in the personal list, the constructor fixes the config
 * switches and font sizes once, and convert reads them on every bind. Unlike the personal list,
 * convert shows the avatar and nickname block. For privacy orders it hides the photo and select
 * button and replaces the title. It takes the status label from getOrder_status and sets the time
 * line without a label prefix. setPriceVisible and setSelectEnabled change a flag and redraw the
 * whole list.
 */
package com.ixvavel.app.ui.mine.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.ammsMinePageConfigEntityNew;
import com.belrovio.entity.ammsOrderTeamEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsElderManager;
import com.belrovio.manager.ammsOrderIconManager;
import com.belrovio.manager.ammsTextCustomizedManager;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsEasyImageGetter2;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;

import java.util.List;

/**
 * 团队订单
 *
 */
public class ammsOrderTeamListAdapter extends BaseQuickAdapter<ammsOrderTeamEntity.DataBean, BaseViewHolder> {


    /**
     * When false, the commission amount becomes "***" with no currency sign; the payment and
     * deposit amounts are never masked.
     */
    public boolean priceVisible;

    /*是否可以选择单个*/

    public boolean selectEnabled = true;

    /**
     * True only when the config's single_goods_search is exactly "1"; it stays false when cfg is
     * missing.
     */
    public boolean singleGoodsSearch = false;//是否开启单个商品查询


    /*是否开启比价功能，
     0是关闭
     1是打开

     */
    public int bijiaSwitch;


    /*比价文字,可自定义*/
    public String bijiaText;


    /*拼多多比价是否开启  0是关闭，1是开启*/
    public int pddBijiaSwitch;

    /*拼多多比价，可自定义文字*/
    public String pddBijiaText;
    /*小字 字符大小*/
    public int smallTextSize = 0;
    /**
     * These are dp sizes for setStyledPrice, and they are 0 only until the constructor runs.
     */
    public int largeTextSize = 0;
    /**
     * The config is held in data2 because the parameter already uses the name data. Without a cfg
     * block both switches stay 0, so the compare strip never shows.
     */
    public ammsOrderTeamListAdapter(List<ammsOrderTeamEntity.DataBean> data,boolean priceVisible) {
        super(R.layout.ammsitem_type_order, data);
        this.priceVisible = priceVisible;
        ammsMinePageConfigEntityNew data2 = ammsAppConfigManager.getInstance().getMinePageConfig();
        if (data2.getCfg() != null) {
            bijiaSwitch = data2.getCfg().getOrder_bijia_switch();
            bijiaText = data2.getCfg().getOrder_bijia_text();

            pddBijiaSwitch = data2.getCfg().getOrder_pdd_bijia_switch();
            pddBijiaText = data2.getCfg().getOrder_pdd_bijia_text();
            singleGoodsSearch = TextUtils.equals(data2.getCfg().getSingle_goods_search(), "1");

        }
        // The sizes are fixed at construction, so a later mode change needs a new adapter; in
        // elder mode small becomes 15 and large 20.
        smallTextSize = adjustForElder(12);
        largeTextSize = adjustForElder(16);
    }
    // 格式化字符
    public final void setStyledPrice(TextView textView, String prefixText, String symbol, String Price, int smalhead, int symbls, int price) {
        SpannableString ss = new SpannableString(prefixText + symbol + Price);
        ss.setSpan(new AbsoluteSizeSpan(ammsCommonUtils.dpToPx(mContext, smalhead)), 0, prefixText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(ammsCommonUtils.dpToPx(mContext, symbls)), prefixText.length(), (prefixText + symbol).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(ammsCommonUtils.dpToPx(mContext, price)), (prefixText + symbol).length(), (prefixText + symbol + Price).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }

    @Override
    public void convert(BaseViewHolder helper, ammsOrderTeamEntity.DataBean item) {


        TextView extendTextView = helper.getView(R.id.tv_extend_text);
        String htmlString = ammsStringUtils.nullToEmpty(item.getExtend_text());
        ammsEasyImageGetter2 loadResource = new ammsEasyImageGetter2(mContext);
        // Inline img tags in the extra text go through this getter; the listener below re-applies
        // the text once the getter reports it has finished.
        CharSequence htmlText = Html.fromHtml(htmlString, loadResource, null);
        extendTextView.setText(htmlText);
        loadResource.setOnLoadListener(new ammsEasyImageGetter2.OnLoadListener() {
            @Override
            public void onFinish() {
                if (extendTextView != null) {
                    CharSequence temp = extendTextView.getText();
                    // Re-setting the same text forces a new layout, so the loaded drawables
                    // appear.
                    extendTextView.setText(temp);
                }

            }
        });
        // setGone(id, true) makes the view VISIBLE and false makes it GONE, so the extra text
        // shows only when it is non-empty.
        helper.setGone(R.id.tv_extend_text,!TextUtils.isEmpty(item.getExtend_text()));

        TextView tvOrderTip = helper.getView(R.id.tv_order_tip);
        String orderTipMsg = item.getProtection_msg();
        if (TextUtils.isEmpty(orderTipMsg)) {
            tvOrderTip.setVisibility(View.GONE);
        } else {
            tvOrderTip.setVisibility(View.VISIBLE);
            tvOrderTip.setText(orderTipMsg);

        }


        // The select button shows only when single-goods search is on. Privacy orders
        // (privacy_order 1) never show it; other orders follow selectEnabled.
        boolean isShowSelect= false;
        if (!singleGoodsSearch){
            isShowSelect = false;
        }else{
            if (item.getPrivacy_order() == 1){
                isShowSelect = false;
            }else{
                isShowSelect =selectEnabled ;

            }
        }
        helper.getView(R.id.tv_select).setVisibility(isShowSelect ? View.VISIBLE : View.GONE);

        LinearLayout llBiJia = helper.getView(R.id.ll_bijia);
        TextView tvBiJia = helper.getView(R.id.tv_bijia_des);

        // The compare strip shows only for flow_source 1. type_new 1 or 2 uses the general switch
        // and text, and type_new 4 uses the pdd ones. Any other type, or a switch value other than
        // 1, hides the strip.
        if (item.getFlow_source() == 1) {
            int typeNew = item.getType_new();
            if (typeNew == 1 || typeNew == 2) {
                if (bijiaSwitch == 1) {
                    llBiJia.setVisibility(View.VISIBLE);
                    tvBiJia.setText(ammsStringUtils.nullToEmpty(bijiaText));
                } else {
                    llBiJia.setVisibility(View.GONE);
                }

                //4拼多多
            } else if (typeNew == 4) {
                if (pddBijiaSwitch == 1) {
                    llBiJia.setVisibility(View.VISIBLE);
                    tvBiJia.setText(ammsStringUtils.nullToEmpty(pddBijiaText));
                } else {
                    llBiJia.setVisibility(View.GONE);
                }

            } else {
                llBiJia.setVisibility(View.GONE);
            }
        } else {
            llBiJia.setVisibility(View.GONE);
        }


        View llUserInfo = helper.getView(R.id.ll_user_info);
        // Team rows always show the member block, which is filled with the avatar and nickname
        // further down.
        llUserInfo.setVisibility(View.VISIBLE);


        ImageView ivPlatfrom = helper.getView(R.id.iv_plate_icon);
        ammsImageLoader.loadImage(mContext, ivPlatfrom, ammsOrderIconManager.getInstance().getIcon(item.getType_new()));
        TextView tvgoodName = (TextView) helper.getView(R.id.tv_commodity_name);

        // A privacy order hides the product photo and shows a fixed notice in place of the title.
        // The else branch sets the photo VISIBLE again, because a reused row may still have it
        // hidden.
        if (item.getPrivacy_order() == 1){
            helper.getView(R.id.iv_commodity_photo).setVisibility(View.GONE);
            tvgoodName.setText("粉丝已开启隐私保护");

        }else{
            helper.getView(R.id.iv_commodity_photo).setVisibility(View.VISIBLE);
            ammsImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_commodity_photo), ammsPicSizeUtils.resizeTo(item.getPicUrl(), "_200x200"), 2, 0);

            tvgoodName.setText(ammsStringUtils.nullToEmpty(item.getTitle()));

        }



        String orderReceiveTimeText = item.getOrder_receive_time_text();
        // The receipt time line appears only when its text is non-empty.
        if (TextUtils.isEmpty(orderReceiveTimeText)) {
            helper.getView(R.id.tv_receiving_time).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_receiving_time).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_receiving_time, "确认收货时间：" + item.getOrder_receive_time_text());

        }


        // The failure time shows only for status "3" with a non-empty text; all other rows hide
        // it.
        if (isInvalidStatus(item.getStatus())) {
            String failuretimeText = item.getFailuretime_text();
            if (TextUtils.isEmpty(failuretimeText)) {

                helper.getView(R.id.tv_failure_time).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_failure_time).setVisibility(View.VISIBLE);

                helper.setText(R.id.tv_failure_time, "失效时间：" + failuretimeText);
            }

        } else {
            helper.getView(R.id.tv_failure_time).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_commodity_type, ammsStringUtils.nullToEmpty(item.getRebate_type_label()));
        // Status "3" hides the settlement line. Otherwise settlement_status 0 shows the unsettled
        // text and any other value shows the settlement time.
        if (isInvalidStatus(item.getStatus())) {
            helper.setGone(R.id.tv_state_commission, false);

        } else {
            helper.setGone(R.id.tv_state_commission, true);
            if (item.getSettlement_status() == 0) {
                helper.setText(R.id.tv_state_commission, "订单结算状态：未结算");

            } else {
                helper.setText(R.id.tv_state_commission, "订单结算时间：" + ammsStringUtils.nullToEmpty(item.getSettlement_at()));
            }
        }
        ImageView ivAvatar = (ImageView) helper.getView(R.id.iv_avatar);
        // A null avatar URL is passed as empty, and the default white avatar drawable is handed to
        // the loader with it.
        ammsImageLoader.loadImage(mContext, ivAvatar, ammsStringUtils.nullToEmpty(item.getAvatar()), R.drawable.ammsic_default_avatar_white);
        helper.setText(R.id.tv_nickname, ammsStringUtils.nullToEmpty(item.getNickname()));
        helper.setText(R.id.tv_commodity_des, ammsStringUtils.nullToEmpty("订单号：" + item.getOrder_sn()));


        // Clicks on these views reach the adapter's child-click listener with the row position.
        helper.addOnClickListener(R.id.ll_order_sn);
        helper.addOnClickListener(R.id.ll_bijia);
        helper.addOnClickListener(R.id.tv_select);


        // Commission visibility is decided by ammsAppConstants.shouldShowMoney rather than an empty check. The
        // customized label comes from r(), not the o() used for the personal order list.
        if (ammsAppConstants.shouldShowMoney(item.getPrice())) {
            // The custom label is used only when customization is on and its text is non-empty.
            // With priceVisible false and the default label, the line reads "预估佣金 ***".
            helper.setGone(R.id.tv_yg, true);
            if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getEstimatedCommissionText())) {
                TextView tmpView = helper.getView(R.id.tv_yg);
                String str = ammsTextCustomizedManager.getEstimatedCommissionText();
                setStyledPrice(tmpView,
                        str,
                        priceVisible ? "￥" : "",
                        priceVisible ? ammsStringUtils.nullToEmpty(item.getPrice()) : "***",
                        smallTextSize, smallTextSize, largeTextSize);
            } else {
                TextView tmpView = helper.getView(R.id.tv_yg);
                setStyledPrice(tmpView,
                        "预估佣金 ",
                        priceVisible ? "￥" : "",
                        priceVisible ? ammsStringUtils.nullToEmpty(item.getPrice()) : "***",
                        smallTextSize, smallTextSize, largeTextSize);
            }
        } else {
            helper.setGone(R.id.tv_yg, false);
        }

        TextView tmpView = helper.getView(R.id.tv_monty);
        setStyledPrice(tmpView,
                "",
                "￥",
                ammsStringUtils.nullToEmpty(item.getPayment_price()),
                smallTextSize, smallTextSize, largeTextSize);

        // The label text comes from order_status, while the badge colour below still comes from
        // status and is_lock.
        helper.setText(R.id.tv_status, ammsStringUtils.nullToEmpty(item.getOrder_status()));

        ammsRoundGradientTextView2 tvStatus = ((ammsRoundGradientTextView2) helper.getView(R.id.tv_status));
        int color = ammsColorUtils.parseColorOrDefault(getStatusColor(item.getStatus(), item.getIs_lock()));
        tvStatus.setStokeColor(color);
        tvStatus.setTextColor(color);

        // Deposit orders show the raw deposit time, a purple title and the deposit amount; other
        // orders show the raw create time, a grey title and the payment amount. Neither time has a
        // label. Colours are set in both branches so reused rows never keep the purple.
        if (item.getIs_deposit() == 1) {
            helper.setText(R.id.tv_time, ammsStringUtils.nullToEmpty(item.getTk_deposit_time_text()));

            helper.setText(R.id.tv_pay_title, "支付定金 ");
            helper.setTextColor(R.id.tv_pay_title, Color.parseColor("#9112FF"));


            TextView tmpView2 = helper.getView(R.id.tv_monty);
            setStyledPrice(tmpView2,
                    "",
                    "￥",
                    ammsStringUtils.nullToEmpty(item.getDeposit_price()),
                    smallTextSize, smallTextSize, largeTextSize);
            helper.setTextColor(R.id.tv_monty, Color.parseColor("#9112FF"));


        } else {
            helper.setText(R.id.tv_time, ammsStringUtils.nullToEmpty(item.getCreatetime()));

            helper.setText(R.id.tv_pay_title, "付款金额 ");
            helper.setTextColor(R.id.tv_pay_title, Color.parseColor("#444444"));

            TextView tmpView2 = helper.getView(R.id.tv_monty);
            setStyledPrice(tmpView2,
                    "",
                    "￥",
                    ammsStringUtils.nullToEmpty(item.getPayment_price()),
                    smallTextSize, smallTextSize, largeTextSize);
            helper.setTextColor(R.id.tv_monty, Color.parseColor("#232323"));

        }


        ImageView ivPlatPreTitle = ((ImageView) helper.getView(R.id.tv_pre_title));
        String img = item.getOrder_tag_img();
        // The tag image is shown and loaded only when its URL is non-empty.
        if (TextUtils.isEmpty(img)) {
            ivPlatPreTitle.setVisibility(View.GONE);
        } else {
            ivPlatPreTitle.setVisibility(View.VISIBLE);
            ammsImageLoader.loadImage(mContext, ivPlatPreTitle, img);
        }


    }


    /**
     * 2 红色 #ff361a
     * 3 失效 灰色 #cecece
     * #fe8c1b 当未锁定是 橙色
     * #4cc552 当锁定时为 绿色
     *
     * @param status    订单状态
     * @param lockState 锁定状态
     * @return 颜色值
     */
    public final String getStatusColor(String status, int lockState) {

        // Status "3" is grey and "2" is red; other statuses fall through to the lock colour. A
        // null status is treated as empty and also uses the lock colour.
        switch (status == null ? "" : status) {
            case "3":
                return "#cecece";
            case "2":
                return "#ff361a";

        }

        // Lock state 0 gives orange and any other value gives green; for example, status "1" with
        // lock 2 returns "#4cc552".
        if (lockState == 0) {
            return "#fe8c1b";
        } else {
            return "#4cc552";
        }

    }

    /**
     * 根据老人模式返回应该使用的字体大小(sp)
     *
     * @param defaultSize 正常模式下的原始大小
     * @return 适配后的字体大小
     */
    public final int adjustForElder(int defaultSize) {
        // Only 12 and 16 are remapped in elder mode; any other size, such as 14, comes back
        // unchanged.
        if (ammsElderManager.isElderMode()) {
            switch (defaultSize) {
                case 12:
                    return 15; // 12 -> 15
                case 16:
                    return 20; // 16 -> 20
            }
        }
        return defaultSize;
    }

    /**
     * Only exactly "3" is invalid; null gives false, since TextUtils.equals accepts nulls.
     */
    public final boolean isInvalidStatus(String status) {
        return TextUtils.equals(status, "3");
    }

    /**
     * Rebinds all rows so the commission mask switches at once.
     */
    public void setPriceVisible(boolean priceVisible) {
        this.priceVisible = priceVisible;
        notifyDataSetChanged();
    }

    /**
     * Rebinds the rows so select buttons follow the new flag, still subject to the privacy and
     * single-goods-search checks in convert.
     */
    public void setSelectEnabled(boolean selectEnabled) {
        this.selectEnabled = selectEnabled;
        notifyDataSetChanged();
    }

}
