package com.belrovio.util.log;

import com.belrovio.util.ammsLogUtils;

/**
 * 带 TAG 的调试日志
 */
public class ammsXxLogUtils {

    public static ammsXxLogUtils instance;

    public static synchronized ammsXxLogUtils getInstance() {
        if (instance == null) {
            instance = new ammsXxLogUtils();
        }
        return instance;
    }

    public void log(String tag, String msg) {
        ammsLogUtils.logDebugTag(tag, msg);
    }
}
