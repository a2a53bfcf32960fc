package com.ixvavel.app.ui.mine.activity;

import static com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest.tap;
import static com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belrovio.act.ammsElderModeActivity;
import com.belrovio.manager.ammsUserManager;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ammsHomeActivityTest;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.activities.ammsPermissionSettingActivity;
import com.ixvavel.app.ui.user.ammsLoginActivity;
import com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Settings of the logged-in user: profile, WeChat binding, channel authorisation, switches, the rows that open screens, log out. */
@RunWith(RobolectricTestRunner.class)
public class ammsSettingActivityTest {

    @Before
    public void backend() {
        ammsLoginbyPhoneActivityTest.start();
        TestBackend.login("13800000001");
    }

    /** The screen's answers land within its test (a late one would set a row's text before the next test's app exists). */
    @After
    public void answered() {
        ammsHomeActivityTest.drain();
    }

    static ammsSettingActivity open() {
        ammsPageManager.openSettings(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ammsSettingActivity.class, intent).setup().get();
    }

    static void confirm() {
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static String next(ammsSettingActivity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void logoutClearsTheUserAndOpensLogin() {
        ammsSettingActivity a = open();
        tap(a.settingUserLogout);
        confirm();
        assertTrue(TestBackend.waitFor(a::isFinishing));
        assertFalse(ammsUserManager.getInstance().isLogin());
        assertEquals("退出成功", toast());
        assertEquals(ammsLoginActivity.class.getName(), next(a));
    }

    @Test
    public void editedNicknameIsSavedAndShown() {
        ammsSettingActivity a = open();
        assertEquals("小美", a.setting_nickName.getContentStr());
        tap(a.setting_nickName);
        ViewGroup frame = (ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        ((EditText) frame.getChildAt(0)).setText("小美美");
        confirm();
        assertTrue(TestBackend.waitFor(() -> "小美美".equals(a.setting_nickName.getContentStr())));
        assertEquals("小美美", ammsUserManager.getInstance().getUserInfo().getNickname());
    }

    @Test
    public void weChatIsUnboundAndCannotBeBoundWithoutWeChat() {
        ammsSettingActivity a = open();
        assertEquals("小美", a.settingBindWx.btContent.getHint().toString());
        tap(a.settingBindWx);
        confirm();
        assertTrue(TestBackend.waitFor(() -> "已解绑微信".equals(toast())));
        assertEquals("未绑定", a.settingBindWx.btContent.getHint().toString());
        TestBackend.waitFor(() -> "0".equals(ammsUserManager.getInstance().getUserInfo().getWx_bind()));
        tap(a.settingBindWx);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("未绑定", a.settingBindWx.btContent.getHint().toString());
    }

    @Test
    public void authorisedChannelsOpenTheirInfo() {
        ammsSettingActivity a = open();
        assertTrue(TestBackend.waitFor(() -> "已授权".equals(a.settingTaobaoBeian.getContentStr()) && "已授权".equals(a.setting_pdd_beian.getContentStr())));
        tap(a.setting_pdd_beian);
        Intent info = shadowOf(a).getNextStartedActivity();
        assertEquals(ammsBeianSuccessActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("4", info.getStringExtra("platform_type"));
    }

    @Test
    public void privacyAndPushSwitchesToggle() {
        ammsSettingActivity a = open();
        assertEquals("未开启", a.settingPrivacy.btContent.getHint().toString());
        tap(a.settingPrivacy);
        TestBackend.waitFor(() -> "已开启".equals(a.settingPrivacy.btContent.getHint().toString()));
        assertEquals("隐私保护已开启，您的上级将无法查看您的具体订单商品信息", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(1, ammsUserManager.getInstance().getUserInfo().getPrivacy_order());
        String push = a.setting_push_notice.btContent.getHint().toString();
        tap(a.setting_push_notice);
        assertEquals("已开启".equals(push) ? "已关闭" : "已开启", a.setting_push_notice.btContent.getHint().toString());
    }

    @Test
    public void rowsOpenTheirScreens() {
        ammsSettingActivity a = open();
        tap(a.setting_permission);
        assertEquals(ammsPermissionSettingActivity.class.getName(), next(a));
        tap(a.setting_elder);
        assertEquals(ammsElderModeActivity.class.getName(), next(a));
        tap(a.settingAboutUs);
        assertEquals(ammsAboutUsActivity.class.getName(), next(a));
        tap(a.findViewById(R.id.setting_edit_pwd));
        assertEquals(ammsEditPwdActivity.class.getName(), next(a));
    }
}
