/*
 * Holds one row made of a title, a num string, a double rate and an int status, set through the
 * constructor and changeable through setters. Its num, rate and status match the types of each
 * metric group in ammsAgentDataOrderCommissionEntity, but it has no icon.
 */
package com.ixvavel.app.entity.zongdai;

public class ammsAgentDataOrderCommissionBean {

    private String title;
    private String num;
    private double rate;
    private int status;

    public ammsAgentDataOrderCommissionBean(String title, String num, double rate, int status) {
        this.title = title;
        this.num = num;
        this.rate = rate;
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
