package com.ixvavel.app.ui.mine;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 画廊式列表：选中项停在中间，两侧露出相邻项；滑动时按与中心的距离变换各项，停下时回调选中项
 */
public class ammsGalleryLayoutManager extends LinearLayoutManager {

    public interface ItemTransformer {
        /**
         * @param fraction 该项中心相对列表中心的偏移，以项宽（高）计，-1 到 1
         */
        void transformItem(ammsGalleryLayoutManager layoutManager, View item, float fraction);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    public final LinearSnapHelper snapHelper = new LinearSnapHelper();
    public RecyclerView recyclerView;
    public ItemTransformer itemTransformer;
    public OnItemSelectedListener onItemSelectedListener;
    public int selectedPosition;
    public boolean centered;

    public ammsGalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public void attach(RecyclerView recyclerView, int selectedPosition) {
        this.recyclerView = recyclerView;
        this.selectedPosition = selectedPosition;
        recyclerView.setLayoutManager(this);
        recyclerView.setClipToPadding(false);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                transformItems();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                View snapView = snapHelper.findSnapView(ammsGalleryLayoutManager.this);
                if (snapView == null) {
                    return;
                }
                int position = getPosition(snapView);
                if (position != ammsGalleryLayoutManager.this.selectedPosition) {
                    ammsGalleryLayoutManager.this.selectedPosition = position;
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(rv, snapView, position);
                    }
                }
            }
        });
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (!centered && recyclerView != null && getChildCount() > 0) {
            // 首尾项也能停在中间：两端留出（列表 - 项）/ 2 的内边距，再把选中项放到中间
            centered = true;
            View child = getChildAt(0);
            final boolean horizontal = getOrientation() == HORIZONTAL;
            final int padding = horizontal ? Math.max(0, (getWidth() - getDecoratedMeasuredWidth(child)) / 2)
                    : Math.max(0, (getHeight() - getDecoratedMeasuredHeight(child)) / 2);
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (horizontal) {
                        recyclerView.setPadding(padding, recyclerView.getPaddingTop(), padding, recyclerView.getPaddingBottom());
                    } else {
                        recyclerView.setPadding(recyclerView.getPaddingLeft(), padding, recyclerView.getPaddingRight(), padding);
                    }
                    scrollToPositionWithOffset(selectedPosition, 0);
                }
            });
            return;
        }
        transformItems();
    }

    public final void transformItems() {
        if (itemTransformer == null) {
            return;
        }
        boolean horizontal = getOrientation() == HORIZONTAL;
        float parentCenter = horizontal ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = horizontal ? child.getWidth() : child.getHeight();
            if (size == 0) {
                continue;
            }
            float childCenter = horizontal ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            float fraction = Math.max(-1f, Math.min(1f, (childCenter - parentCenter) / size));
            itemTransformer.transformItem(this, child, fraction);
        }
    }
}
