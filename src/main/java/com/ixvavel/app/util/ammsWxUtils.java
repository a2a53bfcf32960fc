/*
 * Turns a map of WeChat login fields into the app's user entity and serializes it to a JSON string
 * with Gson.
 */
package com.ixvavel.app.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixvavel.app.entity.ammsWXEntity;

import java.util.Map;

/**
 * 微信工具类
 */
public class ammsWxUtils {

    public static String buildWxUserJson(Map<String, String> map) {
        ammsWXEntity ammsWXEntity = new ammsWXEntity();
        ammsWXEntity.setOpenid(map.get("openid"));
        // Map keys differ from entity fields: "name" fills nickname and "profile_image_url" fills
        // headimgurl.
        ammsWXEntity.setNickname(map.get("name"));
        // Sex is 1 only when gender is exactly "男"; any other value or a missing key gives 0.
        ammsWXEntity.setSex(TextUtils.equals(map.get("gender"), "男") ? 1 : 0);
        ammsWXEntity.setLanguage(map.get("language"));
        ammsWXEntity.setCity(map.get("city"));
        ammsWXEntity.setProvince(map.get("province"));
        ammsWXEntity.setCountry(map.get("country"));
        ammsWXEntity.setHeadimgurl(map.get("profile_image_url"));
        ammsWXEntity.setUnionid(map.get("unionid"));
        String json = new Gson().toJson(ammsWXEntity);
        return json;
    }
}
