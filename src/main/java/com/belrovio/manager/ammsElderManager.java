package com.belrovio.manager;

/**
 * 长辈版（大字模式）开关，存于 SP
 */
public class ammsElderManager {

    public static final String KEY_ELDER_MODE = "KEY_ELDER_MODE";

    public static boolean isElderMode() {
        return ammsSPManager.getInstance().getBoolean(KEY_ELDER_MODE, false);
    }
}
