package com.belrovio.model.net.factory;

import android.util.Base64;

import com.belrovio.util.ammsMD5Utils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 接口协议用的 AES（AES/CBC/PKCS5Padding，key 与 iv 截取或补 0 到 16 字节，密文为 Base64）和请求签名
 */
public class ammsAEsUtils {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /**
     * 出错时返回 ""
     */
    public static String encrypt(String content, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(fit(key), "AES"), new IvParameterSpec(fit(iv)));
            return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 出错时返回 null
     */
    public static String decrypt(String data, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(fit(key), "AES"), new IvParameterSpec(fit(iv)));
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * key / iv 的 UTF-8 字节截取或补 0 到 16 字节
     */
    static byte[] fit(String s) {
        return Arrays.copyOf(s.getBytes(StandardCharsets.UTF_8), 16);
    }

    /**
     * 请求签名：MD5（小写十六进制）
     */
    public static String sign(String content) {
        return ammsMD5Utils.md5(content);
    }
}
