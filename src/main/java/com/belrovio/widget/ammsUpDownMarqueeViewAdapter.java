package com.belrovio.widget;

import android.view.View;

import java.util.List;

/**
 * 上下滚动公告的数据和条目视图
 */
public abstract class ammsUpDownMarqueeViewAdapter<T> {

    public List<T> mDatas;

    public ammsUpDownMarqueeViewAdapter(List<T> datas) {
        mDatas = datas;
    }

    public abstract View onCreateItemView(ammsUpDownMarqueeView marqueeView, int position, T item);

    public void bindView(int position, View view, T item) {
    }

    public void onItemClick(int position, View view, T item) {
    }

    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }
}
