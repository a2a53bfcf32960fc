/*
 * Binds a flash-sale goods row: image, title, final price, struck-through original price and a
 * horizontal tag list, then a status block driven by the start field. Value 0 hides the progress
 * area and shows a green "即将开始" button. Values 1 and 2 show the progress area. Stock then picks
 * between a grey sold-out look and an orange "马上抢" look, with a weighted progress bar and a sold
 * count. For any other start value the status views are left as they were, so a recycled row keeps
 * its previous state.
 */
package com.ixvavel.app.ui.customShop.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsFloatUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsSecKillEntity;

import java.util.List;

public class ammsSeckillListAdapter extends BaseQuickAdapter<ammsSecKillEntity.ListBean, BaseViewHolder> {

    public ammsSeckillListAdapter(@Nullable List<ammsSecKillEntity.ListBean> data) {
        super(R.layout.ammsitem_list_sec_kill, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsSecKillEntity.ListBean entity) {
        ammsImageLoader.loadRoundImage(mContext,
                (ImageView) helper.getView(R.id.iv_goods_img),
                ammsStringUtils.nullToEmpty(entity.getImage()),
                8, R.drawable.ic_pic_default);
        helper.setText(R.id.tv_goods_title, ammsStringUtils.nullToEmpty(entity.getGoods_name()));
        helper.setText(R.id.tv_final_price, ammsStringUtils.nullToEmpty(entity.getPrice()));
        TextView tvOriginPrice = helper.getView(R.id.tv_origin_price);
        tvOriginPrice.setText("￥" + ammsStringUtils.nullToEmpty(entity.getOriginal_price()));
        // Paint.setFlags replaces the paint's whole flag set with only the strike-through bit.
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间加一条横线
        RecyclerView rvTag = helper.getView(R.id.rv_tag);
        // A new layout manager and tag adapter are built from entity.getTag() on each bind.
        rvTag.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        ammsCSGroupTagListAdapter tagAdapter = new ammsCSGroupTagListAdapter(entity.getTag());
        rvTag.setAdapter(tagAdapter);



        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvPer = helper.getView(R.id.tv_per);
        TextView tvSaleNum = helper.getView(R.id.tv_sale_num);
        ammsRoundGradientTextView2 tvGo = helper.getView(R.id.tv_go);
        View flPer = helper.getView(R.id.fl_per);
        View ivEmptyImg = helper.getView(R.id.iv_empty_img);
        ammsRoundGradientLinearLayout2 viewPerBg = helper.getView(R.id.view_per_bg);

        int surplusStock = entity.getSurplus_stock();
        int stock = entity.getStock();
        String percentage = entity.getPercentage();
        int start = entity.getStart();
        // Values 1 and 2 share one branch; a value other than 0, 1 or 2 changes none of the views
        // below.
        switch (start) {
            case 0:
                flPer.setVisibility(View.GONE);
                tvGo.setTextColor(ammsColorUtils.parseColorOrDefault("#ffffff"));
                tvGo.setGradientColor("#FF42D057", "#FF1DBE73");
                tvGo.setText("即将开始");
                break;
            case 1:
            case 2:
                flPer.setVisibility(View.VISIBLE);
                // A surplus stock of exactly 0 counts as sold out: the button and state text turn
                // grey, the bar and count hide, and the empty image shows.
                if (surplusStock == 0) {
                    tvGo.setTextColor(ammsColorUtils.parseColorOrDefault("#FF666666"));
                    tvGo.setGradientColor("#FFD8D8D8");
                    tvGo.setText("已抢完");
                    tvState.setText("已抢完");
                    tvState.setTextColor(ammsColorUtils.parseColorOrDefault("#FF666666"));
                    tvPer.setVisibility(View.GONE);
                    tvSaleNum.setVisibility(View.GONE);
                    ivEmptyImg.setVisibility(View.VISIBLE);
                    viewPerBg.setGradientColor(ammsColorUtils.parseColorOrDefault("#FFD8D8D8"));
                } else {
                    tvGo.setTextColor(ammsColorUtils.parseColorOrDefault("#ffffff"));
                    tvGo.setGradientColor("#FFFF9C16", "#FFFB4400");
                    tvGo.setText("马上抢");
                    tvState.setText("正在疯抢");
                    tvState.setTextColor(ammsColorUtils.parseColorOrDefault("#FFFFFFFF"));
                    tvPer.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvPer.getLayoutParams();
                    // The percentage string is parsed to a float and used as the bar's
                    // LinearLayout weight, so its width share scales with that value.
                    layoutParams.weight = ammsFloatUtils.parseFloat(percentage);
                    tvPer.setLayoutParams(layoutParams);
                    tvSaleNum.setVisibility(View.VISIBLE);
                    // Sold count is total stock minus surplus, e.g. stock 100 and surplus 30 shows
                    // "已抢70件".
                    tvSaleNum.setText("已抢" + (stock - surplusStock) + "件");
                    ivEmptyImg.setVisibility(View.GONE);
                    viewPerBg.setGradientColor(ammsColorUtils.parseColorOrDefault("#FFFDD0BC"));
                }
                break;
        }

    }
}
