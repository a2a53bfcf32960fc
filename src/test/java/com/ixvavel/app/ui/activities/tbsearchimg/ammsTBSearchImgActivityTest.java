package com.ixvavel.app.ui.activities.tbsearchimg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrovio.act.tbsearchimg.ammsTBSearchImgUtil;
import com.belrovio.entity.ammsTBSearchImgEntity;
import com.belrovio.manager.ammsHostManager;
import com.belrovio.util.ammsDataCacheUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchActivityTest;
import com.ixvavel.app.ui.homePage.activity.ammsCrazyBuyListActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Price-comparison window page (route OldTBSearchImgPage): its configured texts; switching on needs login, and the window can't open here. */
@RunWith(RobolectricTestRunner.class)
public class ammsTBSearchImgActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        // the home page keeps the smart-scan settings for this page
        boolean[] kept = new boolean[1];
        ammsNetManager.getInstance().createService(ammsNetApi.class).getSmartScanConfig("").enqueue(new ammsNewSimpleHttpCallback<ammsTBSearchImgEntity>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onEntityReceived(ammsTBSearchImgEntity entity) {
                List<ammsTBSearchImgEntity.CfgBean1> cfg = new ArrayList<>();
                cfg.add(entity.getCfg());
                ammsDataCacheUtils.writeCache(RuntimeEnvironment.getApplication(), cfg);
                kept[0] = true;
            }
        });
        assertTrue(ammsCommoditySearchActivityTest.await(() -> kept[0]));
    }

    @Test
    public void switchingOnAsksForLoginFirst() {
        ammsTBSearchImgActivity page = ammsCrazyBuyListActivityTest.route("OldTBSearchImgPage", ammsTBSearchImgActivity.class);
        assertEquals("开启「拍立淘」比价浮窗", page.tv_switch_title.getText().toString());
        assertEquals("拍照找同款", page.tvSearchTip.getText().toString());
        page.iv_switch.performClick();
        assertTrue(ammsCommoditySearchActivityTest.next(null).getComponent().getClassName().contains("Login"));
        assertFalse(page.switchOn);
    }

    @Test
    public void windowThatCannotOpenLeavesTheSwitchOff() {
        TestBackend.login("13800000001");
        ammsTBSearchImgActivity page = ammsCrazyBuyListActivityTest.route("OldTBSearchImgPage", ammsTBSearchImgActivity.class);
        page.iv_switch.performClick();
        ammsCommoditySearchActivityTest.await(() -> page.beianPassed);
        assertTrue(page.beianPassed);
        assertFalse(page.switchOn);
    }

    @Test
    public void switchSavedOpenCanBeTappedWhenTheCheckFails() {
        TestBackend.login("13800000001");
        ammsTBSearchImgUtil.saveSwitchState(true);
        // the backend can't be reached (the next test's TestBackend.start points the app back at it)
        System.setProperty(ammsHostManager.HOST_PROPERTY, "http://127.0.0.1:1");
        ammsHostManager.getInstance().setHostEntity(null);
        ammsNetManager.InstanceFactory.instance = new ammsNetManager();
        ammsTBSearchImgActivity page = ammsCrazyBuyListActivityTest.route("OldTBSearchImgPage", ammsTBSearchImgActivity.class);
        assertTrue(TestBackend.waitFor(() -> "网络异常，请检查网络".equals(TestBackend.toast())));
        assertTrue(page.iv_switch.isEnabled());
    }
}
