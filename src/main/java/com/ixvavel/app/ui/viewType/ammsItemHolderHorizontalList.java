/*
 * Hosts a horizontally scrolling nested list of hot-sell entries. Each bindData call installs a
 * new horizontal LinearLayoutManager and builds a fresh list of nine default-constructed
 * HotSellInfo objects. It then attaches a new ammsHotSellAdapter over that list, replacing the
 * adapter left by the previous bind. The bound object is not read.
 */
package com.ixvavel.app.ui.viewType;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsHotSellListEntity;
import com.ixvavel.app.ui.homePage.adapter.ammsHotSellAdapter;
import com.ixvavel.app.ui.viewType.base.ammsItemHolder;

import java.util.ArrayList;
import java.util.List;

public class ammsItemHolderHorizontalList extends ammsItemHolder {

    public RecyclerView recyclerView;
    public ammsHotSellAdapter adapter;
    /**
     * Reassigned on every bind, so the adapter sees only the list built in that bind, not entries
     * added to an earlier list.
     */
    public List<ammsHotSellListEntity.HotSellInfo> items = new ArrayList<>();
    public Context context;

    public ammsItemHolderHorizontalList(Context context, View itemView) {
        super(context, itemView);
        this.context = context;
        recyclerView = itemView.findViewById(R.id.horizontal_recyclerView);
    }

    @Override
    public void bindData(Object object) {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        // Orientation is set before the manager is attached, so the nested list lays out left to
        // right from its first layout pass.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        items = new ArrayList<>();
        items.add(new ammsHotSellListEntity.HotSellInfo());
        items.add(new ammsHotSellListEntity.HotSellInfo());
        items.add(new ammsHotSellListEntity.HotSellInfo());
        items.add(new ammsHotSellListEntity.HotSellInfo());
        items.add(new ammsHotSellListEntity.HotSellInfo());
        items.add(new ammsHotSellListEntity.HotSellInfo());
        items.add(new ammsHotSellListEntity.HotSellInfo());
        items.add(new ammsHotSellListEntity.HotSellInfo());
        items.add(new ammsHotSellListEntity.HotSellInfo());
        // The adapter is built after all nine entries are added, so it starts with nine items.
        adapter = new ammsHotSellAdapter(context, items);
        recyclerView.setAdapter(adapter);
    }

}
