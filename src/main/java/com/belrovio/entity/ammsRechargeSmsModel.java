package com.belrovio.entity;

import java.util.List;

public class ammsRechargeSmsModel extends ammsBaseEntity {
    private int minnum;
    private List<PackgeBean> packge;
    private List<String> pay_type;
    private String price;
    private int smstotal;

    public int getMinnum() {
        return minnum;
    }

    public List<PackgeBean> getPackge() {
        return packge;
    }

    public List<String> getPay_type() {
        return pay_type;
    }

    public String getPrice() {
        return price;
    }

    public int getSmstotal() {
        return smstotal;
    }

    public static class PackgeBean {
        private String id;
        private int num;
        private String price;

        public String getId() {
            return id;
        }

        public int getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }
    }
}
