/*
 * Builds each row of a personal order list from an order record and the app's page config. The
 * constructor copies the price-compare switches, their custom texts and the single-goods-search
 * flag from the config once, and fixes the small and large font sizes through adjustForElder.
 * convert reads those fields on every bind and sets the visibility of each optional part of the
 * row: HTML extra text, tip, select button, compare strip, settlement line, failure and receipt
 * times, and tag image. It draws the commission and payment amounts through setStyledPrice.
 * setPriceVisible and setSelectEnabled change a flag and redraw the whole list.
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
import com.ixvavel.app.entity.order.ammsOrderListEntity;

import java.util.List;

/**
 * convert gives every optional view an explicit visible or gone state because row views are reused
 * between records; a branch that skipped one would leave the previous record's state on screen.
 */
public class ammsOrderListAdapter extends BaseQuickAdapter<ammsOrderListEntity.OrderInfo, BaseViewHolder> {

    /**
     * When false, the commission amount is drawn as "***" with no currency sign; the payment and
     * deposit amounts are never masked.
     */
    public boolean priceVisible;

    /*是否可以选择单个*/

    public boolean selectEnabled = true;


    /**
     * True only when the config's single_goods_search value is exactly "1"; it stays false when
     * the config has no cfg block.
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
     * Both sizes are dp values passed to setStyledPrice, and they stay 0 only until the
     * constructor sets them.
     */
    public int largeTextSize = 0;

    /**
     * When getCfg() is null the compare switches stay 0 and their texts null, so convert hides the
     * compare strip on every row.
     */
    public ammsOrderListAdapter(List<ammsOrderListEntity.OrderInfo> items, boolean priceVisible) {
        super(R.layout.ammsitem_type_order, items);
        this.priceVisible = priceVisible;
        ammsMinePageConfigEntityNew data = ammsAppConfigManager.getInstance().getMinePageConfig();
        if (data.getCfg() != null) {
            bijiaSwitch = data.getCfg().getOrder_bijia_switch();
            bijiaText = data.getCfg().getOrder_bijia_text();

            pddBijiaSwitch = data.getCfg().getOrder_pdd_bijia_switch();
            pddBijiaText = data.getCfg().getOrder_pdd_bijia_text();
            singleGoodsSearch = TextUtils.equals(data.getCfg().getSingle_goods_search(), "1");
        }
        // The sizes are fixed here, so a later change of elder mode only takes effect in a new
        // adapter; in elder mode small becomes 13 and large 18.
        smallTextSize = adjustForElder(12);
        largeTextSize = adjustForElder(16);
    }

