/*
 * Binds each country entry to a row showing its city text and its region id with a "+" in front,
 * and forwards row taps to the listener set through setOnItemClickListener. The click handler
 * reads the listener field only when a tap happens, so the listener can be set before or after
 * rows are bound.
 */
package com.ixvavel.app.ui.user.adapter;

import android.content.Context;
import android.view.View;

import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.comm.ammsCountryEntity;

import java.util.List;

public class ammsChooseCountryAdapter extends ammsRecyclerViewBaseAdapter<ammsCountryEntity.CountryInfo> {

    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    public ammsChooseCountryAdapter.ItemClickListener itemClickListener;

    public static int defaultViewType=1;

    public ammsChooseCountryAdapter(Context context, List<ammsCountryEntity.CountryInfo> data) {
        super(context, R.layout.ammsitem_choose_country, data);
    }

    @Override
    public void convert(ammsViewHolder viewHolder, final ammsCountryEntity.CountryInfo country) {


        viewHolder.setText(R.id.choose_country_name,country.getCity());
        // The region id is joined after "+", so an id of 86 shows as "+86".
        viewHolder.setText(R.id.choose_country_code,"+"+country.getRegionid());

        // Each bind installs a new handler that captures that bind's country, so a recycled row
        // reports the entry it was most recently bound to.
        viewHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener!= null) {
                    itemClickListener.onItemClick(country);
                }
            }
        });

    }


    public void setOnItemClickListener(ammsChooseCountryAdapter.ItemClickListener listener) {
        this.itemClickListener = listener;
    }


    public interface ItemClickListener{
        void onItemClick(ammsCountryEntity.CountryInfo country);
    }
}
