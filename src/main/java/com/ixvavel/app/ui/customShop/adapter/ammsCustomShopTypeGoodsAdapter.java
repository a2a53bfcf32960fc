/*
 * Shows a shop sub-category's goods in either a list or a two-column grid. The layout mode is both
 * the view type returned for every position and the input to the span-size rule, so switching
 * modes re-inflates rows with the other layout. Rows show price, original price, sales and a
 * share-commission label, and tapping a row opens its goods detail page.
 */
package com.ixvavel.app.ui.customShop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belrovio.entity.ammsMyShopItemEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.List;

/**
 * 自定义店铺子分类页
 */

public class ammsCustomShopTypeGoodsAdapter extends ammsRecyclerViewBaseAdapter<ammsMyShopItemEntity> {

    /**
     * These values serve both as the layout modes and as RecyclerView view types, so
     * onCreateViewHolder can choose the layout from the view type alone.
     */
    public static int LAYOUT_TYPE_LIST = 1, LAYOUT_TYPE_GRID = 2;

    public int layoutType = LAYOUT_TYPE_LIST;
    /**
     * The spacing, in dp, that is subtracted from the screen width before the grid image height is
     * worked out.
     */
    public int spacingDp = 12;

    public ammsCustomShopTypeGoodsAdapter(Context context, List<ammsMyShopItemEntity> data) {
        super(context, R.layout.ammsitem_custom_shop_goods_1, data);
    }

    /**
     * Calling notifyDataSetChanged makes every row rebind and report the new view type, so rows
     * are rebuilt with the other layout.
     */
    public void setGridMode(boolean isGrid) {

        if (isGrid) {
            layoutType = LAYOUT_TYPE_GRID;
        } else {
            layoutType = LAYOUT_TYPE_LIST;
        }
        notifyDataSetChanged();
    }

    /**
     * In list mode each item takes 2 spans, and in grid mode 1 span. With a span count of 2, that
     * gives one item per row in list mode and two per row in grid mode. The lookup reads
     * layoutType at call time, so it follows later setGridMode calls.
     */
    public void applySpanSize(GridLayoutManager gridLayoutManager) {

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                if (layoutType == LAYOUT_TYPE_LIST) {
                    return 2;
                }

                return 1;
            }
        });
    }


    /**
     * Every position returns the current mode, so all rows share one layout at a time.
     */
    @Override
    public int getItemViewType(int position) {
        return layoutType;
    }

    @Override
    public ammsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LAYOUT_TYPE_GRID) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.ammsitem_custom_shop_goods, parent, false);

            ImageView ivCommodityPhoto = view.findViewById(R.id.iv_commodity_photo);

            ViewGroup.LayoutParams params = ivCommodityPhoto.getLayoutParams();
            // The image height is half of the screen width minus the spacing. For example, a 1080
            // px screen with 12 dp equal to 36 px gives (1080 − 36) / 2 = 522 px.
            params.height = (ammsScreenUtils.getScreenWidth(mContext) - ammsScreenUtils.dp2px(mContext, spacingDp)) / 2;

            ivCommodityPhoto.setLayoutParams(params);

            return new ammsViewHolder(mContext, view);
        }

        // List mode falls back to the base adapter, which inflates the layout passed to the
        // constructor.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void convert(ammsViewHolder holder, final ammsMyShopItemEntity item) {

        ImageView ivCommodityPhoto = holder.getView(R.id.iv_commodity_photo);
        ammsImageLoader.loadImage(mContext, ivCommodityPhoto, item.getImage(), R.drawable.ic_pic_default);

        holder.setText(R.id.tv_commodity_name, ammsStringUtils.nullToEmpty(item.getGoods_name()));
        holder.setText(R.id.tv_commodity_real_price, ammsStringUtils.nullToEmpty(item.getPrice()));
        TextView tvCommodityOriginalPrice = holder.getView(R.id.tv_commodity_original_price);
        // formatPriceYuan formats the original price, and the result is then drawn struck through.
        // setFlags keeps only the strike-through flag.
        tvCommodityOriginalPrice.setText(ammsString2SpannableStringUtil.formatPriceYuan(item.getOriginal_price()));
        tvCommodityOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.tv_commodity_sales, "已售" + ammsStringUtils.nullToEmpty(item.getSales()));
        TextView tvCommodityBrokerage = holder.getView(R.id.tv_commodity_brokerage);
        // A commission that cannot be parsed counts as 0. For example, "0.00" or an unparsable
        // value hides the label, while "1.5" shows it with the raw commission text after the
        // currency sign.
        float commission = ammsStringUtils.parseFloatOrDefault(item.getCommission(), 0);
        if (commission > 0) {
            tvCommodityBrokerage.setText("分享赚￥" + item.getCommission());
            tvCommodityBrokerage.setVisibility(View.VISIBLE);
        } else {
            tvCommodityBrokerage.setVisibility(View.GONE);
        }


        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsPageManager.openCustomShopGoodsDetailsEntity(mContext, item.getGoods_id(), item);
            }
        });


    }
}
