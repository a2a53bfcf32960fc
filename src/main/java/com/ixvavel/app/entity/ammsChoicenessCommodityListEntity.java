package com.ixvavel.app.entity;

/** Rows of the featured list; each row names the holder type that draws it. */
public class ammsChoicenessCommodityListEntity {

    public static class ChoicenessCommodity {
        private int viewType;

        public int getViewType() {
            return viewType;
        }
    }
}
