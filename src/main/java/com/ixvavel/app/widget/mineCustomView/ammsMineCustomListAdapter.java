/*
 * Binds menu beans to rows of either a grid or a list layout, chosen once in the constructor. For
 * each item, convert sets the icon from a resource id, or loads it from getRouteValue when that id
 * is 0. It can also resize the icon and fills in the name; only grid rows show a sub-name.
 */
package com.ixvavel.app.widget.mineCustomView;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsCommonUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.widget.menuGroupView.ammsMenuGroupBean;

import java.util.List;

public class ammsMineCustomListAdapter extends BaseQuickAdapter<ammsMenuGroupBean, BaseViewHolder> {

    public boolean isGrid;

    public ammsMineCustomListAdapter(boolean isGrid, @Nullable List<ammsMenuGroupBean> data) {
        // isGrid picks the item layout here and is kept so convert knows whether the grid-only
        // sub-name view exists.
        super(isGrid ? R.layout.ammsitem_grid_mine_menu : R.layout.ammsitem_list_mine_menu, data);
        this.isGrid = isGrid;
    }

    @Override
    public void convert(BaseViewHolder helper, ammsMenuGroupBean item) {
        helper.setImageResource(R.id.i_menu_icon, item.getSort());
        ImageView imageView = helper.getView(R.id.i_menu_icon);
        if (isGrid) {
            TextView tvSubName = helper.getView(R.id.i_menu_sub_name);
            String sub = item.getId();
            // The sub-name comes from getId; an empty or null value hides the view. Both branches
            // set visibility, so a recycled row does not keep an old state.
            if (TextUtils.isEmpty(sub)) {
                tvSubName.setVisibility(View.GONE);
            } else {
                tvSubName.setVisibility(View.VISIBLE);
                tvSubName.setText(sub);
            }
        }

        if (0 == item.getSort()) {

            ammsImageLoader.loadImage(mContext, imageView, item.getRouteValue());
        }
        // A non-zero count is taken as the icon size in dp on both sides; for example, 30 gives a
        // 30 dp square.
        if (0 != item.getCount()) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            params.width = ammsCommonUtils.dpToPx(mContext, item.getCount());
            params.height = ammsCommonUtils.dpToPx(mContext, item.getCount());
            imageView.setLayoutParams(params);
        }
        helper.setText(R.id.i_menu_name, item.getSubType());

        View viewLine = helper.getView(R.id.view_line);
        if (isGrid) {
            viewLine.setVisibility(View.VISIBLE);
        } else {
            if (helper.getAdapterPosition() == getItemCount() - 1) {
                viewLine.setVisibility(View.VISIBLE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
        }
    }
}
