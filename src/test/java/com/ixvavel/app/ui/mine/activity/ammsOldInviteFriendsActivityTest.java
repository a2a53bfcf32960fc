package com.ixvavel.app.ui.mine.activity;

import static com.ixvavel.app.TestBackend.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Invite friends, old style (route OriginInviteSharePage): the posters, the invite code, the invite text copied. */
@RunWith(RobolectricTestRunner.class)
public class ammsOldInviteFriendsActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    @Test
    public void showsPostersAndCopiesTheInviteText() {
        ammsPageManager.routeAndroidPage(RuntimeEnvironment.getApplication(), "OriginInviteSharePage", "", "邀请");
        ammsOldInviteFriendsActivity a = Robolectric.buildActivity(ammsOldInviteFriendsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> a.invitePics != null);
        assertEquals(2, a.picList.getAdapter().getItemCount());
        assertEquals("我的邀请码：A1B2C3", ((TextView) a.findViewById(R.id.tv_invite_code)).getText().toString());

        a.findViewById(R.id.share_invite_url).performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("邀请码：A1B2C3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("链接已复制", toast());
    }
}
