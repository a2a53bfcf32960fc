/*
 * Reads the cached user's token and recognises the shared upload URL. When input is missing, both
 * return a neutral value (an empty string or false) rather than null.
 */
package com.belrovio.util;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.entity.ammsUserEntity;

import java.util.ArrayList;

public class ammsUniAppUtil {

    public static String uniKeyName = "KEY_UNI_KEY_NAME";

    /** 小程序页面标题的缓存 key */
    public static final String KEY_MP_TITLE = "KEY_MP_TITLE";

    public static String getUserToken(Context context) {
        // Only the first cached entry is used. A missing or empty list, or a null first entry,
        // gives the empty string.
        ArrayList<ammsUserEntity> userList = ammsDataCacheUtils.readCache(context, ammsUserEntity.class);
        if (userList != null && !userList.isEmpty()) {
            ammsUserEntity user = userList.get(0);
            if (user != null) {
                return ammsStringUtils.nullToEmpty(user.getUserinfo().getToken());
            }
        }

        return "";
    }

    /**
     * 根据固定请求url判断是否是上传公用接口
     *
     * @param requestUrl
     * @return
     */
    public static boolean isUploadUrl(String requestUrl) {
        if (TextUtils.isEmpty(requestUrl)) {
            return false;
        }
        // A substring match, so host and query don't matter: ".../api/common/uploadnew?type=1"
        // returns true.
        if (requestUrl.contains("api/common/uploadnew")) {
            return true;
        }

        return false;
    }
}
