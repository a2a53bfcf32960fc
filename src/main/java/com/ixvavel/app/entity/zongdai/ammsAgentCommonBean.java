package com.ixvavel.app.entity.zongdai;

/** A titled amount of the agent accounting centre. */
public class ammsAgentCommonBean {
    private String title;
    private String money;

    public ammsAgentCommonBean(String title, String money) {
        this.title = title;
        this.money = money;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }
}
