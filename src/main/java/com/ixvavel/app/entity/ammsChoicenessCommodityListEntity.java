package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

/** Rows of the featured list; each row names the holder type that draws it. */
public class ammsChoicenessCommodityListEntity extends ammsBaseEntity {
    public static class ChoicenessCommodity {
        private int viewType;

        public int getViewType() {
            return viewType;
        }
    }
}