    /**
     * Only the exact string "3" counts as invalid; null or any other status returns false, since
     * TextUtils.equals accepts nulls.
     */
    public final boolean isInvalidStatus(String status) {
        return TextUtils.equals(status, "3");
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
    public void convert(BaseViewHolder helper, ammsOrderListEntity.OrderInfo item) {

        TextView extendTextView = helper.getView(R.id.tv_extend_text);
        String htmlString = ammsStringUtils.nullToEmpty(item.getExtend_text());
        ammsEasyImageGetter2 loadResource = new ammsEasyImageGetter2(mContext);
        // Inline img tags in the extra text are resolved through this getter; the listener set
        // below re-applies the text when the getter reports it has finished.
        CharSequence htmlText = Html.fromHtml(htmlString, loadResource, null);
        extendTextView.setText(htmlText);
        loadResource.setOnLoadListener(new ammsEasyImageGetter2.OnLoadListener() {
            @Override
            public void onFinish() {
                if (extendTextView != null) {
                    CharSequence temp = extendTextView.getText();
                    // Setting the same text again makes the TextView lay out and draw the
                    // drawables that have now loaded.
                    extendTextView.setText(temp);
                }

            }
        });
        // In setGone the flag means shown: true makes the view VISIBLE and false makes it GONE, so
        // the extra text shows only when it is non-empty.
        helper.setGone(R.id.tv_extend_text,!TextUtils.isEmpty(item.getExtend_text()));

        TextView tvOrderTip = helper.getView(R.id.tv_order_tip);
        String orderTipMsg = item.getProtection_msg();
        if (TextUtils.isEmpty(orderTipMsg)) {
            tvOrderTip.setVisibility(View.GONE);
        } else {
            tvOrderTip.setVisibility(View.VISIBLE);
            tvOrderTip.setText(orderTipMsg);

        }


        // The select button shows only when the config enables single-goods search and
        // selectEnabled is true.
        boolean isShowSelect = singleGoodsSearch ? selectEnabled : false;
        helper.getView(R.id.tv_select).setVisibility(isShowSelect ? View.VISIBLE : View.GONE);


        LinearLayout llBiJia = helper.getView(R.id.ll_bijia);
        TextView tvBiJia = helper.getView(R.id.tv_bijia_des);

        // The compare strip appears only for flow_source 1. type_new 1 or 2 uses the general
        // switch and text, type_new 4 uses the pdd switch and text, and any other type hides it. A
        // switch value other than 1 also hides it.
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
        // Personal orders never show the buyer block.
        llUserInfo.setVisibility(View.GONE);


        ammsImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_plate_icon), ammsOrderIconManager.getInstance().getIcon(item.getType_new()));
        ammsImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_commodity_photo), ammsPicSizeUtils.resizeTo(item.getPicUrl(), "_200x200"), 2, 0);


        TextView goodsName = (TextView) helper.getView(R.id.tv_commodity_name);

        goodsName.setText(ammsStringUtils.nullToEmpty(item.getTitle()));


        // Invalid orders (status "3") hide the settlement line. Otherwise settlement_status 0
        // shows the unsettled text and any other value shows the settlement time.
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
        helper.setText(R.id.tv_commodity_type, ammsStringUtils.nullToEmpty(item.getRebate_type_label()));


        helper.setText(R.id.tv_commodity_des, ammsStringUtils.nullToEmpty("订单号：" + item.getOrder_sn()));

        // Clicks on these views go to the adapter's child-click listener together with the row
        // position.
        helper.addOnClickListener(R.id.ll_order_sn);
        helper.addOnClickListener(R.id.ll_bijia);
        helper.addOnClickListener(R.id.tv_select);

        // The failure time shows only for status "3" with a non-empty text; every other case hides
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


        String orderReceiveTimeText = item.getOrder_receive_time_text();
        if (TextUtils.isEmpty(orderReceiveTimeText)) {
            helper.getView(R.id.tv_receiving_time).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_receiving_time).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_receiving_time, "确认收货时间：" + item.getOrder_receive_time_text());

        }

        // The commission line shows only when the price string is non-empty. The custom label
        // replaces the default one only when customization is on and its text is non-empty. With
        // priceVisible false and the default label, the line reads "预估佣金 ***".
        if (!TextUtils.isEmpty(item.getPrice())) {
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
        helper.setText(R.id.tv_status, ammsStringUtils.nullToEmpty(item.getStatus_label()));

        ammsRoundGradientTextView2 tvStatus = ((ammsRoundGradientTextView2) helper.getView(R.id.tv_status));
        // The same parsed colour goes to the stroke and the text, so the status badge outline
        // always matches its label.
        int color = ammsColorUtils.parseColorOrDefault(getStatusColor(item.getStatus(), item.getIs_lock()));
        tvStatus.setStokeColor(color);
        tvStatus.setTextColor(color);


        ImageView ivPlatPreTitle = ((ImageView) helper.getView(R.id.tv_pre_title));
        String img = item.getOrder_tag_img();
        // The tag image is shown and loaded only when its URL is non-empty.
        if (TextUtils.isEmpty(img)) {
            ivPlatPreTitle.setVisibility(View.GONE);
        } else {
            ivPlatPreTitle.setVisibility(View.VISIBLE);
            ammsImageLoader.loadImage(mContext, ivPlatPreTitle, img);

        }

        // Deposit orders show the deposit time, a purple title and the deposit amount; other
        // orders show the order time, a grey title and the payment amount. Both branches set the
        // text colours, because reused rows would otherwise keep the purple.
        if (item.getIs_deposit() == 1) {
            helper.setText(R.id.tv_time, "定金支付时间：" + item.getTk_deposit_time_text());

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
            helper.setText(R.id.tv_time, "下单时间：" + item.getCreatetime());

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
        // Status "3" is grey and "2" is red; any other status falls through to the lock colour. A
        // null status also falls through to the lock colour.
        switch (ammsStringUtils.nullToEmpty(status)) {
            case "3":
                return "#cecece";
            case "2":
                return "#ff361a";

        }

        // Lock state 0 gives orange and any other value gives green; for example, status "1" with
        // lock 1 returns "#4cc552".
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
        // Only 12 and 16 are remapped in elder mode; any other size, such as 14, is returned
        // unchanged in both modes.
        if (ammsElderManager.isElderMode()) {
            switch (defaultSize) {
                case 12:
                    return 13; // 12 -> 13

                case 16:
                    return 18; // 16 -> 18
            }
        }
        return defaultSize;
    }

    /**
     * notifyDataSetChanged rebinds the rows, so the commission mask changes at once.
     */
    public void setPriceVisible(boolean priceVisible) {
        this.priceVisible = priceVisible;
        notifyDataSetChanged();
    }

    /**
     * Redraws the list so select buttons appear or hide at once, still within the
     * single-goods-search rule in convert.
     */
    public void setSelectEnabled(boolean selectEnabled) {
        this.selectEnabled = selectEnabled;
        notifyDataSetChanged();
    }
}
