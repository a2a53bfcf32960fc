package com.belrovio.widget.directoryListView.bean;

import java.util.List;

/**
 * 二级分类的左侧大类及其小类
 */
public class ammsSortBean {
    public String id;
    public String name;
    public List<ListBean> list;

    public static class ListBean {
        public String id;
        public String title;
        public String image;
    }
}
