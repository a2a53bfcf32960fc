package com.belrovio.widget.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.belrovio.util.ammsCommonUtils;

/**
 * 商品列表间距：多列时列间、行间留 itemSpacing，单列时只留行间，间隙填 dividerColor（0 为透明）；
 * 前 headCount 项（头部）不留
 */
public class ammsGoodsItemDecoration extends RecyclerView.ItemDecoration {

    public int dividerColor;
    public int itemSpacing;
    public int headCount;
    public boolean hasHeader = true;
    public boolean enabled = true;
    public boolean singleColumn;
    public boolean showEdge;
    public ammsItemDecorationTBType decorationType;
    public Paint paint = new Paint();
    public Rect offsets = new Rect();

    public ammsGoodsItemDecoration(Context context) {
        this(context, 0);
    }

    public ammsGoodsItemDecoration(Context context, int dividerColor) {
        this.dividerColor = dividerColor;
        itemSpacing = ammsCommonUtils.dpToPx(context, 8);
        paint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (!enabled || (hasHeader && position < headCount)) {
            return;
        }
        int spanCount = 1;
        int spanIndex = 0;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanCount = ((GridLayoutManager) lm).getSpanCount();
            spanIndex = lp.getSpanIndex();
            if (lp.getSpanSize() == spanCount) {
                spanCount = 1;
            }
        } else if (lm instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) lm).getSpanCount();
            spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        if (singleColumn) {
            spanCount = 1;
        }
        if (spanCount > 1) {
            int edge = showEdge ? itemSpacing : 0;
            //每列分到的左右间距之和相等
            outRect.left = edge - spanIndex * (2 * edge - itemSpacing) / spanCount;
            outRect.right = (spanIndex + 1) * (2 * edge - itemSpacing) / spanCount + itemSpacing - edge;
        } else if (showEdge) {
            outRect.left = itemSpacing;
            outRect.right = itemSpacing;
        }
        if (decorationType == ammsItemDecorationTBType.BOTTOM) {
            outRect.bottom = itemSpacing;
        } else {
            outRect.top = itemSpacing;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (dividerColor == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            offsets.setEmpty();
            getItemOffsets(offsets, child, parent, state);
            c.drawRect(child.getLeft() - offsets.left, child.getTop() - offsets.top, child.getLeft(), child.getBottom() + offsets.bottom, paint);
            c.drawRect(child.getRight(), child.getTop() - offsets.top, child.getRight() + offsets.right, child.getBottom() + offsets.bottom, paint);
            c.drawRect(child.getLeft(), child.getTop() - offsets.top, child.getRight(), child.getTop(), paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + offsets.bottom, paint);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public void setHeadCount(int headCount) {
        this.headCount = headCount;
    }

    public void setSingleColumn(boolean singleColumn) {
        this.singleColumn = singleColumn;
    }

    public void setGridMode(boolean isGrid) {
        singleColumn = !isGrid;
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public void setShowEdge(boolean showEdge) {
        this.showEdge = showEdge;
    }

    public void setDecorationType(ammsItemDecorationTBType decorationType) {
        this.decorationType = decorationType;
    }
}
