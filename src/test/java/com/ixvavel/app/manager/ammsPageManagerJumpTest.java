package com.ixvavel.app.manager;

import static com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ui.activities.ammsAlibcShoppingCartActivity;
import com.ixvavel.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jumps to outside apps from configured entries (Taobao cart, one-key conversion, WeChat service, QQ, mini programs); none of those apps is installed here. */
@RunWith(RobolectricTestRunner.class)
public class ammsPageManagerJumpTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    static Intent next() {
        Intent[] next = new Intent[1];
        TestBackend.waitFor(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void taobaoCartOpensTheCartPageOnceAuthorised() {
        ammsPageManager.routeLink(RuntimeEnvironment.getApplication(), "native", "ShoppingCartPage", "", "购物车", "");
        Intent cart = next();
        assertEquals(ammsAlibcShoppingCartActivity.class.getName(), cart.getComponent().getClassName());
        ammsAlibcShoppingCartActivity page = Robolectric.buildActivity(ammsAlibcShoppingCartActivity.class, cart).setup().get();
        Intent[] h5 = new Intent[1];
        TestBackend.waitFor(() -> h5[0] != null || (h5[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(ammsAlibcShoppingCartActivity.TAOBAO_CART_URL, h5[0].getStringExtra("h5_url"));
    }

    @Test
    public void oneKeyConversionOpensItsH5Page() {
        ammsPageManager.routeLink(RuntimeEnvironment.getApplication(), "OneKey", "", "", "", "");
        String url = next().getStringExtra("h5_url");
        assertTrue(url, url.startsWith(BackendServer.start()) && url.contains("oneKey/index.html"));
    }

    @Test
    public void wechatServiceQqAndMiniProgramSayWhatIsMissing() {
        ammsPageManager.routeLink(RuntimeEnvironment.getApplication(), "native", "WXServiceChatPage", "{\"wechat_chat_id\":\"wwcorp1\",\"wechat_chat_url\":\"https://work.weixin.qq.com/kfid/kf1\"}", "", "");
        assertEquals("当前微信版本不支持，请更新到微信版本", toast());
        ammsPageManager.routeLink(RuntimeEnvironment.getApplication(), "native", "WXServiceChatPage", "{}", "", "");
        assertEquals("微信客服未配置", toast());
        ammsPageManager.openQqChat(RuntimeEnvironment.getApplication(), "10001");
        assertEquals("您的QQ版本过低或您当前未安装QQ,请安装最新版QQ后再试", toast());
        ammsPageManager.routeLink(RuntimeEnvironment.getApplication(), "miniprogram", "", "{\"path\":\"pages/index\"}", "", "");
        assertEquals("小程序id不能为空", toast());
    }
}
