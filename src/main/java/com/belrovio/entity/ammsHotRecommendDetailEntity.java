package com.belrovio.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ammsHotRecommendDetailEntity implements MultiItemEntity {
    private String content;
    private int itemType;

    public String getContent() {
        return content;
    }

    public int getItemType() {
        return itemType;
    }
}
