package com.belrovio.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局列表的 Adapter 基类，子类在 convert 中绑定一条数据
 */
public abstract class ammsRecyclerViewBaseAdapter<T> extends RecyclerView.Adapter<ammsViewHolder> {

    public Context mContext;
    public int mLayoutId;
    public List<T> mData;
    public int lastPosition;

    public ammsRecyclerViewBaseAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mData = datas == null ? new ArrayList<T>() : datas;
    }

    public abstract void convert(ammsViewHolder holder, T t);

    @Override
    public ammsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new ammsViewHolder(mContext, view);
    }

    @Override
    public void onBindViewHolder(ammsViewHolder holder, int position) {
        convert(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * 替换全部数据（仍放在构造时传入的列表里，调用方按下标取自己持有的那份）
     */
    public void setDataList(List<T> datas) {
        if (datas != mData) {
            mData.clear();
            if (datas != null) {
                mData.addAll(datas);
            }
        }
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        notifyDataSetChanged();
    }

    /**
     * 记录最后展示的位置，换一批数据时归零
     */
    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * 追加一页数据
     */
    public void addData(List<T> datas) {
        if (datas != null) {
            mData.addAll(datas);
        }
        notifyDataSetChanged();
    }
}
