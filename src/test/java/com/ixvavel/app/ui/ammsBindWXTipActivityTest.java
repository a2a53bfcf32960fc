package com.ixvavel.app.ui;

import static com.ixvavel.app.TestBackend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** Bind WeChat tip: the WeChat sign-in's profile is bound to the account; without WeChat nothing is bound. */
@RunWith(RobolectricTestRunner.class)
public class ammsBindWXTipActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    @After
    public void noProfile() {
        UMShareAPI.setTestProfile(null);
    }

    static ammsBindWXTipActivity open() {
        ammsPageManager.openBindWXTip(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(ammsBindWXTipActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    @Test
    public void wechatProfileIsBound() {
        Map<String, String> profile = new HashMap<>();
        profile.put("openid", "wx_open_1");
        profile.put("unionid", "wx_union_1");
        profile.put("name", "小美");
        UMShareAPI.setTestProfile(profile);
        ammsBindWXTipActivity a = open();
        a.findViewById(R.id.tv_bind_wx).performClick();
        TestBackend.waitFor(a::isFinishing);
        assertTrue(a.isFinishing());
        assertEquals("绑定成功", toast());
    }

    @Test
    public void withoutWechatNothingIsBound() {
        ammsBindWXTipActivity a = open();
        a.findViewById(R.id.tv_bind_wx).performClick();
        assertEquals("微信授权失败", toast());
        assertFalse(a.isFinishing());
    }
}
