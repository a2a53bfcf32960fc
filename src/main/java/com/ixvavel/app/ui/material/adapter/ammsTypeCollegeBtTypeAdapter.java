/*
 * Shows a list of college button types in which at most one row is highlighted once selectPosition
 * has run. convert paints each row orange or gray from the bean's checked flag. A click on an
 * unchecked row marks that row, unchecks the rest, repaints the list and then reports the new
 * position to the registered SelectListener. The checked flag is stored on the shared data beans,
 * so the selection survives rebinding and view recycling.
 */
package com.ixvavel.app.ui.material.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.material.ammsMaterialCollegeBtEntity;

import java.util.List;

public class ammsTypeCollegeBtTypeAdapter extends ammsRecyclerViewBaseAdapter<ammsMaterialCollegeBtEntity.CollegeBtBean> {

    /**
     * Row clicks do nothing while this is null, so no row can be selected by touch until
     * setSelectListener is called.
     */
    public SelectListener selectListener;

    public interface SelectListener {
        void onItemSelected(int position);
    }

    public ammsTypeCollegeBtTypeAdapter(Context context, List<ammsMaterialCollegeBtEntity.CollegeBtBean> dataList) {
        super(context, R.layout.ammsitem_college_bt_type, dataList);
    }

    /**
     * Sets every bean's checked flag to true only at the given position. For example, with three
     * items and position 1 the flags become false, true, false. A position outside the list leaves
     * every item unchecked.
     */
    public void selectPosition(int position) {
        for (int i = 0; i < mData.size(); i++) {
            if (i == position) {
                mData.get(i).setChecked(true);
            } else {
                mData.get(i).setChecked(false);
            }
        }

        // A full refresh is needed because the previously checked row, wherever it is, must be
        // repainted gray as well.
        notifyDataSetChanged();
    }

    @Override
    public void convert(ammsViewHolder holder, final ammsMaterialCollegeBtEntity.CollegeBtBean item) {

        TextView titleView = holder.getView(R.id.college_bt_type_tv);
        View outLayout = holder.getView(R.id.college_bt_type_rl);

        titleView.setText(ammsStringUtils.nullToEmpty(item.getTitle()));
        if (item.isChecked()) {
            outLayout.setBackgroundResource(R.drawable.ammsround_shape_orange_10);
            titleView.setTextColor(mContext.getResources().getColor(R.color.text_orange));
        } else {
            outLayout.setBackgroundResource(R.drawable.ammsround_shape_gray_10);
            titleView.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        }

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    // A click on the row that is already checked is ignored, so the listener fires
                    // only when the selection actually changes.
                    if (item.isChecked()) {
                        return;
                    }
                    // The position is read from the holder at click time rather than captured at
                    // bind time, because rows can move after binding.
                    int pos = holder.getAdapterPosition();
                    selectPosition(pos);

                    selectListener.onItemSelected(pos);
                }
            }
        });
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
