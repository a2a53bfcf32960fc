/*
 * Builds a two-pane menu, a vertical list of left entries beside a 3-column grid of right items,
 * and keeps the two panes in step in both directions. setData fills positionMap from each right
 * item's leftPosition, so tapping a left entry jumps the grid to its mapped item. Scrolling the
 * grid selects the left entry named by the first visible item. Taps on grid items go to the
 * listener set through setOnRightItemListener.
 */
package com.ixvavel.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.widget.directoryListView.bean.ammsSortBean;
import com.belrovio.widget.directoryListView.bean.ammsSortItem;
import com.ixvavel.app.R;
import com.ixvavel.app.widget.twomenu.ammsMenuLeftAdapter;
import com.ixvavel.app.widget.twomenu.ammsMenuRightAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ammsTwoStageMenuView extends LinearLayout {

    public RecyclerView leftRecyclerView;

    public RecyclerView rightRecyclerView;

    public ammsMenuLeftAdapter leftAdapter;

    public ammsMenuRightAdapter rightAdapter;

    public GridLayoutManager gridLayoutManager;

    public OnRightItemListener rightItemListener;

    /**
     * Maps a left index to the index in the right list of an item carrying that leftPosition; only
     * setData writes it.
     */
    public Map<Integer,Integer> positionMap = new HashMap<>();

    public interface OnRightItemListener{
        void onRightItemClick(ammsSortItem sortItem, int position);
    }

    public ammsTwoStageMenuView(Context context) {
        super(context);
        initView();
    }

    public ammsTwoStageMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ammsTwoStageMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        inflate(getContext(), R.layout.ammslayout_two_list,this);
        leftRecyclerView = findViewById(R.id.recycler_view_left);
        rightRecyclerView = findViewById(R.id.recycler_view_right);
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        leftAdapter = new ammsMenuLeftAdapter(new ArrayList<>());
        leftRecyclerView.setAdapter(leftAdapter);

        gridLayoutManager = new GridLayoutManager(getContext(), 3);
        rightRecyclerView.setLayoutManager(gridLayoutManager);
        rightAdapter = new ammsMenuRightAdapter(new ArrayList<>());
        rightRecyclerView.setAdapter(rightAdapter);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = rightAdapter.getItemViewType(position);
                // view type 0 spans the whole row
                if(itemViewType == 0){
                    // Other view types take one span each, so three of them sit in a row.
                    return 3;
                }else {
                    return 1;
                }
            }
        });

        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The grid scroll that follows also passes through the onScrolled listener below,
                // which can move the selection to the first visible item's leftPosition.
                leftAdapter.setSelectedPosition(position);
                Integer rightPosition = positionMap.get(position);
                if(gridLayoutManager != null && rightPosition != null){
                    // A left index with no entry in the map leaves the grid where it is.
                    gridLayoutManager.scrollToPositionWithOffset(rightPosition,0);
                }
            }
        });
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The null check skips positions with no item, and nothing is reported while no
                // listener is set.
                ammsSortItem sortItem = (ammsSortItem) adapter.getItem(position);
                if(sortItem != null){
                    if(rightItemListener != null){
                        rightItemListener.onRightItemClick(sortItem,position);
                    }
                }
            }
        });
        rightRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(gridLayoutManager != null){
                    // The selection follows whichever item is first visible; items whose
                    // leftPosition is -1 leave it unchanged, so it stays on the last entry passed.
                    int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                    ammsSortItem sortItem = rightAdapter.getItem(firstVisibleItemPosition);
                    if(sortItem != null){
                        if(sortItem.leftPosition != -1){
                            leftAdapter.setSelectedPosition(sortItem.leftPosition);
                        }
                    }
                }

            }
        }); //end rightRecyclerView.addOnScrollListener

    }

    public void setData(List<ammsSortBean> leftList,List<ammsSortItem> rightList){
        // Example: right items with leftPosition 0, -1, -1, 1, -1 give {0=0, 1=3}; if two items
        // share a leftPosition, the later index overwrites the earlier one.
        for (int i = 0; i < rightList.size(); i++) {
            ammsSortItem sortItem = rightList.get(i);
            if(sortItem.leftPosition != -1){
                positionMap.put(rightList.get(i).leftPosition,i);
            }
        }
        leftAdapter.setNewData(leftList);
        rightAdapter.setNewData(rightList);
    }

    /**
     * Replaces any earlier listener; passing null stops the reports.
     */
    public void setOnRightItemListener(OnRightItemListener rightItemListener){
        this.rightItemListener = rightItemListener;
    }
}
