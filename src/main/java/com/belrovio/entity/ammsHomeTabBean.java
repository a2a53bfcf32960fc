package com.belrovio.entity;

public class ammsHomeTabBean {
    private String extraData;
    private String footer_focus_color;
    private String icon;
    private String iconSelect;
    private String name;
    private String page;
    private String pageName;
    private String pageType;
    private int type;

    public String getExtraData() {
        return extraData;
    }

    public String getFooter_focus_color() {
        return footer_focus_color;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconSelect() {
        return iconSelect;
    }

    public String getName() {
        return name;
    }

    public String getPage() {
        return page;
    }

    public String getPageName() {
        return pageName;
    }

    public String getPageType() {
        return pageType;
    }

    public int getType() {
        return type;
    }
}
