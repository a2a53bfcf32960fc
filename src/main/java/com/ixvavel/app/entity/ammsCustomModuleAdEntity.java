package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseModuleEntity;

/** Ad row of a custom page list; gridSize is the list's view type, which decides the span the ad takes. */
public class ammsCustomModuleAdEntity extends ammsBaseModuleEntity {

    private int gridSize;

    public int getGridSize() {
        return gridSize;
    }

    public ammsCustomModuleAdEntity(int view_type, int gridSize) {
        super(view_type);
        this.gridSize = gridSize;
    }
}
