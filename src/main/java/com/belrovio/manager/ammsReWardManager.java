package com.belrovio.manager;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.util.net.ammsBaseNetApi;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;

import org.json.JSONObject;

/**
 * 口令奖励（api/pwd_reward/cfg）：搜索框输入口令时打开奖励页
 */
public class ammsReWardManager {

    public static boolean enabled = false;
    public static String keyword = "";
    public static String rewardUrl = "";

    public static void init(Context context) {
        ammsNetManager.getInstance().createService(ammsBaseNetApi.class).getPwdRewardConfig("").enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(context) {
            @Override
            public void onRawData(String raw) {
                try {
                    JSONObject data = new JSONObject(raw);
                    enabled = data.optInt("switch") == 1;
                    keyword = data.optString("keyword");
                    rewardUrl = data.optString("url");
                } catch (Exception e) {
                    enabled = false;
                }
            }
        });
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isRewardKeyword(String text) {
        return enabled && !TextUtils.isEmpty(keyword) && TextUtils.equals(keyword, text == null ? null : text.trim());
    }
}
