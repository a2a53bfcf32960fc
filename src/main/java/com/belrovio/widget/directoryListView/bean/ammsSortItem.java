package com.belrovio.widget.directoryListView.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 二级分类右侧列表的一项：viewType 0 为大类标题（leftPosition 为左侧下标），1 为小类
 */
public class ammsSortItem implements MultiItemEntity {
    public int viewType;
    public String id;
    public String title;
    public String image;
    public int leftPosition = -1;

    @Override
    public int getItemType() {
        return viewType;
    }
}
