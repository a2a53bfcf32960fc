/*
 * Holds five added-count figures, for all time, the last 30 days, the last 7 days, today and
 * yesterday, as Strings on top of the shared base entity, each with a plain getter and setter.
 */
package com.ixvavel.app.entity.zongdai;

import com.belrovio.entity.ammsBaseEntity;

/**
 * 粉丝统计
 */
public class ammsFansStetisticsEntity extends ammsBaseEntity {
    /**
     * Counts are Strings, so a caller must parse them before comparing. None is derived from
     * another, so nothing checks that the 7-day figure stays within the 30-day one.
     */
    private String all_add_num;
    private String last30day_add_num;
    private String last7day_add_num;
    private String today_add_num;
    private String yesterday_add_num;

    public String getAll_add_num() {
        return all_add_num;
    }

    public void setAll_add_num(String all_add_num) {
        this.all_add_num = all_add_num;
    }

    public String getLast30day_add_num() {
        return last30day_add_num;
    }

    public void setLast30day_add_num(String last30day_add_num) {
        this.last30day_add_num = last30day_add_num;
    }

    public String getLast7day_add_num() {
        return last7day_add_num;
    }

    public void setLast7day_add_num(String last7day_add_num) {
        this.last7day_add_num = last7day_add_num;
    }

    public String getToday_add_num() {
        return today_add_num;
    }

    public void setToday_add_num(String today_add_num) {
        this.today_add_num = today_add_num;
    }

    public String getYesterday_add_num() {
        return yesterday_add_num;
    }

    public void setYesterday_add_num(String yesterday_add_num) {
        this.yesterday_add_num = yesterday_add_num;
    }
}
