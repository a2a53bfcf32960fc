package com.belrovio.entity;

public class ammsReYunH5Entity {

    public static class ListBean {
        private String pageName;

        public String getPageName() {
            return pageName;
        }
    }
}
