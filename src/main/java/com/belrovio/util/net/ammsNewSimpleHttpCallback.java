/*
 * Converts a Retrofit String response into a typed entity and delivers every outcome on the main
 * thread. onResponse and onFailure turn transport results into numeric codes; a successful body is
 * first checked for a jump_config route, otherwise parseResponse decrypts and reshapes the JSON
 * and deserializes it with Gson into the callback's declared type argument, falling back to an
 * entity that holds the raw bytes. Entities pass through dispatchEntity, which calls onSuccess for
 * rsp_code 1 and onResult otherwise, while errors and routes reach onResult through the post
 * helpers. onResult and onSuccess drop results once the held Context is gone or its Activity is
 * finishing, and failures set hasError so onResponse uploads an error log at its end.
 */
package com.belrovio.util.net;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belrovio.act.ammsICommonRouterService;
import com.belrovio.ammsBaseApplication;
import com.belrovio.base.ammsBaseAbActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsResultJumpEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.model.net.ammsNetResponseInterceptor;
import com.belrovio.model.net.callback.ammsHttpRequestCallBack;
import com.belrovio.model.net.factory.ammsAEsUtils;
import com.belrovio.util.ammsJsonUtils;
import com.belrovio.util.ammsLogUtils;
import com.belrovio.util.ammsMD5Utils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.gson.ammsIntDefault0Adapter;
import com.didi.drouter.api.DRouter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ammsNewSimpleHttpCallback<T extends ammsBaseEntity> implements Callback<String>, ammsHttpRequestCallBack<T> {
    
    /**
     * Codes for which showErrorToast shows nothing; this includes the internal codes -4 and -2
     * posted by onResponse, but not -3 (timeout) or -1 (network failure) from onFailure, so those
     * two do produce a toast.
     */
    public final List<Integer> ignoredErrorCodes = Arrays.asList(
            401, -1006, 0, -4, 10000, 502, 504, -2);

    /**
     * Keys written into the reshaped JSON by parseResponse, so Gson sees the envelope's msg and
     * code under these names.
     */
    public final String rspMsgKey = "rsp_msg";
    public final String rspCodeKey = "rsp_code";
    public final String rspDataKey = "rsp_data";
    /**
     * Envelope keys read from the raw server response; parseResponse copies time, encrypt, sign,
     * used_time and reqs from the envelope into the data object.
     */
    public final String dataKey = "data";
    public final String msgKey = "msg";
    public final String codeKey = "code";
    public final String timeKey = "time";
    public final String encryptKey = "encrypt";
    public final String signKey = "sign";
    public final String usedTimeKey = "used_time";
    public final String reqsKey = "reqs";
    public final String jsonContentType = "application/json;charset=UTF-8";
    public final String networkErrorMessage = "网络异常，请检查网络";
    /**
     * Set by the failure branches of onResponse and cleared when an entity is dispatched; read
     * once at the end of onResponse to decide whether to upload an error log.
     */
    public boolean hasError = false;
    /**
     * Held weakly so a pending request does not keep the Context alive; a cleared reference makes
     * onResult and onSuccess return without doing anything.
     */
    public WeakReference<Context> contextRef;

    public ammsNewSimpleHttpCallback(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public void onResult(int code, T entity, String message, ammsRouteInfoBean ammsRouteInfoBean) {
        // Runs on the main thread when reached through the post helpers; the Context checks must
        // come first so nothing touches a destroyed screen.
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Tells a base activity its request is over before any code-specific handling, including
        // the route and early-return paths below.
        if (context instanceof ammsBaseAbActivity) {
            ((ammsBaseAbActivity) context).onRequestFinished();
        }
        // -40000 is the code postRouteToMain receives from onResponse when the data holds a
        // jump_config.
        if (code == -40000) {
            if (ammsRouteInfoBean == null) {
                return;
            }
            // wait is given in seconds
            int i = ammsRouteInfoBean.getWait() * 1000;
            // For example, a wait of 3 gives 3000 ms: the message is toasted now and the route
            // opens three seconds later; a wait of 0 or less opens it at once with no toast.
            if (i > 0) {
                ammsToastUtils.postMessage(context, message, 1);
                // Handler() binds to the current thread's looper, which is the main looper when
                // onResult was posted by this class.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((ammsICommonRouterService) DRouter.build(ammsICommonRouterService.class).getService()).openRoute(ammsRouteInfoBean);
                    }
                }, i);
            } else {
                ((ammsICommonRouterService) DRouter.build(ammsICommonRouterService.class).getService()).openRoute(ammsRouteInfoBean);
            }
        } else {
            // Every non-route code passes through here, so 0 is filtered by the ignored list and
            // shows no toast before onSuccessCode runs.
            showErrorToast(code, message);
            if (code == 0) {
                onSuccessCode(code, entity);
            }
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        // Matches on the throwable's text, so any exception whose class name or message contains
        // "timeout" in any case maps to -3; everything else maps to -1.
        if (t.toString().toLowerCase().contains("timeout")) {
            postErrorToMain(-3, "请求超时", ammsNewSimpleHttpCallback.this);
        } else {
            postErrorToMain(-1, "网络异常，请检查网络", ammsNewSimpleHttpCallback.this);
        }
    }

    @Override
    public final void onSuccess(T entity) {
        // Same lifetime guards as onResult; the method is final so subclasses receive successful
        // entities only through onEntityReceived.
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        onEntityReceived(entity);
    }

    /**
     * Hook for subclasses; called on the main thread with an entity whose rsp_code was 1.
     */
    public void onEntityReceived(T entity) {
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        String errorLog = "";
        String responseBody = response.body();
        // A missing body maps to -4, which is an ignored code, so the user sees no toast.
        if (responseBody == null) {
            postErrorToMain(-4, "网络请求异常", ammsNewSimpleHttpCallback.this);
            return;
        }
        try {
            byte[] bytes = responseBody.getBytes();
            if (bytes == null || bytes.length == 0) {
                postErrorToMain(-4, "网络请求异常", ammsNewSimpleHttpCallback.this);
                return;
            }
            // This decoded copy is only used by the non-200 default branch; the 200 path parses
            // responseBody directly.
            String result2 = new String(bytes, Charset.forName("UTF-8"));
            int httpCode = response.code();
            if (httpCode != 200) {
                // 404, 500 and 503 are reported without reading the body; any other non-200 status
                // is parsed so the server's rsp_status and rsp_msg can be shown.
                switch (httpCode) {
                    case 404:
                    case 500:
                    case 503:
                        hasError = true;
                        postErrorToMain(-4, "网络请求异常", ammsNewSimpleHttpCallback.this);
                        break;
                    default:
                        hasError = true;
                        errorLog = "code 2===" + "";
                        // A parse exception here is caught by the outer handler and reported as
                        // -2.
                        T entity = parseResponse(result2, ammsNewSimpleHttpCallback.this);
                        if (entity == null) {
                            postErrorToMain(-4, "网络请求异常", ammsNewSimpleHttpCallback.this);
                        } else {
                            postErrorToMain(entity.getRsp_status(), entity.getRsp_msg(), ammsNewSimpleHttpCallback.this);
                        }
                }
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    boolean routed = false;
                    // a failed response may carry a jump configuration instead of data
                    if (jsonObject.optInt(codeKey) != 1) {
                        try {
                            String dataString = jsonObject.optString(dataKey);
                            dataString = decryptData(jsonObject, dataString);
                            // If data is not a JSON object, the local catch swallows the error and
                            // routed stays false, so the body is parsed normally below.
                            JSONObject subObject = new JSONObject(dataString);
                            if (null != subObject.optJSONObject("jump_config")) {
                                ammsResultJumpEntity itemResBean = ammsJsonUtils.fromJson(dataString, ammsResultJumpEntity.class);
                                ammsRouteInfoBean configBean = itemResBean.getJump_config();
                                String msg = jsonObject.optString("msg");
                                postRouteToMain(-40000, msg, configBean, this);
                                // Prevents the same response from also being parsed and dispatched
                                // as an entity.
                                routed = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (!routed) {
                        T entity = parseResponse(responseBody, ammsNewSimpleHttpCallback.this);
                        if (entity == null) {
                            // Only reached when parsing produced no entity; the bytes are wrapped
                            // so the caller still receives something.
                            entity = createRawEntity(bytes);
                        }
                        if (entity == null) {
                            hasError = true;
                            errorLog = "code 1===" + responseBody;
                            postErrorToMain(-4, "网络请求异常", ammsNewSimpleHttpCallback.this);
                        } else {
                            hasError = false;
                            dispatchEntity(entity, ammsNewSimpleHttpCallback.this);
                        }
                    }
                } catch (Exception e) {
                    // Covers a 200 body that is not valid JSON or fails Gson conversion; -2 is an
                    // ignored code, so no toast appears.
                    e.printStackTrace();
                    hasError = true;
                    errorLog = "code 3===" + e.getMessage();
                    postErrorToMain(-2, "数据请求异常", ammsNewSimpleHttpCallback.this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            hasError = true;
            errorLog = "code 3===" + e.getMessage();
            postErrorToMain(-2, "数据请求异常", ammsNewSimpleHttpCallback.this);
        }
        // Uploads the request URL, the request body's toString, the errorLog text and the HTTP
        // status; for 404, 500 and 503 errorLog is still empty.
        if (hasError) {
            uploadErrorLog(call.request().url().toString(),
                    call.request().body() == null ? "" : call.request().body().toString(),
                    ammsStringUtils.nullToEmpty(errorLog), response.code() + "");
        }
    }

    /**
     * Posts to the main looper; if the response interceptor consumes the entity nothing else
     * happens, otherwise rsp_code 1 goes to onSuccess and any other code is posted again through
     * forwardResult, so onResult runs on a later main-loop pass.
     */
    public final <T extends ammsBaseEntity> void dispatchEntity(final T entity, final ammsNewSimpleHttpCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ammsNetResponseInterceptor.intercept(entity)) {
                    return;
                }
                int rspStatus = entity.getRsp_code();
                if (rspStatus == 1) {
                    callback.onSuccess(entity);
                } else {
                    forwardResult(ammsNewSimpleHttpCallback.this, entity.getRsp_code(), entity, entity.getRsp_msg(), callback);
                }
            }
        });
    }

    /**
     * Delivers an entity result with no route info, logging a non-empty message first.
     */
    public final <T extends ammsBaseEntity> void postToMain(final int code, final T t, final String message, final ammsHttpRequestCallBack callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(message)) {
                    ammsLogUtils.logInfo(message);
                }
                callback.onResult(code, t, message, null);
            }
        });
    }

    /**
     * Delivers a route with a null entity; onResult only acts on the route when the code is
     * -40000.
     */
    public final void postRouteToMain(final int code, final String message, final ammsRouteInfoBean info, final ammsHttpRequestCallBack callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(message)) {
                    ammsLogUtils.logInfo(message);
                }
                callback.onResult(code, null, message, info);
            }
        });
    }

    /**
     * Delivers an error with both the entity and the route null, so onResult skips onSuccessCode
     * for any code other than 0.
     */
    public final void postErrorToMain(final int code, final String message, final ammsHttpRequestCallBack callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(message)) {
                    ammsLogUtils.logInfo(message);
                }
                callback.onResult(code, null, message, null);
            }
        });
    }

    /**
     * Hook for subclasses, called from onResult only when the code is 0, after showErrorToast has
     * run.
     */
    public void onSuccessCode(int code, T entity) {
    }

    public void showErrorToast(int i, String s) {
        if (!isIgnoredCode(i)) {
            // Uses the application instance so the toast does not depend on the caller's Activity
            // still existing.
            ammsToastUtils.showMessage(ammsBaseApplication.getInstance(), s);
        }
    }

    public final String decryptData(JSONObject jsonObject, String dataString) {
        if (!TextUtils.isEmpty(dataString)) {
            // Empty-array literals become null before any decryption, for example "[]" alone
            // becomes "null".
            dataString = dataString.replace("[]", "null");
        }
        // Without an encrypt field, or with a value other than 1, the text is returned with only
        // the array replacement applied.
        int encryptNum = jsonObject.has(encryptKey) ? (int) jsonObject.opt(encryptKey) : 0;
        if (encryptNum == 1) {
            // keys are derived from the response's sign and time fields
            String time = jsonObject.has(timeKey) ? jsonObject.opt(timeKey).toString() : "";
            String sign = jsonObject.has(signKey) ? jsonObject.opt(signKey).toString() : "";
            // Each key is the first 16 characters of an MD5 result; a missing time or sign field
            // is treated as an empty string.
            String signKey = ammsMD5Utils.md5(sign).substring(0, 16);
            String aesKey = ammsMD5Utils.md5("key_" + time).substring(0, 16);
            dataString = ammsAEsUtils.decrypt(dataString, signKey, aesKey);
        }
        return dataString;
    }

    public final boolean isIgnoredCode(int code) {
        // contains compares boxed Integers with equals, so any int in the list matches.
        return ignoredErrorCodes.contains(code);
    }


    public final <T extends ammsBaseEntity> T parseResponse(String jsonText, ammsNewSimpleHttpCallback<T> callback) throws Exception {
        if (TextUtils.isEmpty(jsonText)) {
            return null;
        }
        JSONObject root = new JSONObject(jsonText);
        // A missing data field becomes "", and a JSON null becomes the text "null".
        String rawData = root.has(dataKey) ? root.opt(dataKey).toString() : "";
        String dataString = decryptData(root, rawData);
        ammsLogUtils.logInfo("realData==>" + dataString);
        String validData = "";
        // When code is present and not 1, data is kept only if it is an object with a beian_info
        // field; code is then forced to 1 so the entity counts as a success, while otherwise put
        // with null removes data from root.
        if (root.has(codeKey) && root.getInt(codeKey) != 1) {
            if (dataString == null || TextUtils.equals("null", dataString)) {
                root.put(dataKey, null);
            } else if (!dataString.startsWith("{") || !new JSONObject(dataString).has("beian_info")) {
                root.put(dataKey, null);
            } else {
                root.put(codeKey, 1);
                validData = dataString;
            }
        } else {
            validData = dataString;
        }
        JSONObject dataJson = null;
        if (!TextUtils.isEmpty(validData)) {
            // An array is wrapped under data, for example "[1,2]" becomes {"data":[1,2]}; an
            // object is used as is; any other text is stored on root as rsp_data.
            if (validData.startsWith("[")) {
                dataJson = new JSONObject();
                dataJson.put(dataKey, new JSONArray(validData));
            } else if (validData.startsWith("{")) {
                dataJson = new JSONObject(validData);
            } else {
                root.put(rspDataKey, validData);
            }
        }
        String processed;
        // Without a data object, root itself is deserialized, with msg and code copied to rsp_msg
        // and rsp_code.
        if (dataJson == null) {
            if (root.has(msgKey)) root.put(rspMsgKey, root.optString(msgKey));
            if (root.has(codeKey)) root.put(rspCodeKey, root.opt(codeKey));
            processed = root.toString();
        } else {
            // Envelope fields are copied into the data object so Gson finds them at the same
            // level; on a name clash the envelope value replaces the data value.
            if (root.has(timeKey)) dataJson.put(timeKey, root.opt(timeKey));
            if (root.has(msgKey)) dataJson.put(rspMsgKey, root.opt(msgKey));
            if (root.has(codeKey)) dataJson.put(rspCodeKey, root.opt(codeKey));
            if (root.has(encryptKey)) dataJson.put(encryptKey, root.opt(encryptKey));
            if (root.has(signKey)) dataJson.put(signKey, root.opt(signKey));
            if (root.has(usedTimeKey)) dataJson.put(usedTimeKey, root.opt(usedTimeKey));
            if (root.has(reqsKey)) dataJson.put(reqsKey, root.opt(reqsKey));
            processed = dataJson.toString();
        }
        // The adapter is registered for boxed Integer fields only.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Integer.class, new ammsIntDefault0Adapter())
                .create();
        // the entity type comes from the callback's generic declaration
        Type responseType;
        // The first generic interface of the runtime class supplies the type; when that class
        // declares none, its superclass's type argument is used, as for an anonymous subclass of
        // ammsNewSimpleHttpCallback<UserEntity>, which yields UserEntity.
        Type[] interfaces = callback.getClass().getGenericInterfaces();
        if (interfaces != null && interfaces.length > 0) {
            Type iface = interfaces[0];
            if (iface instanceof ParameterizedType) {
                responseType = ((ParameterizedType) iface).getActualTypeArguments()[0];
            } else {
                responseType = ammsBaseEntity.class;
            }
        } else {
            Type superClass = callback.getClass().getGenericSuperclass();
            if (superClass instanceof ParameterizedType) {
                responseType = ((ParameterizedType) superClass).getActualTypeArguments()[0];
            } else {
                responseType = superClass;
            }
        }
        // Replaces empty arrays anywhere in the document, so {"list":[]} reaches Gson as
        // {"list":null}; onRawData sees exactly this final text.
        String result = processed.replace("[]", "null");
        callback.onRawData(result);
        return gson.fromJson(result, responseType);
    }

    /**
     * Builds a plain base entity cast unchecked to T and gives it a copy of the bytes, so later
     * changes to the caller's array do not affect it.
     */
    public final <T extends ammsBaseEntity> T createRawEntity(byte[] byteArray) {
        if (byteArray == null) {
            return null;
        }
        T entity = (T) new ammsBaseEntity();
        entity.setImgByteArray(byteArray.clone());
        return entity;
    }

    public final void uploadErrorLog(String url, String param, String errorLog, String httpCode) {
        // Failures of the error-log endpoint itself are not uploaded, so a failing upload does not
        // start another upload.
        if (url.contains("/api/error/addAppErrorLog")) {
            return;
        }
        ammsAppErrorUploadManager.uploadErrorLog("", "", "", url, param, errorLog, httpCode);
    }

    /**
     * Hook for subclasses; receives the reshaped JSON text just before Gson converts it.
     */
    public void onRawData(String raw) {
    }

    /**
     * Static route from dispatchEntity's Runnable to postToMain on the given outer instance.
     */
    public static void forwardResult(ammsNewSimpleHttpCallback outer, int code, ammsBaseEntity t, String msg, ammsHttpRequestCallBack callback) {
        outer.postToMain(code, t, msg, callback);
    }
}
