/*
 * Turns JSON text passed in from an H5 page into bean objects with Gson, using one static method
 * per bean type. The common-parameter parser always returns a bean and falls back to an empty one
 * on null input or a parse failure. The title and bottom-bar parsers return null on empty text or
 * a parse failure. Parse errors are logged through ammsLogUtils rather than thrown.
 */
package com.ixvavel.app.ui.webview.widget;

import android.text.TextUtils;

import com.belrovio.util.ammsLogUtils;
import com.google.gson.Gson;
import com.ixvavel.app.entity.ammsH5BottomStateBean;
import com.ixvavel.app.entity.comm.ammsH5CommBean;
import com.ixvavel.app.entity.comm.ammsH5TittleStateBean;

public class ammsJsUtils {

    /**
     * 解析公共参数
     */
    public static ammsH5CommBean parseCommBean(Object objec) {
        if (objec == null) {
            return new ammsH5CommBean();
        }

        ammsH5CommBean bean = null;
        try {
            // The argument's toString() is what gets parsed, so it may be a String or any object
            // whose toString yields the JSON.
            bean = new Gson().fromJson(objec.toString(), ammsH5CommBean.class);
        } catch (Exception ex) {
            ammsLogUtils.logErrorTag("h5页面公共参数格式有误", ex.toString());
        }

        // Gson can also return null without throwing, for example on an empty or whitespace-only
        // string. That case and a caught exception both end in a fresh default bean.
        if (bean == null) {
            return new ammsH5CommBean();
        } else {
            return bean;
        }
    }

    /**
     * 解析标题状态参数
     */
    public static ammsH5TittleStateBean parseTitleState(String exDataStr) {

        // Unlike parseCommBean, null or empty text returns null, so callers must check the result.
        if (TextUtils.isEmpty(exDataStr)) {
            return null;
        }

        Gson gson = new Gson();
        ammsH5TittleStateBean dataBean = null;
        try {
            dataBean = gson.fromJson(exDataStr, ammsH5TittleStateBean.class);
        } catch (Exception ex) {
            ammsLogUtils.logErrorTag("h5页面参数ex_data格式有误",ex.toString());
        }

        // Null here can also mean the text failed to parse, after the error was logged.
        return  dataBean;
    }

    /**
     * 解析底部栏状态参数
     */
    public static ammsH5BottomStateBean parseBottomState(String exArrayStr) {
        if (TextUtils.isEmpty(exArrayStr)) {
            return null;
        }

        Gson gson = new Gson();
        ammsH5BottomStateBean dataBean = null;
        try {
            dataBean = gson.fromJson(exArrayStr, ammsH5BottomStateBean.class);
        } catch (Exception ex) {
            ammsLogUtils.logErrorTag("h5页面参数ex_array格式有误",ex.toString());
        }

        return dataBean;
    }
}
