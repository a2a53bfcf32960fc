/*
 * Binds the left column of a two-level menu: each category shows its name, and the row at
 * selectedPosition is highlighted with a white background and a visible indicator line.
 */
package com.ixvavel.app.widget.twomenu;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.directoryListView.bean.ammsSortBean;
import com.ixvavel.app.R;

import java.util.List;

/**
 * 类描述：左侧菜单适配器
 */
public class ammsMenuLeftAdapter extends BaseQuickAdapter<ammsSortBean, BaseViewHolder> {

    public ammsMenuLeftAdapter(@Nullable List<ammsSortBean> data) {
        super(R.layout.ammsrecyclerview_item_search_sort_left,data);
    }


    /**
     * Adapter position of the highlighted row. It starts at 0, so the first category is selected
     * until changed.
     */
    public int selectedPosition = 0;

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsSortBean item) {
        RelativeLayout rl_root = helper.getView(R.id.rl_root);
        View view_line = helper.getView(R.id.view_line);
        helper.setText(R.id.tv_left, ammsStringUtils.nullToEmpty(item.name));
        // Compared against the holder's adapter position on every bind, so exactly the rows
        // matching the field are styled as selected.
        if (selectedPosition == helper.getAdapterPosition()){
            rl_root.setBackgroundColor(Color.parseColor("#ffffff"));
            view_line.setVisibility(View.VISIBLE);
        }else {
            // The unselected style is set explicitly because holders are recycled and may still
            // carry the highlight from a previous row.
            rl_root.setBackgroundColor(Color.TRANSPARENT);
            view_line.setVisibility(View.GONE);
        }
    }


    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
        // A full rebind is needed so the old row loses its highlight as the new row gains it.
        notifyDataSetChanged();
    }
}
