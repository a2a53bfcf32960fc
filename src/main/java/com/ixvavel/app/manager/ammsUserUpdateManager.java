package com.ixvavel.app.manager;

import com.belrovio.ammsBaseApplication;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.util.ammsDataCacheUtils;

import java.util.ArrayList;

/**
 * 保存当前用户（ammsUserManager 从同一缓存读取）
 */
public class ammsUserUpdateManager {

    public static void updateUser(ammsUserEntity userEntity) {
        ArrayList<ammsUserEntity> list = new ArrayList<>();
        list.add(userEntity);
        ammsDataCacheUtils.writeCache(ammsBaseApplication.getInstance(), list);
    }
}
