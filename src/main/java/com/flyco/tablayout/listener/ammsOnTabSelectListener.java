package com.flyco.tablayout.listener;

public interface ammsOnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);

    /**
     * 切换前调用，返回 false 时保持当前 tab
     */
    boolean onTabBeforeSelect(int position);
}
