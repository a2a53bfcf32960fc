/*
 * Lists commodities on top of the base commodity adapter. Every position reports the same view
 * type, taken from the base type field. Each item gets the same span size in a grid. Tapping an
 * item opens its details page through the page manager with the item's id and the whole entity.
 * View holders are inflated from the layout for the current type, with the item background forced
 * transparent.
 */
package com.ixvavel.app.ui.homePage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.adapter.ammsBaseCommodityAdapter;

import java.util.List;

public class ammsPlateCommodityTypeAdapter extends ammsBaseCommodityAdapter {

    public ammsPlateCommodityTypeAdapter(Context context, List<ammsCommodityInfoBean> data) {
        super(context, R.layout.ammsitem_commodity_search_result_1, data);
        onDataUpdated(18);
    }

    @Override
    public void convert(ammsViewHolder helper, final ammsCommodityInfoBean entity) {
            // getItemViewType ignores its position, so the adapter position only matters here if
            // the base class's initData uses it.
            initData(helper, entity, getItemViewType(helper.getAdapterPosition()));
            helper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ammsPageManager.openCommodityDetailsEntity(mContext, entity.getCommodityId(), entity);
                }
            });
    }

    public void applySpanSizeLookup(GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The span size does not depend on position, so every item in the grid spans the
                // same number of columns, given by this adapter's getSpanCount.
                return getSpanCount();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @Override
    public ammsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with no parent, so the adapter's own viewType argument is unused
        // and the layout comes only from getLayoutByType.
        View view = View.inflate(mContext, getLayoutByType(), null);
        // Every layout returned for a type must contain item_view_bg_layout, or this lookup
        // returns null and the call fails.
        view.findViewById(R.id.item_view_bg_layout).setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        return new ammsViewHolder(mContext, view);
    }
}
