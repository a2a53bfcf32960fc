/*
 * Binds each address record to a list row showing consignee, phone, the joined address, a default
 * badge and an optional tag. Each row's edit button opens the edit page for its record in any
 * mode. A tap on the row itself does something only after enableChooseMode has been called. It
 * then posts the record on the event bus under "address_choose_success" and finishes the hosting
 * activity.
 */
package com.ixvavel.app.ui.liveOrder.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.liveOrder.ammsAddressListEntity;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.List;

public class ammsAddressListAdapter extends ammsRecyclerViewBaseAdapter<ammsAddressListEntity.AddressInfoBean> {

    /**
     * Off by default, and read when a tap happens rather than at bind time, so enabling it later
     * also affects rows already on screen.
     */
    public boolean chooseMode = false;

    public ammsAddressListAdapter(Context context, List<ammsAddressListEntity.AddressInfoBean> list) {
        super(context, R.layout.ammsitem_address_list, list);
    }

    @Override
    public void convert(ammsViewHolder viewHolder, final ammsAddressListEntity.AddressInfoBean bean) {
        viewHolder.setText(R.id.address_name, ammsStringUtils.nullToEmpty(bean.getConsigner()));
        viewHolder.setText(R.id.address_phone, ammsStringUtils.nullToEmpty(bean.getMobile()));
        // The parts are joined with no separators, in province, city, district, town, street
        // order. The + concatenation always yields a non-null string, even when some parts are
        // null.
        String addressInfo = bean.getProvince() + bean.getCity() +
                bean.getDistrict() + bean.getTown() + bean.getAddress();
        viewHolder.setText(R.id.address_info, ammsStringUtils.nullToEmpty(addressInfo));

        // Only a value of exactly 1 shows the badge. Any other value hides it with GONE, so it
        // takes no space in the row.
        boolean isDefault = bean.getIs_default() == 1;
        if (isDefault) {
            viewHolder.setVisibility(R.id.address_is_default, View.VISIBLE);
        } else {
            viewHolder.setVisibility(R.id.address_is_default, View.GONE);
        }

        String tagString = ammsStringUtils.nullToEmpty(bean.getTag());
        TextView addressTag = ((TextView) viewHolder.getView(R.id.address_tag));
        // An absent or empty tag hides the tag view entirely instead of showing a blank label.
        if (TextUtils.isEmpty(tagString)) {
            addressTag.setVisibility(View.GONE);
        } else {
            addressTag.setVisibility(View.VISIBLE);
            addressTag.setText(tagString);
        }

        viewHolder.setOnClickListener(R.id.address_goto_edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openEditAddress(mContext, bean);
            }
        });

        // In choose mode, a tap on the item returns the address and closes the page
        viewHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside choose mode the tap does nothing. The event is posted before finish so
                // subscribers receive the chosen address. mContext must be an Activity here, or
                // the cast throws ClassCastException.
                if (chooseMode) {
                    ammsEventBusManager.getInstance().post(new ammsEventBusBean("address_choose_success", bean));
                    ((Activity) mContext).finish();
                }
            }
        });
    }

    /**
     * A one-way switch: only direct assignment to chooseMode can turn it back off.
     */
    public void enableChooseMode() {
        chooseMode = true;
    }
}
