package com.ixvavel.app.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.belrovio.manager.ammsUserManager;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.live.ammsLiveMainActivity;
import com.ixvavel.app.ui.live.ammsLiveMainActivityTest;

import com.umeng.socialize.UMShareAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/** The H5 page: loads the link from the stand-in; its JS bridge reaches the app (user info, the outer-link user, a native page, a link by its alias, the profile edit and WeChat bind). */
@RunWith(RobolectricTestRunner.class)
public class ammsApiLinkH5ActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    /** The platform WebView the X5 stand-in hands on to. */
    static android.webkit.WebView inner(ViewGroup x5) {
        return (android.webkit.WebView) x5.getChildAt(0);
    }

    static String loadedUrl(ViewGroup x5) {
        return shadowOf(inner(x5)).getLastLoadedUrl();
    }

    /** Calls the bridge as the page's script does (_dsbridge.call("DS.method", args) with a callback); returns the script the app answers with. */
    static String callBridge(ViewGroup x5, String method, String data) throws Exception {
        return callBridge(x5, method, data, "dscb0");
    }

    /** callBridge with the page's own name for the callback (each of a page's calls has its own). */
    static String callBridge(ViewGroup x5, String method, String data, String callback) throws Exception {
        call(x5, method, data, callback);
        TestBackend.waitFor(() -> String.valueOf(shadowOf(inner(x5)).getLastEvaluatedJavascript()).contains(callback + "("));
        return shadowOf(inner(x5)).getLastEvaluatedJavascript();
    }

    /** Calls the bridge without waiting for an answer (for calls the app answers with a screen, not a callback). */
    static void call(ViewGroup x5, String method, String data, String callback) throws Exception {
        Object bridge = shadowOf(inner(x5)).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "DS." + method, "{\"data\":" + data + ",\"_dscbstub\":\"" + callback + "\"}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ammsApiLinkH5Activity open(String path, String title) {
        ammsPageManager.openH5Link(RuntimeEnvironment.getApplication(), System.getProperty("ixvavel.host") + path, title);
        return Robolectric.buildActivity(ammsApiLinkH5Activity.class, ammsLiveMainActivityTest.nextOfApp()).setup().get();
    }

    @Test
    public void loadsTheLinkAndAnswersThePagesUserInfoCall() throws Exception {
        ammsApiLinkH5Activity page = open("/h5/help", "帮助中心");
        assertEquals(System.getProperty("ixvavel.host") + "/h5/help", loadedUrl(page.webView));
        assertEquals("帮助中心", page.titleBar.titleView.getText().toString());

        String answer = callBridge(page.webView, "getUserInfo", "null");
        assertTrue(answer, answer.startsWith("try{dscb0({\"code\":0,"));
        assertTrue(answer, answer.contains("小美") && answer.contains("13800000001"));
    }

    @Test
    public void thePageGetsTheOuterLinkUserFromTheBackend() throws Exception {
        ammsApiLinkH5Activity page = open("/h5/outlink", "");
        String answer = callBridge(page.webView, "getH5UserInfo", "null");
        assertTrue(answer, answer.contains("小美"));
    }

    @Test
    public void thePageOpensANativePage() throws Exception {
        ammsApiLinkH5Activity page = open("/h5/live", "直播");
        Object bridge = shadowOf(inner(page.webView)).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "DS.openNativePage", "{\"data\":\"{\\\"type\\\":\\\"native\\\",\\\"page\\\":\\\"LiveMainPage\\\"}\",\"_dscbstub\":\"dscb1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ammsLiveMainActivity.class.getName(), ammsLiveMainActivityTest.nextOfApp().getComponent().getClassName());
    }

    @Test
    public void thePageOpensTheLinkOfTheAliasItNames() throws Exception {
        ammsApiLinkH5Activity page = open("/h5/live", "直播");
        call(page.webView, "openLinkByAlias", "\"help\"", "dscb1");
        assertEquals(System.getProperty("ixvavel.host") + "/h5/help", ammsLiveMainActivityTest.nextOfApp().getStringExtra("h5_url"));
        call(page.webView, "openLinkByAlias", "\"kefu\"", "dscb2");
        assertEquals(System.getProperty("ixvavel.host") + "/kefu", ammsLiveMainActivityTest.nextOfApp().getStringExtra("h5_url"));
    }

    @Test
    public void thePageEditsTheProfileAndStartsTheWechatBind() throws Exception {
        ammsApiLinkH5Activity page = open("/h5/profile", "个人资料");
        String answer = callBridge(page.webView, "onCallNative", "{\"nickname\":\"美美\"}", "dscb1");
        assertTrue(answer, answer.contains("dscb1("));
        assertEquals("保存成功", TestBackend.toast());
        assertTrue(TestBackend.waitFor(() -> "美美".equals(ammsUserManager.getInstance().getUserInfo().getNickname())));
        assertTrue(callBridge(page.webView, "getUserInfo", "null", "dscb2").contains("美美"));

        Map<String, String> wechat = new HashMap<>();
        wechat.put("openid", "wx_open_1");
        wechat.put("name", "小美");
        UMShareAPI.setTestProfile(wechat);
        try {
            call(page.webView, "onPageRefresh", "null", "dscb3");
            assertTrue(TestBackend.waitFor(() -> "绑定成功".equals(TestBackend.toast())));
        } finally {
            UMShareAPI.setTestProfile(null);
        }
    }
}
