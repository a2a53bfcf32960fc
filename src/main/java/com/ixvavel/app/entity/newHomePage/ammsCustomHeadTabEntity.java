/*
 * Holds the list of custom tab entries for a header tab bar, typed with the tab-layout library's
 * ammsCustomTabEntity.
 */
package com.ixvavel.app.entity.newHomePage;

import com.belrovio.entity.ammsBaseModuleEntity;
import com.flyco.tablayout.listener.ammsCustomTabEntity;

import java.util.ArrayList;

/**
 * 类描述：自定义 标题 头部 tab
 */

public class ammsCustomHeadTabEntity extends ammsBaseModuleEntity {

    private ArrayList<ammsCustomTabEntity> tabList;

    /**
     * Returns the stored list itself, not a copy; it is null until setTabList is called.
     */
    public ArrayList<ammsCustomTabEntity> getTabList() {
        return tabList;
    }

    public void setTabList(ArrayList<ammsCustomTabEntity> tabList) {
        this.tabList = tabList;
    }
}
