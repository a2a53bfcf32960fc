/*
 * Rewrites image URLs to request smaller sizes from hosts recognised by substrings in the URL, and
 * leaves other URLs unchanged. Each method returns "" for null or empty input. A URL that already
 * contains ".jpg_", ".png_" or ".bmp_" is returned as is, so a URL is not resized twice.
 * Otherwise, among the host checks that follow the extension test, only URLs ending in .jpg, .png
 * or .bmp are changed: one host gets a square "_WxH" suffix, the other a resize query giving a
 * width.
 */
package com.belrovio.util;

import android.text.TextUtils;

public class ammsPicSizeUtils {

    /**
     * 如果字符串为空设置为""
     */
    public static String orEmpty(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        } else {
            return url;
        }
    }

    /**
     * For a matching URL the square-suffix host gets 310x310, while the query host gets width 300.
     */
    public static String resizeDefault(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        } else {
            if (url.contains(".jpg_") || url.contains(".png_") || url.contains(".bmp_")) {

                return url;
            } else if (url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".bmp")) {
                if (url.contains("alicdn")) {
                    //尺寸处理
                    return url + "_310x310";

                } else if (url.contains("aliyuncs")) {
                    return url + "?x-oss-process=image/resize,w_300";
                }
            }
            return url;
        }


    }


    /**
     * size is inserted as text in both forms, so "400" gives "_400x400" or a w_400 query; it is
     * not checked to be a number.
     */
    public static String resizeTo(String url, String size) {
        if (TextUtils.isEmpty(url)) {
            return "";
        } else {
            if (url.contains(".jpg_") || url.contains(".png_") || url.contains(".bmp_")) {

                return url;
            } else if (url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".bmp")) {
                if (url.contains("alicdn")) {
                    //尺寸处理
                    return url + "_" + size + "x" + size;

                } else if (url.contains("aliyuncs")) {
                    return url + "?x-oss-process=image/resize,w_" + size;
                }
            }
            return url;
        }
    }


    /**
     * Same rules as resizeDefault, with 200 for both hosts.
     */
    public static String resize200(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        } else {
            if (url.contains(".jpg_") || url.contains(".png_") || url.contains(".bmp_")) {

                return url;
            } else if (url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".bmp")) {
                if (url.contains("alicdn")) {
                    //尺寸处理
                    return url + "_200x200";

                } else if (url.contains("aliyuncs")) {
                    return url + "?x-oss-process=image/resize,w_200";
                }
            }
            return url;
        }
    }

    /**
     * 后增
     */
    public static String appendSuffix(String url, String type) {
        // type is appended as is, and only for the square-suffix host; the query host and all
        // other URLs come back unchanged.
        if (TextUtils.isEmpty(url)) {
            return "";
        } else {
            if (url.contains(".jpg_") || url.contains(".png_") || url.contains(".bmp_")) {

                return url;
            } else if (url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".bmp")) {
                if (url.contains("alicdn")) {
                    //尺寸处理
                    return url + type;

                }
            }
            return url;
        }
    }


    /**
     * 淘宝
     */
    public static String resizeTaobao(String url) {
        // A URL containing the third host marker gets the 310x310 suffix whatever its extension,
        // since that check runs before the extension test; other URLs follow resizeDefault's
        // rules.
        if (TextUtils.isEmpty(url)) {
            return "";
        } else {
            if (url.contains(".jpg_") || url.contains(".png_") || url.contains(".bmp_")) {

                return url;
            } else {
                if (url.contains("taobaocdn")) {
                    //尺寸处理
                    return url + "_310x310";

                } else if (url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".bmp")) {
                    if (url.contains("alicdn")) {
                        //尺寸处理
                        return url + "_310x310";

                    } else if (url.contains("aliyuncs")) {
                        return url + "?x-oss-process=image/resize,w_300";
                    }
                }
            }
            return url;
        }
    }


    /**
     * Gives the same result as resizeDefault for every input; only the nesting of the extension
     * test differs.
     */
    public static String resizeCommon(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        } else {
            if (url.contains(".jpg_") || url.contains(".png_") || url.contains(".bmp_")) {

                return url;
            } else {
                if (url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".bmp")) {
                    if (url.contains("alicdn")) {
                        //尺寸处理
                        return url + "_310x310";

                    } else if (url.contains("aliyuncs")) {
                        return url + "?x-oss-process=image/resize,w_300";
                    }
                }
            }
            return url;
        }
    }
}
