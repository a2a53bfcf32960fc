/*
 * Shows pre-sale and limited-time goods, with styling chosen by a mode fixed at construction. In
 * mode 1, a started item gets a CountDownTimer that updates the tip text every second until the
 * end time, then switches the card to its ended look. Each timer is kept on its view holder, so a
 * rebind can cancel it. Timers are also recorded in a shared map so that cancelAllTimers and
 * destroy can stop them all.
 */
package com.ixvavel.app.ui.customShop.adapter;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsCSPreSaleEntity;

import java.util.List;

/**
 * 自定义店铺 预售列表adapter
 */

public class ammsCustomShopPreSaleListAdapter extends BaseQuickAdapter<ammsCSPreSaleEntity.ListBean, ammsCustomShopPreSaleListAdapter.TimeHodler> {

    public interface OnTimeFinishListener {
        void onFinish();
    }

    /**
     * Mode 0 styles rows by remaining stock, mode 1 adds live countdowns, and any other value uses
     * the same start-based styling as mode 1, without countdowns.
     */
    public int type;

    public OnTimeFinishListener timeFinishListener;
    /**
     * Maps an itemView hash code to its most recent timer. Putting a new timer for the same view
     * replaces the old entry, so the map holds at most one timer per row view.
     */
    public SparseArray<CountDownTimer> timers;

    public ammsCustomShopPreSaleListAdapter(@Nullable List<ammsCSPreSaleEntity.ListBean> data, int type) {
        super(R.layout.ammsitem_list_custom_shop_presale, data);
        this.type = type;
        timers = new SparseArray<>();
    }


    /**
     * Goes through the map by index and cancels every timer in it, skipping null entries. The
     * entries are left in the map.
     */
    public void cancelAllTimers() {

        if (timers == null) {
            return;
        }
        int size = timers.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = timers.get(timers.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }

    }

    @Override
    public void convert(@NonNull TimeHodler holder, ammsCSPreSaleEntity.ListBean bean) {
        ammsRoundGradientTextView2 tvToBuy = holder.getView(R.id.tv_to_buy);
        ammsRoundGradientTextView2 tips = holder.getView(R.id.tv_tips);
        // Holders are recycled, so a timer left from an earlier item must be cancelled first.
        // Otherwise it would keep writing that item's countdown into this row.
        if (holder.timer != null) {
            holder.timer.cancel();
        }
        // Countdowns run only in mode 1, and only for items whose start flag is 1.
        if (type == 1 && bean.getStart() == 1) {
            long time = ammsDateUtils.getRemainingSeconds(bean.getEndtime());
            CountDownTimer timer = holder.timer;
            if (timer != null) {
                timer.cancel();
            }
            // With zero or negative seconds left, no timer is created. The default branch below
            // then shows the activity time range instead.
            if (time > 0) {

                // Seconds are turned into milliseconds with one tick per second. For example, 90
                // seconds left gives a 90000 ms timer that ticks about 90 times.
                holder.timer = new CountDownTimer(time * 1000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        String timeStr = ammsDateUtils.formatCountdown(millisUntilFinished);
                        tips.setText("已开抢：剩余 " + timeStr + " ");
                    }

                    @Override
                    public void onFinish() {
                        // At finish, the card is restyled into the same ended look that the
                        // default branch uses for ended items, so a row that expires on screen
                        // matches a row bound after expiry.
                        tips.setText("活动时间：" + ammsDateUtils.formatActivityTime(bean.getStarttime()) + "-" + ammsDateUtils.formatActivityTime(bean.getEndtime()));
                        tips.setTextColor(ammsColorUtils.parseColorOrDefault("#FF31CF55"));
                        tips.setGradientColor("#FFF4FFF6");
                        tvToBuy.setGradientColor("#FF06C638", "#FF55D76D");
                        tvToBuy.setText("去购买");
                    }
                };
                holder.timer.start();
                // The timer is also stored in the shared map, so cancelAllTimers can reach it even
                // if the holder is no longer bound.
                timers.put(holder.itemView.hashCode(), holder.timer);
            }
        }

        ImageView ivGoodsImg = holder.getView(R.id.iv_goods_img);
        // The goods image is loaded with corner radius 4, and a null image URL is passed on as an
        // empty string.
        ammsImageLoader.loadRoundImage(mContext, ivGoodsImg, ammsStringUtils.nullToEmpty(bean.getImage()), 4, R.drawable.ic_pic_default);
        holder.setText(R.id.tv_title, ammsStringUtils.nullToEmpty(bean.getGoods_name()));
        holder.setText(R.id.tv_final_price, ammsStringUtils.nullToEmpty(bean.getPrice()));
        TextView tvOriginPrice = holder.getView(R.id.tv_origin_price);
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOriginPrice.setText("￥" + ammsStringUtils.nullToEmpty(bean.getOriginal_price()));
        switch (type) {
            case 0:
                if (bean.getStart() == 1) {
                    String goods_stock = bean.getGoods_stock();
                    tips.setText("已开抢：剩余 " + goods_stock + " " + bean.getUnit());
                    // Only the exact string "0" counts as sold out. Any other stock text,
                    // including an empty one, keeps the buy button active.
                    if (TextUtils.equals(goods_stock, "0")) {
                        tvToBuy.setGradientColor("#FFBBBBBB");
                        tvToBuy.setText("已抢光");
                    } else {
                        tvToBuy.setGradientColor("#FF2AA0FF");
                        tvToBuy.setText("去购买");
                    }
                } else {
                    tips.setText("开始时间：" + ammsDateUtils.formatActivityTime(bean.getStarttime()));
                    tvToBuy.setGradientColor("#FFBBBBBB");
                    tvToBuy.setText("去购买");
                }
                break;
            default:
                // For example, a mode 1 item that has started but whose end time has passed gets 0
                // or fewer remaining seconds, so it falls into the ended style. In the active case
                // the tip text is left for onTick to fill.
                if (bean.getStart() == 1 && (type != 1 || ammsDateUtils.getRemainingSeconds(bean.getEndtime()) > 0)) {
                    tips.setTextColor(ammsColorUtils.parseColorOrDefault("#FFFE3345"));
                    tips.setGradientColor("#FFFFEFEF");
                    tvToBuy.setGradientColor("#FFFE3345");
                    tvToBuy.setText("马上抢");
                } else {
                    tips.setText("活动时间：" + ammsDateUtils.formatActivityTime(bean.getStarttime()) + "-" + ammsDateUtils.formatActivityTime(bean.getEndtime()));
                    tips.setTextColor(ammsColorUtils.parseColorOrDefault("#FF31CF55"));
                    tips.setGradientColor("#FFF4FFF6");
                    tvToBuy.setGradientColor("#FF06C638", "#FF55D76D");
                    tvToBuy.setText("去购买");
                }
                break;
        }


    }

    /**
     * Stores the listener on the public field. Nothing shown in this class reads it.
     */
    public void setOnTimeFinishListener(OnTimeFinishListener timeFinishListener) {
        this.timeFinishListener = timeFinishListener;
    }


    /**
     * Only cancels the timers. The map and the adapter data are kept.
     */
    public void destroy() {
        cancelAllTimers();
    }

    /**
     * A holder that carries its own timer, so convert can cancel the previous countdown when the
     * holder is reused.
     */
    public static class TimeHodler extends BaseViewHolder {

        public CountDownTimer timer;

        public TimeHodler(View view) {
            super(view);
        }

    }

}
