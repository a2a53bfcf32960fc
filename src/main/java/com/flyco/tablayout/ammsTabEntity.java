package com.flyco.tablayout;

import com.flyco.tablayout.listener.ammsCustomTabEntity;

public class ammsTabEntity implements ammsCustomTabEntity {
    public String title;
    public int selectedIcon;
    public int unSelectedIcon;
    public String selectedIconUrl;
    public String unSelectedIconUrl;
    public int tabType;
    public String tabPage;

    public ammsTabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    public ammsTabEntity(String title, String selectedIconUrl, String unSelectedIconUrl, int tabType, String tabPage) {
        this.title = title;
        this.selectedIconUrl = selectedIconUrl;
        this.unSelectedIconUrl = unSelectedIconUrl;
        this.tabType = tabType;
        this.tabPage = tabPage;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }

    @Override
    public String getTabSelectedIconUrl() {
        return selectedIconUrl;
    }

    @Override
    public String getTabUnselectedIconUrl() {
        return unSelectedIconUrl;
    }

    @Override
    public int getTabType() {
        return tabType;
    }

    @Override
    public String getTabPage() {
        return tabPage;
    }
}
