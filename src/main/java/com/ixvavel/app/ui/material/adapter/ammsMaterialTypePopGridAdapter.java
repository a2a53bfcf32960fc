/*
 * Renders a grid of text labels in which one position is drawn as selected. The selected label
 * gets a 0.5dp stroke and the selected colors; every other label gets no stroke and the normal
 * colors. Colors are kept as strings and parsed each time a row is bound. Both setters call
 * notifyDataSetChanged, so every visible label is redrawn with the new state.
 */
package com.ixvavel.app.ui.material.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.ixvavel.app.R;

import java.util.List;

public class ammsMaterialTypePopGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public String normalBackgroundColor;
    public String normalTextColor;
    /**
     * Starts at 0, so the first label shows as selected until setSelectedPosition is called.
     */
    public int selectedPosition = 0;
    public String selectedBackgroundColor;
    public String selectedTextColor;

    public ammsMaterialTypePopGridAdapter(@Nullable List<String> list) {
        super(R.layout.ammsitem_grid_material_pop, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String text) {
        ammsRoundGradientTextView2 textView = (ammsRoundGradientTextView2) baseViewHolder.getView(R.id.tv_content);
        textView.getPaint().setFakeBoldText(true);
        // The label is matched against the holder's current adapter position, not against the text
        // value, so two identical labels at different positions can still be told apart.
        if (this.selectedPosition == baseViewHolder.getAdapterPosition()) {
            textView.setStokeEnable(true);
            textView.setStokeWidth(ammsCommonUtils.dpToPx(this.mContext, 0.5f));
            // The selected text color also serves as the stroke color. The value parsed from
            // "#ffffff" is passed as the fallback argument.
            textView.setStokeColor(ammsColorUtils.parseColorOrFallback(this.selectedTextColor, ammsColorUtils.parseColorOrDefault("#ffffff")));
            textView.setGradientColor(ammsColorUtils.parseColorOrDefault(this.selectedBackgroundColor));
            textView.setTextColor(ammsColorUtils.parseColorOrFallback(this.selectedTextColor, ammsColorUtils.parseColorOrDefault("#ffffff")));
        } else {
            // The stroke has to be switched off explicitly because a holder that last showed the
            // selected label would otherwise keep its stroke.
            textView.setStokeEnable(false);
            textView.setGradientColor(ammsColorUtils.parseColorOrDefault(this.normalBackgroundColor));
            textView.setTextColor(ammsColorUtils.parseColorOrFallback(this.normalTextColor, ammsColorUtils.parseColorOrDefault("#ffffff")));
        }
        textView.setText(ammsStringUtils.nullToEmpty(text));
    }

    public void setColors(String selectedBackgroundColor, String selectedTextColor, String normalTextColor, String normalBackgroundColor) {
        this.selectedBackgroundColor = selectedBackgroundColor;
        this.selectedTextColor = selectedTextColor;
        this.normalTextColor = normalTextColor;
        this.normalBackgroundColor = normalBackgroundColor;
        // A full refresh is needed because any row, whether selected or not, may depend on the
        // changed colors.
        notifyDataSetChanged();
    }

    /**
     * Nothing checks the position against the list size. A value outside the list leaves no label
     * drawn as selected.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full refresh repaints both the previously selected row and the newly selected one.
        notifyDataSetChanged();
    }
}
