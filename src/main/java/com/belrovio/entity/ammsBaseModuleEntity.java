package com.belrovio.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A row of a custom page or the mine page; its view type picks the row layout. */
public class ammsBaseModuleEntity implements MultiItemEntity {
    private int view_type;
    private int view_sideMargin;

    public ammsBaseModuleEntity() {
    }

    public ammsBaseModuleEntity(int view_type) {
        this.view_type = view_type;
    }

    public int getView_type() {
        return view_type;
    }

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }

    public int getView_sideMargin() {
        return view_sideMargin;
    }

    public void setView_sideMargin(int view_sideMargin) {
        this.view_sideMargin = view_sideMargin;
    }

    @Override
    public int getItemType() {
        return view_type;
    }
}
