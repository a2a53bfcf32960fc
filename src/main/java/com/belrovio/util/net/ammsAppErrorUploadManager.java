/*
 * Sends an error log to the server through ammsNetManager's API. It attaches the device model,
 * brand, OS version, app name and network type from ammsCommonUtils, and Base64-encodes the log
 * text. reportError passes empty strings for every field except the content.
 */
package com.belrovio.util.net;

import com.belrovio.ammsBaseApplication;
import com.belrovio.util.ammsBase64Utils;
import com.belrovio.util.ammsCommonUtils;

public class ammsAppErrorUploadManager {


    public static void reportError(String content){
        uploadErrorLog("","","","","",content,"");
    }

    //上报错误日志
    public static void uploadErrorLog(String accessToken, String uid, String androidId, String url,
                                     String md5ProjectId, String logContent, String androidOAID) {
        // url must not be null. reportError's empty url never matches this path, so its reports
        // always go on to the upload.
        if(url.contains("/api/error/addAppErrorLog")){
            //跳过错误日志上报接口自身的报错
            return;
        }

        String deviceId = ammsCommonUtils.getDeviceModel();
        String deviceName = ammsCommonUtils.getDeviceBrand();
        String mOsVersion = ammsCommonUtils.getOsVersion();
        String appName = ammsCommonUtils.getAppName(ammsBaseApplication.getInstance());
        String networkType = ammsCommonUtils.getNetworkType(ammsBaseApplication.getInstance());


        // The boolean field is sent as the text "false". The call is enqueued with an
        // ammsNewSimpleHttpCallback, so this method returns before the request finishes.
        ammsNetManager.getInstance().getApi().addAppErrorLog(accessToken, uid, androidId, appName, "3.0.1",
                "v4.2.7.20251020", deviceId, mOsVersion,
                false + "",
                networkType, "", "android",
                deviceName, "", "", url, md5ProjectId,
                ammsBase64Utils.encode(logContent), androidOAID)
                .enqueue(new ammsNewSimpleHttpCallback<>(ammsBaseApplication.getInstance()));
    }
}
