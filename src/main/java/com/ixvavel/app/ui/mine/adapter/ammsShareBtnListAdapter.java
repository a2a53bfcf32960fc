/*
 * Lists share options in a grid, binding each entity's checked flag to the selected state of its
 * button view and its content text, with null content shown as empty text; isTypeChecked and
 * setTypeChecked read and change checked flags through the adapter's own data list, matching
 * entities by their type.
 */
package com.ixvavel.app.ui.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsShareBtnSelectEntity;

import java.util.List;

public class ammsShareBtnListAdapter extends BaseQuickAdapter<ammsShareBtnSelectEntity, BaseViewHolder> {
    public ammsShareBtnListAdapter(@Nullable List<ammsShareBtnSelectEntity> data) {
        super(R.layout.ammsitem_grid_share_btn, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsShareBtnSelectEntity item) {
        helper.getView(R.id.cb_btn).setSelected(item.isChecked());
        helper.setText(R.id.tv_share_text, ammsStringUtils.nullToEmpty(item.getContent()));
    }

    /**
     * Returns the flag of the first matching entity only; returns false for an empty list or a
     * type that no entity has.
     */
    public boolean isTypeChecked(int type) {
        for (ammsShareBtnSelectEntity entity : this.getData()) {
            if (entity.getType() == type) {
                return entity.isChecked();
            }
        }

        return false;
    }

    /**
     * Sets the flag on every entity of that type, not just the first; no notify call is made here,
     * so rows change only when they are redrawn.
     */
    public void setTypeChecked(int type, boolean check) {
        List<ammsShareBtnSelectEntity> data = this.getData();

        for(int i = 0; i < data.size(); ++i) {
            ammsShareBtnSelectEntity entity = data.get(i);
            if (entity.getType() == type) {
                entity.setChecked(check);
                data.set(i, entity);
            }
        }

    }
}
