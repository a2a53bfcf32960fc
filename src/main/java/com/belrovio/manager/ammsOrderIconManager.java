package com.belrovio.manager;

import android.text.TextUtils;

import com.belrovio.entity.ammsOrderIconEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单平台图标（api/order/orderIcon），按平台类型取图标地址
 */
public class ammsOrderIconManager {

    public static ammsOrderIconManager instance;

    public List<ammsOrderIconEntity.IconsBean> icons = new ArrayList<>();

    public static synchronized ammsOrderIconManager getInstance() {
        if (instance == null) {
            instance = new ammsOrderIconManager();
        }
        return instance;
    }

    public void setIcons(ammsOrderIconEntity entity) {
        icons = entity == null || entity.getIcons() == null ? new ArrayList<ammsOrderIconEntity.IconsBean>() : entity.getIcons();
    }

    /**
     * @param type 平台类型，无对应图标时为 ""
     */
    public String getIcon(Object type) {
        String key = String.valueOf(type);
        for (ammsOrderIconEntity.IconsBean bean : icons) {
            if (TextUtils.equals(String.valueOf(bean.getType()), key)) {
                return bean.getIcon();
            }
        }
        return "";
    }
}
