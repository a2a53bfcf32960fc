/*
 * Describes one selectable share option: a numeric type code, its display text and a checked state
 * that setChecked toggles. The class also defines DES_ label strings and TYPE_ codes that callers
 * pair up when they build options. Nothing inside the class ties a label to its code, so a
 * mismatched pair is not caught here.
 */
package com.ixvavel.app.entity;

public class ammsShareBtnSelectEntity {

    private boolean isChecked;
    private String content;
    private int type;

    /**
     * Parameters come in the order type, content, isChecked, which differs from the field order;
     * all three can still be changed later through the setters.
     */
    public ammsShareBtnSelectEntity(int type,String content,boolean isChecked) {
        this.isChecked = isChecked;
        this.content = content;
        this.type = type;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Several labels end in four spaces while others, such as DES_COMMISSION and DES_APP_URL, have
     * none. The padding is part of each constant and appears wherever the label is shown or joined
     * to other text.
     */
    public static final String DES_INVITE_CODE = "邀请码    "; //邀请码
    public static final String DES_DY_PWD = "抖口令    "; //抖口令
    public static final String DES_KS_TOKEN = "快口令    "; //快口令
    public static final String DES_KS_MINA_SHORT_LINK = "小程序    "; //快手小程序短链接
    public static final String DES_COMMISSION = "自购佣金";
    public static final String DES_CUSTOM_SHOP = "个人店铺";
    public static final String DES_APP_URL = "下载地址"; //APP下载地址
    public static final String DES_SHORT_URL = "短链接    "; //短链接

    public static final String DES_MULTI = "双人拼团";
    public static final String DES_SINGLE = "单人拼团";
    public static final String DES_PWD = "淘口令    ";
    public static final String DES_PC_URL = "PC端链接";
    public static final String DES_TB_URL = "直达链接";

    /**
     * Codes 0 to 12 are each used exactly once across these constants, but they are not declared
     * in numeric order; for example TYPE_MULTI is 7 and TYPE_SINGLE is 6. Check the full set for
     * collisions before adding a code.
     */
    public static final int TYPE_INVITE_CODE = 0; //邀请码
    public static final int TYPE_COMMISSION = 1;
    public static final int TYPE_CUSTOM_SHOP = 2;
    public static final int TYPE_APP_URL = 3; //APP下载地址

    public static final int TYPE_MULTI = 7;
    public static final int TYPE_SINGLE = 6;
    public static final int TYPE_PWD = 4;
    public static final int TYPE_PC_URL = 8;
    public static final int TYPE_TB_URL = 9;

    public static final int TYPE_SHORT_URL = 5; //短链接


    /**
     * Codes 10 to 12 continue from 9, the highest code among the constants declared above them.
     */
    public static final int TYPE_KS_TOKEN = 10; //快口令
    public static final int TYPE_KS_MINA_SHORT_LINK = 11; //快手小程序短链接
    public static final int TYPE_DY_PWD = 12; //抖口令



}
