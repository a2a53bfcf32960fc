package com.ixvavel.app.entity.liveOrder;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/** Logistics of an own-shop order or refund: the carrier and its tracking nodes. */
public class ammsCustomLogisticsInfoEntity extends ammsBaseEntity {

    private String logo;
    private String name;
    private String state_text;
    private String no;
    private List<LogisticsInfoBean> list;

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getState_text() {
        return state_text;
    }

    public String getNo() {
        return no;
    }

    public List<LogisticsInfoBean> getList() {
        return list;
    }

    public static class LogisticsInfoBean {
        private String content;
        private String time;

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }
    }
}
