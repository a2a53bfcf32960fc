/*
 * Hashes a string with MessageDigest and renders the digest byte by byte as hex text.
 */
package com.belrovio.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ammsMD5Utils {
    /**
     * 计算字符串的MD5值（小写十六进制），空字符串或出错时返回""
     */
    public static String md5(String ss) {
        if (!TextUtils.isEmpty(ss)) {
            String str = "";
            try {
                // 生成一个MD5加密计算摘要
                MessageDigest md = MessageDigest.getInstance("MD5");
                // 计算md5函数
                md.update(ss.getBytes());
                // An MD5 digest is 16 bytes, so the result is 32 hex characters.
                byte[] digest = md.digest();
                int size = digest.length;
                for (int i = 0; i < size; i++) {
                    // Masking with 0xFF maps a signed byte to 0..255: byte -1 becomes 255, giving
                    // "ff", and byte 10 gives "a", padded below to "0a", so every byte yields
                    // exactly two characters.
                    String hex = Integer.toHexString(digest[i] & 0XFF);
                    if (hex.length() == 1) {
                        hex = '0' + hex;
                    }
                    str += hex;
                }
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return "";
            }
            return str;
        }
        return "";
    }
}
