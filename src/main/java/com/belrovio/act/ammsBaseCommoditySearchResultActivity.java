package com.belrovio.act;

import com.belrovio.ammsBaseActivity;

/**
 * 搜索结果页基类
 */
public abstract class ammsBaseCommoditySearchResultActivity extends ammsBaseActivity {
    // 用户在本页主动发起了搜索（键盘搜索、联想词、搜索按钮），由结果列表读取
    public boolean pendingFlag;
}
