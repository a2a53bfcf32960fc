/*
 * Wraps the Logger library behind one static switch: each method does nothing unless enabled is
 * true, and a null message is logged as the text "null". Tag variants go through Logger.t(tag),
 * which applies the tag to that one call. setDebugEnabled flips the switch and, when turning it
 * on, writes a debug line through the same path.
 */
package com.belrovio.util;

import com.orhanobut.logger.Logger;

public class ammsLogUtils {

    /**
     * Public and static, so any code can toggle it directly; it starts false, so nothing is
     * written until it is set to true.
     */
    public static boolean enabled = false;

    public static void logDebug(String message) {
        if (enabled) {
            if (message == null) {
                message = "null";
            }
            Logger.d(message);
        }
    }

    public static void logDebugTag(String tag, String message) {
        if (enabled) {
            if (message == null) {
                message = "null";
            }
            Logger.t(tag).d(message);
        }
    }

    /**
     * Exceptions go out at info level and only as their toString text, so no stack trace is
     * written.
     */
    public static void logException(Exception e) {
        if (enabled) {
            if (e == null) {
                Logger.i("Exception is null.");
            } else {
                Logger.i(e.toString());
            }
        }
    }

    public static void logInfo(String message) {
        if (enabled) {
            if (message == null) {
                message = "null";
            }
            Logger.i(message);
        }
    }

    public static void logInfoTag(String tag, String message) {
        if (enabled) {
            if (message == null) {
                message = "null";
            }
            Logger.t(tag).i(message);
        }
    }

    public static void logError(String message) {
        if (enabled) {
            if (message == null) {
                message = "null";
            }
            Logger.e(message);
        }
    }

    public static void logErrorTag(String tag, String message) {
        if (enabled) {
            if (message == null) {
                message = "null";
            }
            Logger.t(tag).e(message);
        }
    }

    public static void logJson(String message) {
        if (enabled) {
            if (message == null) {
                message = "null";
            }
            Logger.json(message);
        }
    }

    public static void logJsonTag(String tag, String message) {
        if (enabled) {
            if (message == null) {
                message = "null";
            }
            Logger.t(tag).json(message);
        }
    }

    public static void setDebugEnabled(boolean flag) {
        enabled = flag;
        if (enabled) {
            // enabled is already set at this point, so logDebug passes its own check and the line
            // is actually written.
            logDebug("已开启日志debug模式");
        }
    }
}
