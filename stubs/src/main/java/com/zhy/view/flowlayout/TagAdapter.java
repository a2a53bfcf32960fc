package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

// Stand-in for FlowLayout (zhy): the tags of a TagFlowLayout.
public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private final Set<Integer> mCheckedPosList = new HashSet<>();
    private Runnable mOnDataChanged;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    /** The number of tags. */
    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public View getView(FlowLayout parent, int position, T t) {
        return null;
    }

    /** Tells the layout that the tags changed; it rebuilds them. */
    public void notifyDataChanged() {
        if (mOnDataChanged != null) mOnDataChanged.run();
    }

    /** Preselects these positions and rebuilds the tags. */
    public void setSelectedList(int... positions) {
        mCheckedPosList.clear();
        for (int p : positions) mCheckedPosList.add(p);
        notifyDataChanged();
    }

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    void setOnDataChanged(Runnable onDataChanged) {
        mOnDataChanged = onDataChanged;
    }
}
