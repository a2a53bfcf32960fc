package com.ixvavel.app.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Invite friends: the user's invite code, invite text and link, and the posters; the mentor's (the user's parent's) WeChat dialog. */
@RunWith(RobolectricTestRunner.class)
public class ammsInviteFriendsActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    static String clip(Context context) {
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void showsTheInviteCodeAndPostersAndCopiesTheCode() {
        TestBackend.login("13800000002");
        ammsPageManager.routeAndroidPage(RuntimeEnvironment.getApplication(), "InviteSharePage", "", "邀请");
        ammsInviteFriendsActivity a = Robolectric.buildActivity(ammsInviteFriendsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> a.invitePics != null);
        assertEquals("我的邀请码：D4E5F6", a.inviteCodeText.getText().toString());
        assertEquals(2, a.invitePics.getImage().size());
        a.inviteCodeLayout.performClick();
        assertEquals("D4E5F6", clip(a));
        a.findViewById(R.id.share_invite_url).performClick();
        assertEquals("邀请码：D4E5F6", clip(a));
        assertEquals(System.getProperty("ixvavel.host") + "/invite/D4E5F6", a.downloadUrl);
    }

    @Test
    public void mentorWechatDialogCopiesTheWechatId() {
        TestBackend.login("13800000001");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ammsPageManager.routeAndroidPage(host, "MentorWechat", "", "我的导师");
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("微信号：aqiang", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("aqiang", clip(host));
    }
}
