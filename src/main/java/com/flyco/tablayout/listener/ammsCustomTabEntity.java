package com.flyco.tablayout.listener;

public interface ammsCustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();

    String getTabSelectedIconUrl();

    String getTabUnselectedIconUrl();

    int getTabType();

    String getTabPage();
}
