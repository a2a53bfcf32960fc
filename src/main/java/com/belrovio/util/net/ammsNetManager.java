/*
 * Wraps OkHttp and Retrofit behind one shared instance to send network requests, download files,
 * read remote text line by line and upload files. The constructor builds a base OkHttpClient with
 * a custom DNS, a header interceptor, no proxy and HTTP/1.1 only, then a Retrofit instance tied to
 * that client. getApi and createService build their services from that Retrofit instance, while
 * downloadFileWithProgress uses the client field directly. applyCertPinning and applyTrustAllSsl
 * replace the client field but not the Retrofit instance, so only calls made through the field see
 * their settings. executeJsRequest is static and builds its own short-lived client for each call.
 */
package com.belrovio.util.net;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belrovio.config.ammsCommonConstants;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsCertEntity;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsHostManager;
import com.belrovio.model.net.ammsJsRequestBean;
import com.belrovio.model.net.factory.ammsRequestParamsFactory;
import com.belrovio.util.ammsBase64;
import com.belrovio.util.ammsBase64Utils;
import com.belrovio.util.ammsJsonUtils;
import com.belrovio.util.ammsLogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CertificatePinner;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络请求管理（单例）
 */
public class ammsNetManager {

    /**
     * The read timeout is longer than the connect and write timeouts, 100 s against 60 s, so slow
     * server responses are allowed more time than connection setup.
     */
    public ammsNetManager() {// 获取OkHttpClient对象

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(100L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS);

        // Host names for this client are resolved through this DNS implementation rather than the
        // system resolver.
        ammsHttpDns dns = new ammsHttpDns();
        builder.dns(dns);//自定义的DNS

        //添加header的拦截器
        ammsHeadInterceptor mHeaderInterceptor = new ammsHeadInterceptor();
        // Added as an application interceptor, so it runs once per call, before any retry or
        // redirect.
        builder.addInterceptor(mHeaderInterceptor);

        // 禁用系统代理
        builder.proxy(Proxy.NO_PROXY);

        // 强制使用HTTP/1.1
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));

        // Built before the Retrofit instance so the Retrofit instance holds this exact client
        // object; later reassignment of the field does not reach Retrofit.
        client = builder.build();

        // Retrofit rejects a base URL whose path does not end in '/', so the host returned here
        // must meet that rule or the constructor throws.
        String baseUrl = ammsHostManager.getInstance().getHost("common", false);

        // 获取Retrofit对象
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)                        // 设置API主机地址
                .client(client)                             // 设置自定义OKHttpClient实现类
                .addConverterFactory(ScalarsConverterFactory.create())   // 设置回调数据格式为String
                .build();
    }

    /**
     * Uses the scalars converter, so service methods can declare String or primitive results as
     * well as the built-in ResponseBody.
     */
    public Retrofit retrofit;   // Retrofit实例

    /**
     * Reassigned by applyCertPinning and applyTrustAllSsl, each building a new client from the
     * current one, so repeated calls stack their settings.
     */
    public OkHttpClient client;


    /**
     * Delegates to the nested holder, whose static field is created when the holder class is first
     * used, giving one lazily built instance.
     */
    public static ammsNetManager getInstance() {
        return ammsNetManager.InstanceFactory.getInstance();
    }

    /**
     * The holder's static initializer runs the constructor once, under the JVM's
     * class-initialization lock.
     */
    public static class InstanceFactory {
        public static ammsNetManager instance = new ammsNetManager();

        public static ammsNetManager getInstance() {
            return instance;
        }
    }


    /**
     * Creates a TLS context whose only trust manager is a TrustAllCerts instance; any failure,
     * including one thrown while building the delegate, is printed and null is returned.
     */
    public static javax.net.ssl.SSLSocketFactory createTrustAllSocketFactory() {
        try {
            javax.net.ssl.SSLContext sslContext = javax.net.ssl.SSLContext.getInstance("TLS");
            javax.net.ssl.TrustManager[] trustAllManagers = new javax.net.ssl.TrustManager[]{
                    new TrustAllCerts()
            };
            // A null key manager array means the context presents no client certificate.
            sslContext.init(null, trustAllManagers, new java.security.SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Forwards every check and the accepted-issuer list to the platform default X509TrustManager,
     * so certificate decisions match the system trust store.
     */
    public static class TrustAllCerts implements javax.net.ssl.X509TrustManager {
        /**
         * Resolved once per instance; if no default trust manager exists, the
         * IllegalStateException escapes from the constructor of this class.
         */
        private final javax.net.ssl.X509TrustManager delegate = defaultTrustManager();

        @Override
        public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType) throws java.security.cert.CertificateException {
            delegate.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType) throws java.security.cert.CertificateException {
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public java.security.cert.X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }

        /**
         * Initialising the factory with a null KeyStore loads the system default trust store; the
         * first X509TrustManager found is returned.
         */
        private static javax.net.ssl.X509TrustManager defaultTrustManager() {
            try {
                javax.net.ssl.TrustManagerFactory factory = javax.net.ssl.TrustManagerFactory.getInstance(
                        javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
                factory.init((java.security.KeyStore) null);
                for (javax.net.ssl.TrustManager tm : factory.getTrustManagers()) {
                    if (tm instanceof javax.net.ssl.X509TrustManager) {
                        return (javax.net.ssl.X509TrustManager) tm;
                    }
                }
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            // Reached only when the factory offers no X509TrustManager at all.
            throw new IllegalStateException("No X509TrustManager available");
        }
    }

    /**
     * Passes each hostname check to the default HttpsURLConnection verifier, so results match the
     * platform's own hostname matching.
     */
    public static class TrustAllHostnameVerifier implements javax.net.ssl.HostnameVerifier {
        @Override
        public boolean verify(String hostname, javax.net.ssl.SSLSession session) {
            return javax.net.ssl.HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    /**
     * Turns a JSON request description into one OkHttp call and reports the result asynchronously;
     * empty or unparsable input returns without calling the listener at all.
     */
    public static void executeJsRequest(String jsonStr, final StartJsListener startJsListener) {
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }

        ammsJsRequestBean jsBean = ammsJsonUtils.fromJson(jsonStr, ammsJsRequestBean.class);
        if (jsBean == null) {
            return;
        }

        // Headers arrive as a JSON object string; each key becomes a header name and its value is
        // read with getString.
        String headersStr = jsBean.getHeaders();
        Map<String, String> headerMap = new HashMap<>();
        String contentType = "";

        try {
            JSONObject headerJA = new JSONObject(headersStr);
            Iterator it = headerJA.keys();

            while (it.hasNext()) {
                String key = it.next().toString();

                headerMap.put(key, headerJA.getString(key));

            }

            // The default User-Agent is only added when header parsing reaches this point; an
            // invalid or null headers string skips it and leaves the map as far as it got.
            if (TextUtils.isEmpty(headerMap.get("User-Agent"))) {
                headerMap.put("User-Agent", ammsCommonConstants.getUserAgent());
            }

            // Stays an empty string when header parsing fails, which makes the later octet-stream
            // comparison false.
            contentType = headerMap.get("Content-Type");
        } catch (Exception e) {
            e.printStackTrace();
        }

        Headers headers = Headers.of(headerMap);

        Request request;

        // octet-stream 请求的参数为 Base64，响应同样按 Base64 解码
        boolean hasBase64 = false;

        // Type "1" means a POST; any other value, including null, builds a GET with the params put
        // into the URL.
        if (TextUtils.equals(jsBean.getType(), "1")) {

            RequestBody postBody;
            if (!TextUtils.isEmpty(jsBean.getParams())) {

                // The match is exact, so a value such as "application/octet-stream; charset=x"
                // falls through to the JSON or form branches.
                if (TextUtils.equals(contentType, "application/octet-stream")) {
                    hasBase64 = true;
                    try {
                        byte[] bytes = ammsBase64Utils.decode(jsBean.getParams());
                        postBody = RequestBody.create(MediaType.parse("application/octet-stream"), bytes);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A params string that fails to decode still sends a POST, but with an
                        // empty octet-stream body.
                        postBody = RequestBody.create(MediaType.parse("application/octet-stream"), "");
                    }
                } else if (jsBean.isJsonBody()) {
                    postBody = RequestBody.create(
                            MediaType.parse("application/json;charset=UTF-8"),
                            jsBean.getParams()
                    );
                } else {

                    // Each key of the params JSON becomes a form field, its value converted with
                    // String.valueOf: for {"a":5,"b":{"c":1}} the fields are a=5 and b={"c":1}; if
                    // parsing fails, the form is sent empty.
                    FormBody.Builder builder = new FormBody.Builder();

                    String paramsStr = jsBean.getParams();

                    JSONObject paramsJA = null;

                    try {
                        paramsJA = new JSONObject(paramsStr);
                        Iterator it = paramsJA.keys();

                        while (it.hasNext()) {
                            String key = it.next().toString();


                            builder.add(key, String.valueOf(paramsJA.get(key)));

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    postBody = builder.build();
                }

            } else {
                // With no params at all, an empty JSON object is posted, not an empty body.
                postBody = RequestBody.create(
                        MediaType.parse("application/json;charset=UTF-8"),
                        "{}"
                );
            }

            request = new Request.Builder()
                    .url(jsBean.getUrl())
                    .headers(headers)
                    .post(postBody)
                    .build();

        } else {
            // Parse failures leave the map empty, so the URL is built from jsBean's URL with no
            // extra query values.
            String paramsStr = jsBean.getParams();
            Map<String, Object> paramMap = new HashMap<>();
            try {
                JSONObject object = new JSONObject(paramsStr);
                Iterator it = object.keys();

                while (it.hasNext()) {
                    String key = it.next().toString();


                    paramMap.put(key, object.get(key));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            String urlAddress = ammsRequestParamsFactory.buildUrl(jsBean.getUrl(), paramMap);
            request = new Request.Builder()
                    .url(urlAddress)
                    .headers(headers)
                    .get()
                    .build();
        }

        // A new client per call: it has none of the main client's custom DNS, header interceptor
        // or pinning, and does not retry after a connection failure.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(100L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS);

        // 与主客户端保持一致：禁用系统代理
        builder.proxy(Proxy.NO_PROXY);
        // 强制使用HTTP/1.1
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));

        OkHttpClient client = builder.build();

        // The callback can only capture effectively final locals, hence this copy of the flag.
        final boolean finalHasBase64 = hasBase64;

        // OkHttp runs these callbacks on its worker threads, so listener code must not touch UI
        // state directly.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures and HTTP errors both report code -1; only the message tells
                // them apart.
                startJsListener.onError(-1, "onFailure::" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String jsonStr = "";

                if (response.isSuccessful()) {

                    if (response.body() == null) {
                        startJsListener.onError(-1, "response.body() == null");

                    } else {
                        if (finalHasBase64) {
                            byte[] bodyData = response.body().bytes();
                            // Only when the request was sent as octet-stream is the response body
                            // Base64-decoded; the bytes are turned into text with the platform
                            // default charset.
                            jsonStr = new String(ammsBase64.getInstance().decode(bodyData));
                        } else {
                            jsonStr = response.body().string();
                        }

                        startJsListener.onSuccess(jsonStr);
                    }
                } else {
                    // The message has the form "code==reason", for example "404==Not Found".
                    startJsListener.onError(-1, response.code() + "==" + response.message());
                }
            }
        });
    }


    /**
     * JS 请求结果回调
     */
    public interface StartJsListener {
        void onSuccess(String jsonStr);

        void onError(int code, String msg);
    }

    /**
     * 下载文件接口
     */
    public interface ReqProgressCallBack extends retrofit2.Callback<ResponseBody> {
        /**
         * Adds progress reporting to a Retrofit callback; the success and failure methods come
         * from retrofit2.Callback.
         */
        void onProgress(retrofit2.Call<ResponseBody> call, long progress, long total);
    }

    /**
     * Streams a Retrofit download into fileDirPath/fileName and reports progress, success or
     * failure to the callback; if the directory cannot be created, it returns without any
     * callback.
     */
    public <T extends ammsBaseEntity> void downloadFile(String url
            , String fileName, String fileDirPath
            , final ReqProgressCallBack progressCallBack) {
        //创建目录
        File dirs = new File(fileDirPath);
        // mkdirs returns false when the directory already exists, so the result is checked with
        // exists instead.
        dirs.mkdirs();
        if (!dirs.exists()) return;
        //创建文件
        final File file = new File(fileDirPath, fileName);

        Request request = new Request.Builder()
                .addHeader("Accept-Encoding", "identity")
                .addHeader("User-Agent", ammsCommonConstants.getUserAgent())
                .url(url)
                .build();

        retrofit2.Call<ResponseBody> call = getApi().downloadStream(url);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<ResponseBody> call, @NonNull retrofit2.Response<ResponseBody> response) {
                ResponseBody body = response.body();
                try {
                    if (body == null) {
                        IOException e = new IOException("下载异常");
                        onFailure(call, e);
                        return;
                    }
                    // Any status other than exactly 200, including other 2xx codes, is a failure,
                    // and the error body text becomes the exception message.
                    if (response.code() != 200) {
                        IOException e = new IOException(body.string());
                        onFailure(call, e);
                        return;
                    }
                    int len;
                    // Each read fills up to 5 MiB: for a 12 MiB body, at least three reads, each
                    // followed by a progress report.
                    byte[] bytes = new byte[5 * 1024 * 1024];
                    long total = 0;
                    long contentLength = body.contentLength();
                    // A length of -1 means the server did not send one, as with chunked responses,
                    // so such downloads fail before the file is opened.
                    if (contentLength <= 0) {
                        IOException e = new IOException("下载异常");
                        onFailure(call, e);
                        return;
                    }
                    InputStream is = body.byteStream();
                    FileOutputStream fos = new FileOutputStream(file);
                    while ((len = is.read(bytes)) != -1) {
                        total += len;
                        fos.write(bytes, 0, len);
                        progressCallBack.onProgress(call, contentLength, total);
                    }
                    fos.flush();
                    is.close();
                    fos.close();
                    if (progressCallBack != null) {
                        // Called only after the file has been flushed and closed, so the callback
                        // sees the complete file.
                        progressCallBack.onResponse(call, response);
                    }
                } catch (Exception e) {
                    ammsLogUtils.logException(e);
                    // Any failure while reading or writing, including from opening the file, ends
                    // in the same onFailure path, which cancels the call if it is still active.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, @NonNull Throwable e) {
                if (!call.isCanceled()) {
                    call.cancel();
                }
                progressCallBack.onFailure(call, e);
            }
        });
    }

    /**
     * 下载文件接口
     */
    public interface NewReqProgressCallBack extends Callback {
        /**
         * OkHttp counterpart of ReqProgressCallBack, adding progress reporting to an OkHttp
         * Callback.
         */
        void onProgress(Call call, long progress, long total);
    }

    /**
     * Same job as downloadFile but runs on the current client field, so it picks up pinning or TLS
     * settings applied later, and accepts any 2xx status.
     */
    public <T extends ammsBaseEntity> void downloadFileWithProgress(String url
            , String fileName, String fileDirPath
            , final NewReqProgressCallBack progressCallBack) {
        //创建目录
        final File dirs = new File(fileDirPath);
        dirs.mkdirs();
        if (!dirs.exists()) return;
        //创建文件
        final File file = new File(fileDirPath, fileName);
        Request.Builder builder = new Request.Builder();
        Request request = builder.url(url).build();
        // The anonymous object serves as the OkHttp callback; its own onProgress is empty, and
        // progress goes straight to the caller's callback.
        client.newCall(request).enqueue(new NewReqProgressCallBack() {
            @Override
            public void onProgress(Call call, long progress, long total) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
                progressCallBack.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    // Closing the response before reporting releases its connection, since the
                    // body is never read on this path.
                    onFailure(call, new IOException(response.code() + "==" + response.message()));
                    return;
                }
                byte[] buf = new byte[1024];
                int len = 0;
                // Can be -1 when the server sends no length; the download still proceeds, and
                // progress then reports a total of -1.
                long total = response.body().contentLength();
                InputStream fis = response.body().byteStream();
                try {
                    long progress = 0;
                    FileOutputStream fos = new FileOutputStream(file);
                    while ((len = fis.read(buf)) != -1) {
                        progress += len;
                        fos.write(buf, 0, len);
                        // Progress is reported after every read of up to 1 KiB, so large files
                        // produce many callbacks on the OkHttp worker thread.
                        progressCallBack.onProgress(call, total, progress);
                    }
                    fos.flush();
                    fis.close();
                    fos.close();
                    if (progressCallBack != null) {
                        progressCallBack.onResponse(call, response);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    onFailure(call, e);
                }
            }
        });
    }

    /**
     * Receives either the trimmed lines with their concatenation, or an error code.
     */
    public interface ReadTextListener {
        void onSuccess2(List<String> stringArrayList, String stringData);

        void onError2(int code);
    }

    /**
     * Fetches a text resource and splits it into non-blank trimmed lines; an empty URL or a
     * network failure reports -1, and an HTTP status other than 200 reports that status.
     */
    public void readText(String url, final ReadTextListener readTextListener) {
        if (TextUtils.isEmpty(url)) {
            if (readTextListener != null) {
                readTextListener.onError2(-1);
            }
            return;
        }
        retrofit2.Call<ResponseBody> call = getApi().downloadStreamUrl(url);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                if (readTextListener != null) {
                    readTextListener.onError2(-1);
                }
            }

            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                ResponseBody body = response.body();
                int code = response.code();
                if (code == 200) {
                    if (readTextListener != null) {
                        // A 200 response without a body reports 200 as the error code.
                        if (body == null) {
                            readTextListener.onError2(code);
                        } else {
                            try {
                                InputStream is = body.byteStream();
                                // InputStreamReader without a charset decodes with the platform
                                // default.
                                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                                String line;
                                List<String> stringArrayList = new ArrayList<>();
                                StringBuilder stringBuilder = new StringBuilder();
                                while ((line = reader.readLine()) != null) {
                                    // Blank or all-space lines are dropped and kept lines are
                                    // joined with no separator: the body " a \n\n b " gives the
                                    // list [a, b] and the string "ab".
                                    if (!TextUtils.isEmpty(line) && !TextUtils.isEmpty(line.trim())) {
                                        stringArrayList.add(line.trim());
                                        stringBuilder.append(line.trim());
                                    }
                                    String lineLog = "line==" + line;
                                }
                                reader.close();
                                is.close();
                                readTextListener.onSuccess2(stringArrayList, stringBuilder.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Read failures are reported through onSuccess2 with both
                                // arguments null, not through onError2.
                                readTextListener.onSuccess2(null, null);
                            }
                        }
                    }

                } else {
                    if (readTextListener != null) {
                        readTextListener.onError2(code);
                    }
                }
            }
        });
    }


    /**
     * 直接获取Api服务
     */
    public ammsBaseNetApi getApi() {
        // Each call builds a new service proxy from the shared Retrofit instance.
        return createService(ammsBaseNetApi.class);
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    /**
     * 用以获取指定的Api服务
     */
    public <T> T createService(Class<T> service) {
        // Services created here use the client Retrofit was built with, not a client assigned to
        // the field later.
        return retrofit.create(service);
    }

    /**
     * 为 OkHttpClient 启用证书绑定
     */
    public boolean applyCertPinning() {
        try {
            ammsCertEntity entity = ammsAppConfigManager.getInstance().getCertEntity();
            // Pinning needs both the config switch set to 1 and API level 24 or higher; otherwise
            // the fallback TLS setup is applied.
            if (entity.getSwitchX() == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                List<ammsCertEntity.ListBean> list = entity.getList();
                // A null list leaves the client unchanged yet still returns true.
                if (list != null) {
                    CertificatePinner.Builder builder = new CertificatePinner.Builder();
                    for (ammsCertEntity.ListBean certBean : list) {
                        if (TextUtils.isEmpty(certBean.getHash())) {
                            continue;
                        }
                        // Each entry pins its domain to a SHA-256 public-key hash; entries with an
                        // empty hash are skipped, so an all-empty list yields a pinner with no
                        // pins.
                        builder.add(certBean.getDomain(), "sha256/" + certBean.getHash());
                    }
                    client = client.newBuilder().certificatePinner(builder.build()).build();
                }
            } else {
                applyTrustAllSsl();
            }
            return true;
        } catch (Exception e) {
            // Any exception, including from a null config entity, leads to the fallback TLS setup
            // and a false result.
            e.printStackTrace();
            applyTrustAllSsl();
        }
        return false;
    }

    /**
     * Replaces the client with one using the delegating trust manager and hostname verifier
     * defined above.
     */
    public void applyTrustAllSsl() {
        client = client.newBuilder()
                .sslSocketFactory(createTrustAllSocketFactory(), new TrustAllCerts())
                .hostnameVerifier(new TrustAllHostnameVerifier())
                .build();

    }

    /**
     * Sends the file and the fromtype value as one multipart form through the Retrofit upload
     * service; the file part is always labelled image/png.
     */
    public <T extends ammsBaseEntity> void uploadFile(String fromtype, File f, ammsNewSimpleHttpCallback<T> httpCallback) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM)
                .addFormDataPart("file", f.getName(),
                        RequestBody.create(MediaType.parse("image/png"), f));

        builder.setType(MultipartBody.FORM)
                .addFormDataPart("fromtype", fromtype);


        MultipartBody requestBody = builder.build();
        ammsBaseNetApi api = getApi();
        retrofit2.Call<String> stringCall = api.uploadFile(requestBody);
        // The result is delivered through the given callback, which is passed straight to
        // Retrofit's enqueue.
        stringCall.enqueue(httpCallback);


    }

}
