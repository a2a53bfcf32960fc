package com.ixvavel.app.entity;

/** ext_data JSON of a uni-app mini program route: page is the page it opens. */
public class ammsUniMpExtDateEntity {

    private String page;

    public String getPage() {
        return page;
    }
}
