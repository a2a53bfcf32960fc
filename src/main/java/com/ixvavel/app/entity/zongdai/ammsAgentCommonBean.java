package com.ixvavel.app.entity.zongdai;

/** A titled amount of the agent accounting centre. */
public class ammsAgentCommonBean {

    private String title;
    private double money;

    public ammsAgentCommonBean(String title, double money) {
        this.title = title;
        this.money = money;
    }

    public String getTitle() {
        return title;
    }

    public double getMoney() {
        return money;
    }
}
