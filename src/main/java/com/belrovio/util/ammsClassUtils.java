/*
 * Tests at runtime whether a class can be loaded by name, for example the class named by
 * MANAGER_CLASS_NAME.
 */
package com.belrovio.util;

public class ammsClassUtils {

    public static final String MANAGER_CLASS_NAME = "UNIAPP_MANAGER_NAME";

    /**
     * 通过类名检测类是否存在
     *
     * @param className 类的全类名 (包.类名)
     * @return 类是否存在
     */
    public static boolean isClassPresent(String className) {
        try {
            // Class.forName also initializes the class. Only ClassNotFoundException is caught, and
            // its stack trace is printed on every miss.
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 通过类名检测类是否存在
     *
     * @return 类是否存在
     */
    public static boolean isUniappPresent() {
        return isClassPresent(MANAGER_CLASS_NAME);
    }

}
