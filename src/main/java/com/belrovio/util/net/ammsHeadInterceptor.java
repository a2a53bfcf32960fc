/*
 * Builds the per-request headers that this OkHttp interceptor attaches: device and app info, a
 * timestamp, a random nonce, an encrypted identifier blob, and a signature over several of those
 * values plus the session token. intercept first swaps the scheme, host and port of a request
 * tagged with a matching host_module header. It then computes headers from the request path and
 * appends them before passing the request on. buildHeaders reads global state from the host, user
 * and constant holders, so its output depends on whether the host entity is a release build and on
 * the device-info flags.
 */
package com.belrovio.util.net;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belrovio.ammsBaseApplication;
import com.belrovio.ammsCommonConstant;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.manager.ammsHostManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.model.net.factory.ammsAEsUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsUniAppUtil;
import com.belrovio.util.duoduojinbao.ammsDuoJinBaoUtil;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ammsHeadInterceptor implements Interceptor {

    public static Map<String, String> buildHeaders(String url) {
        Map<String, String> headers = new HashMap<>();

        // Whole seconds since the epoch, so 1234567 ms gives "1234".
        String time = System.currentTimeMillis() / 1000 + "";
        // An 11-character random nonce, so two requests in the same second still sign different
        // strings.
        String custom = randomString(11);
        String cloudid = "";
        if (TextUtils.equals("RELEASE", ammsHostManager.getInstance().getHostEntity().getType())) {
            cloudid = "YOUR_CLOUD_ID";
        } else {
            cloudid = "YOUR_TEST_CLOUD_ID";
        }

        String device = "";
        String phonetype = "";

        String channel = "unknown";
        if (ammsCommonConstant.deviceInfoEnabled) {
            device = ammsCommonUtils.getDeviceModel();
            phonetype = Build.BRAND;
        } else {
            device = "unknown";
            phonetype = "unknown";
        }

        String version = "v4.2.7.20251020";
        // The path is lower-cased before signing, so /api/user/checkBeian is signed as
        // /api/user/checkbeian.
        String clean_url = extractUrlPath(url);
        clean_url = clean_url.toLowerCase();
        String secret = "";
        secret = TextUtils.equals("RELEASE", ammsHostManager.getInstance().getHostEntity().getType()) ? "YOUR_SIGN_SECRET" : "YOUR_TEST_SIGN_SECRET";

        String token = "";
        // Upload paths take the token from a different store than other requests. The same check
        // later picks the User-Agent and which ids go into uuid.
        if (ammsUniAppUtil.isUploadUrl(clean_url)) {
            token = ammsUniAppUtil.getUserToken(ammsBaseApplication.getInstance());
        } else {
            token = ammsUserManager.getInstance().getToken();
        }

        headers.put("os", Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT);
        headers.put("custom", custom);
        headers.put("cloudid", cloudid);
        headers.put("time", time);
        headers.put("device", device);
        headers.put("version", version);
        // channel falls back to unknown only when the configured channel is null or empty.
        headers.put("channel", TextUtils.isEmpty(ammsCommonConstant.channel) ? channel : ammsCommonConstant.channel);
        headers.put("phonetype", phonetype);
        headers.put("apiversion", "1.0.0");
        headers.put("appclient", "android");
        String appVer = "3.0.1";
        headers.put("appversion", appVer);

        headers.put("risktoken", ammsDuoJinBaoUtil.getPddPati());

        JsonObject uuidJsonObject = new JsonObject();
        if (ammsUniAppUtil.isUploadUrl(clean_url)) {

            String oldUserAgent = System.getProperty("http.agent");
            String new_User_Agent = String.format("%s;@%s@Shopmate_Android@%s", oldUserAgent, cloudid, version);
            headers.put("User-Agent", new_User_Agent);
        } else {
            headers.put("User-Agent", ammsCommonConstants.getUserAgent());
            if (ammsCommonConstant.deviceInfoEnabled && ammsCommonConstant.deviceIdEnabled) {
                if (!TextUtils.isEmpty(ammsCommonConstant.imei)) {
                    uuidJsonObject.addProperty("imei", ammsCommonConstant.imei);
                }
                if (!TextUtils.isEmpty(ammsCommonConstant.utdid)) {
                    uuidJsonObject.addProperty("utdid", ammsCommonConstant.utdid);
                }
            }


        }
        // oaid is added for every path, while imei and utdid are added only for non-upload paths;
        // all three need both device flags on.
        if (ammsCommonConstant.deviceInfoEnabled && ammsCommonConstant.deviceIdEnabled) {
            if (!TextUtils.isEmpty(ammsCommonConstant.oaid)) {
                uuidJsonObject.addProperty("oaid", ammsCommonConstant.oaid);
            }
        }
        // Each id that is left out makes the JSON smaller, down to {} when none apply, and that is
        // still encrypted and sent.
        String uuid = ammsAEsUtils.encrypt(uuidJsonObject.toString(), "YOUR_AES_KEY", "YOUR_AES_IV");
        // The character class removes all whitespace and also every * from the encrypted text.
        uuid = uuid.replaceAll("[\\s*\t\n\r]", "");
        headers.put("uuid", uuid);

        headers.put("native", "1");

        headers.put("encrypt", "5");

        String sign = "";
        // The signed string joins cloudid, secret, path, time, device, version, token and custom
        // with no separators, in this order. Changing any of those values or the order changes
        // sign. An empty token adds nothing.
        sign = ammsAEsUtils.sign(cloudid + secret + clean_url + time + device + version + token + custom);
        headers.put("sign", sign);
        // token is part of the signature even when empty, but the header itself is only sent when
        // non-empty.
        if (!TextUtils.isEmpty(token)) {
            headers.put("token", token);
        }
        return headers;
    }

    public static String randomString(int len) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890";
        Random random = new Random();
        char[] result = new char[len];
        // nextInt(62) picks uniformly over the 62 letters and digits; a len of 0 returns an empty
        // string.
        for (int i = 0; i < len; i++) {
            result[i] = chars.charAt(random.nextInt(chars.length()));
        }

        return new String(result);
    }

    public static String extractUrlPath(String url) {
        if (url.contains("//")) {
            url = url.split("//")[1];
        }

        String path = url.substring(url.indexOf("/"));
        if (path.contains("?")) {
            String[] res = path.split("\\?");
            path = res[0];
        }
        return path;
    }

    /**
     * 返回一个Response给调用方
     *
     * @param chain chain
     * @return response
     */
    @NonNull
    @Override
    public Response intercept(Chain chain) throws
            IOException {

        Request originalRequest = chain.request();
        // Only the path is taken, from the request before any host rewrite; the rewrite below
        // keeps the path, so the signed path is the same either way.
        String url = originalRequest.url().url().getPath();
        String moduleName = originalRequest.header("host_module");
        if (!TextUtils.isEmpty(moduleName)) {
            if (TextUtils.equals(moduleName, "MODULE_AGENT")) {

                // Only scheme, host and port come from the module host, and the original path and
                // query are kept. If the module host cannot be parsed, the request goes out
                // unchanged.
                String realHost = ammsHostManager.getInstance().getModuleHost("MODULE_AGENT", false);

                //获取新的URL
                HttpUrl newBaseUrl = HttpUrl.parse(realHost);

                //重建新的请求
                if (newBaseUrl != null) {
                    // 包括/ 的path
                    HttpUrl finalHttpUrl = originalRequest.url()
                            .newBuilder()
                            .scheme(newBaseUrl.scheme())
                            .host(newBaseUrl.host())
                            .port(newBaseUrl.port())
                            .build();
                    originalRequest = originalRequest.newBuilder().url(finalHttpUrl).build();
                }
            }
        }

        // Headers are rebuilt on every request, so time, custom and sign are fresh on each call.
        Map<String, String> headers = buildHeaders(url);
        Request.Builder builder = originalRequest.newBuilder();
        // addHeader appends, so a header of the same name already on the request is kept alongside
        // the new one.
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }

        return chain.proceed(builder.build());
    }


}
