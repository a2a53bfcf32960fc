package com.chad.library.adapter.base.entity;

// Stand-in for BaseRecyclerViewAdapterHelper v2: an item that names its own view type.
public interface MultiItemEntity {
    int getItemType();
}
