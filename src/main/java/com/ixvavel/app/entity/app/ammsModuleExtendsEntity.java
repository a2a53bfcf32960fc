package com.ixvavel.app.entity.app;

/**
 * Layout switches for a module; an int field missing from the payload stays 0.
 */
public class ammsModuleExtendsEntity {

    /**
     * icon_size_switch : 1
     * icon_layout : 5
     * top_margin_switch : 2
     * bottom_margin_switch : 2
     */

    private int icon_size_switch;//NAV数量的布局样式
    /**
     * Despite the note, this is a plain int with no range check, so any value the payload sends is
     * kept.
     */
    private int icon_layout;//一行排8个还是10个
    /**
     * Each step of this switch adds 5dp, so a value of n maps to n times 5dp, for example 4 gives
     * 20dp, up to 10 giving 50dp.
     */
    private int top_margin_switch;//0 0dp 1 5dp 2 10dp 3 15dp 4 20dp 5 25dp 6 30dp 7 35dp 8 40dp 9 45dp 10 50dp
    private int bottom_margin_switch;//0 0dp 1 5dp 2 10dp 3 15dp 4 20dp 5 25dp 6 30dp 7 35dp 8 40dp 9 45dp 10 50dp

    public int getIcon_size_switch() {
        return icon_size_switch;
    }

    public int getIcon_layout() {
        return icon_layout;
    }

    public int getTop_margin_switch() {
        return top_margin_switch;
    }

    public int getBottom_margin_switch() {
        return bottom_margin_switch;
    }

    public void setIcon_size_switch(int icon_size_switch) {
        this.icon_size_switch = icon_size_switch;
    }

    public void setIcon_layout(int icon_layout) {
        this.icon_layout = icon_layout;
    }

    public void setTop_margin_switch(int top_margin_switch) {
        this.top_margin_switch = top_margin_switch;
    }

    public void setBottom_margin_switch(int bottom_margin_switch) {
        this.bottom_margin_switch = bottom_margin_switch;
    }
}
