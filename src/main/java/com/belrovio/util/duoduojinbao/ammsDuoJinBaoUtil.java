/*
 * Caches an identifier string in a static field and in SharedPreferences through ammsSPManager.
 * init resets initSuccess and the cached identifier, then passes a callback to JinbaoUtil. When
 * that callback fires, it reports the flag to the caller, stores it in initSuccess and saves the
 * value of JinbaoUtil.a() if that value is non-empty.
 */
package com.belrovio.util.duoduojinbao;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.manager.ammsSPManager;
import com.belrovio.util.ammsStringUtils;
import com.xunmeng.duoduojinbao.JinbaoUtil;

/**
 * 多多进宝SDK的初始化与标识缓存
 */
public class ammsDuoJinBaoUtil {

    public static final String pddPatiKeyName="SP_KEY_PDD_PATI";

    public static boolean initSuccess;

    public static String pddPati;

    //清空获取标识的方法
    public static void clearPddPati() {
        setPddPati("");
    }

    /**
     * Memory gets the value as given, while preferences get nullToEmpty of it, so a null reads
     * back as "" through getPddPati.
     */
    public static void setPddPati(String pddPati) {
        ammsDuoJinBaoUtil.pddPati = pddPati;
        ammsSPManager.getInstance().putString(pddPatiKeyName,ammsStringUtils.nullToEmpty(pddPati));
    }

    public static String getPddPati(){
        // An empty in-memory value falls back to preferences, which covers a fresh process after
        // an earlier save.
        if (TextUtils.isEmpty(pddPati)){
            return ammsSPManager.getInstance().getString(pddPatiKeyName,"");
        }else{
            return pddPati;
        }
    }

    //初始化方法
    public static void init(Context context , IOnInitCallback callback) {
        initSuccess = false;
        clearPddPati();
        JinbaoUtil.b(context, new JinbaoUtil.IOnInitCallback() {
            @Override
            public void a(boolean isSuccess) {
                if(callback!=null){
                    // The caller hears the result before initSuccess is updated, so reading
                    // initSuccess inside onInit still gives false.
                    callback.onInit(isSuccess);
                }
                initSuccess = isSuccess;
                String pddPati=JinbaoUtil.a();
                new StringBuilder().append("onInitEnd:").append(isSuccess).append("pddPati==").append(pddPati);
                // An empty identifier returns here, leaving the value that init cleared at the
                // start.
                if(TextUtils.isEmpty(pddPati)) {
                    return;
                }

                setPddPati(pddPati);
            }
        });
    }

    public static void openPddScheme(String searchId) {
        JinbaoUtil.f(searchId, "pddopenYOUR_APP_ID://");
    }

    public static void openJinbaoUrl(String url) {
        JinbaoUtil.e(url);
    }

    public interface IOnInitCallback {
        void onInit(boolean success);
    }
}
