/*
 * Maps each module kind to a string key and an integer type code. The type codes are unique, but
 * the keys repeat: "goods" is shared by GOODS through GOODS5, and "shop_home" by both shop
 * entries.
 */
package com.ixvavel.app.ui.customPage;

public enum ammsModuleTypeEnum {

    MARGIN("MARGIN",0),

    FOCUS("focus",1),

    FREE_FOCUS("free_focus",2),

    PIC("pic",3),

    EYE_SLIDE("eye_slide",4),

    EYE("eye",5),

    DOU_QUAN("douquan",6),

    CUSTOM_LINK("custom_link",7),

    HTML("html_module",8),

    TOOLS("tools",10),

    EMPTY_BOTTOM("empty_bottom",400),

    SHOP_HOME("shop_home",200),

    SHOP_HOME1("shop_home",201),

    GOODS_TOP("goods_top",310),

    TENCENT_AD("tencent_ad",100),

    GOODS("goods",300),

    GOODS1("goods",301),

    GOODS2("goods",302),

    GOODS3("goods",303),

    GOODS4("goods",304),

    GOODS5("goods",305),

    HOME_HEAD_EMPTY_TOP("home_head_empty_top",1000),

    HOME_HEAD_TAB("home_head_tab",1001),

    CUSTOM_TEST("custom_test",1111),

    ;

    private String value;
    private int type;
    /**
     * Declaration order does not follow the codes (EMPTY_BOTTOM 400 comes before SHOP_HOME 200),
     * so ordinal() cannot stand in for getType().
     */
    ammsModuleTypeEnum(String value, int type) {
        this.value = value;
        this.type = type;
    }
    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /**
     * Enum constants are single shared instances, so a setter changes the value for every user in
     * the process.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
