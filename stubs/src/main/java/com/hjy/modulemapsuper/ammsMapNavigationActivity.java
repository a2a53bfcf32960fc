package com.hjy.modulemapsuper;

import com.hjy.ammsStandInActivity;

/** Stand-in for the full-screen map navigation: there is no map here, so it shows the destination it was given (lat, lon, address). */
public class ammsMapNavigationActivity extends ammsStandInActivity {
    @Override
    protected String screenTitle() {
        return "地图导航";
    }

    @Override
    protected String standInNote() {
        return "地图与导航不可用";
    }
}
