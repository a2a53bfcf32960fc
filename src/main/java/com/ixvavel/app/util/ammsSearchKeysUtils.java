/*
 * Fetches search keyword suggestions over HTTP with OkHttp, parses the JSON with Gson and hands
 * the list to a listener on the UI thread. The host comes from a system property with a fallback,
 * and the keyword is URI-encoded into the query string. The body is read on OkHttp's callback
 * thread before parsing is posted to the activity.
 */
package com.ixvavel.app.util;

import android.app.Activity;
import android.net.Uri;

import com.belrovio.manager.ammsHostManager;
import com.belrovio.util.net.ammsNetManager;
import com.google.gson.Gson;
import com.ixvavel.app.entity.commodity.ammsCommoditySearchKeywordBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class ammsSearchKeysUtils {

    public interface OnResultListener {
        void onSuccess(List<String> keywords);
    }

    public static void searchKeywords(final Activity activity, String kw, final OnResultListener listener) {
        // Only the host and the q parameter vary; the rest of the query string is fixed.
        String url = System.getProperty(ammsHostManager.HOST_PROPERTY, "https://suggest.taobao.com") + "/sug?code=utf-8&q=" + Uri.encode(kw) + "&_ksTS=1537438744083_997&k=1&area=c2c&bucketid=7";
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        ammsNetManager.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {

            // Failures are ignored, so the listener is never called and callers get no signal.
            @Override
            public void onFailure(Call call, IOException e) {

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, off the main thread, because string() performs I/O; it
                // can be consumed only once.
                final String body = response.body().string();
                try {
                    //把UI事件放到消息队列里，等待执行
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {//这个方法就是在主线程中执行
                            // Any parse error, including a null result list, is caught and
                            // dropped, and the listener then receives nothing.
                            try {
                            Gson gson = new Gson();
                            ammsCommoditySearchKeywordBean data = gson.fromJson(body, ammsCommoditySearchKeywordBean.class);
                            List<String> kws = new ArrayList<String>();
                            List<List<String>> ks = data.getResult();
                            for (int i = 0; i < ks.size(); i++) {
                                // Each suggestion row contributes only its first element. Null
                                // and empty rows are skipped.
                                if (ks.get(i) != null && !ks.get(i).isEmpty())
                                    kws.add(ks.get(i).get(0));
                            }
                            // On success the listener gets the list even when it is empty; rows
                            // [["a","1"],[],["b"]] give ["a","b"].
                            if (listener != null)
                                listener.onSuccess(kws);
                            } catch (Exception e) { }
                        }
                    });
                } catch (Exception e) { }
            }
        });
    }

}
