package wendu.dsbridge;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 带 JS 桥的 WebView：JS 通过 _dsbridge.call("命名空间.方法", 参数) 调用 addJavascriptObject 注册的
 * 对象上带 @JavascriptInterface 的方法；callHandler 调用页面注册的 JS 方法并取回返回值
 */
public class ammsDWebView extends WebView {

    public static final String BRIDGE_NAME = "_dsbridge";

    public Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    public Map<Integer, ammsOnReturnValue> handlerMap = new HashMap<>();
    public int callID = 0;
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public ammsDWebView(Context context) {
        super(context);
        init();
    }

    public ammsDWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return invokeNative(methodName, argStr);
            }
        }, BRIDGE_NAME);
        addJavascriptObject(new Object() {
            @JavascriptInterface
            public void returnValue(Object obj) {
                JSONObject jsonObject = (JSONObject) obj;
                try {
                    int id = jsonObject.getInt("id");
                    boolean isCompleted = jsonObject.getBoolean("complete");
                    Object data = jsonObject.has("data") ? jsonObject.get("data") : null;
                    final ammsOnReturnValue handler = handlerMap.get(id);
                    if (handler != null) {
                        handler.onValue(data);
                        if (isCompleted) {
                            handlerMap.remove(id);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, "_dsb");
    }

    /**
     * namespace 为空串时方法名不带前缀
     */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    public final String invokeNative(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            int dot = methodName.lastIndexOf('.');
            String namespace = dot < 0 ? "" : methodName.substring(0, dot);
            String name = methodName.substring(dot + 1);
            Object jsb = javaScriptNamespaceInterfaces.get(namespace);
            if (jsb == null) {
                return ret.toString();
            }
            JSONObject args = new JSONObject(argStr);
            Object arg = args.has("data") ? args.get("data") : null;
            final String callback = args.has("_dscbstub") ? args.getString("_dscbstub") : null;
            Method method = findMethod(jsb.getClass(), name, callback != null);
            if (method == null || !method.isAnnotationPresent(JavascriptInterface.class)) {
                return ret.toString();
            }
            method.setAccessible(true);
            Object retData;
            if (callback != null) {
                retData = method.invoke(jsb, arg, new ammsCompletionHandler<Object>() {
                    @Override
                    public void complete(Object retValue) {
                        JSONObject result = new JSONObject();
                        try {
                            result.put("code", 0);
                            result.put("data", retValue);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        evaluateOnMain("try{" + callback + "(" + result + ");delete window." + callback + ";}catch(e){};");
                    }
                });
            } else {
                retData = method.invoke(jsb, arg);
            }
            ret.put("code", 0);
            ret.put("data", retData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    public final Method findMethod(Class<?> cls, String name, boolean async) {
        for (Method method : cls.getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (!method.getName().equals(name)) {
                continue;
            }
            if (async && types.length == 2 && types[1] == ammsCompletionHandler.class) {
                return method;
            }
            if (!async && types.length == 1) {
                return method;
            }
        }
        return null;
    }

    public <T> void callHandler(String method, Object[] args, ammsOnReturnValue<T> handler) {
        int id = callID++;
        if (handler != null) {
            handlerMap.put(id, handler);
        }
        JSONObject msg = new JSONObject();
        try {
            msg.put("method", method);
            msg.put("callbackId", id);
            msg.put("data", new JSONArray(args == null ? Arrays.asList() : Arrays.asList(args)).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        evaluateOnMain("window._handleMessageFromNative(" + msg + ")");
    }

    public <T> void callHandler(String method, ammsOnReturnValue<T> handler) {
        callHandler(method, null, handler);
    }

    public final void evaluateOnMain(final String script) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, (ValueCallback<String>) null);
            }
        });
    }

    /**
     * 页面选择文件等返回结果，由子类处理
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
