package com.belrovio;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * 条目高度不一时也能算出准确纵向滚动距离的 LinearLayoutManager（记下每个已布局条目的高度）
 */
public class ammsOffsetLinearLayoutManager extends LinearLayoutManager {
    private final Map<Integer, Integer> heightMap = new HashMap<>();

    public ammsOffsetLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            heightMap.put(getPosition(view), view.getHeight());
        }
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        int firstPosition = findFirstVisibleItemPosition();
        View firstView = findViewByPosition(firstPosition);
        if (firstView == null) {
            return 0;
        }
        int offset = -(int) firstView.getY();
        for (int i = 0; i < firstPosition; i++) {
            Integer height = heightMap.get(i);
            offset += height == null ? 0 : height;
        }
        return offset;
    }
}
