/*
 * Binds each product entry to one list row: title, final price, struck-through list price, coupon
 * amount, sales count, an optional earnings line and a cover image. The earnings label comes from
 * app config, read once when the adapter is built, and a fixed label is used when that text is
 * empty. The row at adapter position 0 hides its title and its price and coupon blocks, while
 * every other row shows them. The cover prefers the item's first video frame over its product
 * picture, and the image ratio follows that choice.
 */
package com.ixvavel.app.ui.douyin.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.widget.showpic.ammsRatioImageView;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.ammsDouQuanBean;

import java.util.List;

public class ammsDouQuanListAdapter extends BaseQuickAdapter<ammsDouQuanBean.ListBean, BaseViewHolder> {
    /**
     * Read once when the adapter is created, so a config change made later does not reach an
     * adapter that already exists.
     */
    public String fanPriceText = ammsAppConfigManager.getInstance().getAppCfg().getFan_price_text();

    public ammsDouQuanListAdapter(@Nullable List<ammsDouQuanBean.ListBean> list) {
        super(R.layout.ammsitem_list_douquan, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ammsDouQuanBean.ListBean listBean) {
        baseViewHolder.setText(R.id.tv_dou_list_title, listBean.getItemtitle());
        // Concatenating with an empty string turns the price into text before it is set.
        baseViewHolder.setText(R.id.tv_dou_list_money, listBean.getItemendprice() + "");
        StringBuilder sb = new StringBuilder();
        sb.append("￥");
        sb.append(listBean.getItemprice());
        baseViewHolder.setText(R.id.tv_dou_list_money_delete, sb.toString());
        baseViewHolder.setText(R.id.tv_dou_list_quan, "券 ￥" + listBean.getCouponmoney());
        baseViewHolder.setText(R.id.tv_douquan_people, listBean.getItemsale() + "人已买");
        ammsImageLoader.loadImage(this.mContext, (ImageView) baseViewHolder.getView(R.id.iv_douquan_logo), R.drawable.ammsgif_wave);
        String fan_price = listBean.getFan_price();
        // For this holder, setGone's boolean means visible: true shows the view and false hides it
        // as GONE.
        if (ammsAppConstants.shouldShowMoney(fan_price)) {
            baseViewHolder.setGone(R.id.tv_dou_list_est, true);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(TextUtils.isEmpty(this.fanPriceText) ? "预估赚" : this.fanPriceText);
            sb2.append(" ￥");
            sb2.append(fan_price);
            baseViewHolder.setText(R.id.tv_dou_list_est, sb2.toString());
        } else {
            baseViewHolder.setGone(R.id.tv_dou_list_est, false);
        }
        // Uses the holder's current adapter position, so only the first row loses the title and
        // the money and coupon blocks.
        if (baseViewHolder.getAdapterPosition() == 0) {
            baseViewHolder.setGone(R.id.tv_dou_list_title, false);
            baseViewHolder.setGone(R.id.ll_money, false);
            baseViewHolder.setGone(R.id.ll_quan, false);
        } else {
            baseViewHolder.setGone(R.id.tv_dou_list_title, true);
            baseViewHolder.setGone(R.id.ll_money, true);
            baseViewHolder.setGone(R.id.ll_quan, true);
        }
        ((TextView) baseViewHolder.getView(R.id.tv_dou_list_money_delete)).getPaint().setFlags(16);
        ammsRatioImageView ratioImageView = (ammsRatioImageView) baseViewHolder.getView(R.id.iv_dou_list_img);
        // For example, a non-empty first frame is loaded at ratio 0.75, and an empty one falls
        // back to the item picture at ratio 1.0.
        String itempic = TextUtils.isEmpty(listBean.getFirst_frame()) ? listBean.getItempic() : listBean.getFirst_frame();
        if (TextUtils.isEmpty(listBean.getFirst_frame())) {
            ratioImageView.setRatio(1.0f);
        } else {
            ratioImageView.setRatio(0.75f);
        }
        ammsImageLoader.loadImage(this.mContext, ratioImageView, itempic, R.drawable.ammsbg_detail_dou);
    }
}
