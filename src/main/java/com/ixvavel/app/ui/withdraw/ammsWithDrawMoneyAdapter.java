/*
 * Grid adapter that shows withdrawal amounts as tiles: each Integer item is an amount, and the
 * value -1 marks a custom-amount tile. A flag set once in the constructor from the customized-text
 * manager decides whether the custom tile shows configured text and whether the unit suffix is
 * hidden. The selected tile is tracked by adapter position. setSelectedPosition stores it and
 * redraws every item, so the old and new tiles swap their highlight colors.
 */
package com.ixvavel.app.ui.withdraw;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.manager.ammsTextCustomizedManager;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.ixvavel.app.R;

import java.util.List;

public class ammsWithDrawMoneyAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Starts at -1 so that no tile is highlighted until a position is set.
     */
    public int selectedPosition = -1;
    public boolean ralighs = false;

    public ammsWithDrawMoneyAdapter(@Nullable List<Integer> data) {
        super(R.layout.ammsitem_grid_withdraw_money, data);

        // Read only here, so later changes in the customization manager do not reach an existing
        // adapter. The flag is true only when customization is on and the custom amount text is
        // non-empty.
        if(!ammsTextCustomizedManager.isCustomized()||TextUtils.isEmpty(ammsTextCustomizedManager.getCustomAmountText())){
            ralighs = false;
        }else {
            ralighs = true;
        }

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Integer itemBean) {

        ammsRoundGradientLinearLayout2 linearLayout2 = helper.getView(R.id.ll_content);
        TextView tvMoney = helper.getView(R.id.tv_money);
        TextView tvDes = helper.getView(R.id.tv_des);

        // -1 is the custom-amount sentinel. That tile hides the number and shows only the
        // description text.
        if (itemBean == -1) {
            tvMoney.setVisibility(View.GONE);
            tvDes.setVisibility(View.VISIBLE);
            if(ralighs){
                tvDes.setText(ammsTextCustomizedManager.getCustomAmountText());
            }else {
                tvDes.setText("自定义金额");
            }


        } else {
            tvMoney.setVisibility(View.VISIBLE);
            tvDes.setVisibility(View.VISIBLE);

            tvMoney.setText(String.valueOf(itemBean));
            // With custom text enabled the unit suffix is cleared instead of showing 元; for
            // example, item 50 shows just 50.
            if(ralighs){
                tvDes.setText("");
            }else {
                tvDes.setText("元");
            }

        }

        //选中状态
        if (selectedPosition == helper.getAdapterPosition()) {
            linearLayout2.setStokeColor(ammsColorUtils.parseColorOrDefault("#ed6b55"));
            linearLayout2.setGradientColor(ammsColorUtils.parseColorOrDefault("#fdf4f4"));
            tvMoney.setTextColor(ammsColorUtils.parseColorOrDefault("#ed6b55"));
            tvDes.setTextColor(ammsColorUtils.parseColorOrDefault("#ed6b55"));

        } else {
            linearLayout2.setStokeColor(ammsColorUtils.parseColorOrDefault("#e6e6e6"));
            linearLayout2.setGradientColor(ammsColorUtils.parseColorOrDefault("#ffffff"));
            tvMoney.setTextColor(ammsColorUtils.parseColorOrDefault("#222222"));
            tvDes.setTextColor(ammsColorUtils.parseColorOrDefault("#222222"));
        }

    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * A full rebind of all tiles is how the previously selected tile loses its highlight.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
