package com.ixvavel.app.ui.mine;

import static com.ixvavel.app.ammsHomeActivityTest.openHome;
import static com.ixvavel.app.ammsHomeActivityTest.shown;
import static com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest.tap;
import static com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ammsHomeActivity;
import com.ixvavel.app.ui.mine.activity.ammsSettingActivity;
import com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "mine" tab of a normal user: profile, balance, the user's earnings, the menu card, invite code to copy, the avatar into settings. */
@RunWith(RobolectricTestRunner.class)
public class ammsHomeMineNewFragmentTest {

    @Before
    public void backend() {
        ammsLoginbyPhoneActivityTest.start();
        TestBackend.login("13800000001");
    }

    static ammsHomeMineNewFragment openMine(ammsHomeActivity home) {
        home.tabMain.getTabView(4).performClick();
        Fragment control = home.fragments.get(4);
        Fragment[] mine = new Fragment[1];
        TestBackend.waitFor(() -> (mine[0] = control.getChildFragmentManager().findFragmentById(R.id.fl_content)) != null);
        return (ammsHomeMineNewFragment) mine[0];
    }

    @Test
    public void profileAndBalanceAreShownAndTheInviteCodeCopied() {
        ammsHomeActivity home = openHome();
        ammsHomeMineNewFragment mine = openMine(home);
        View root = mine.getView();
        assertNotNull(shown(root, "小美"));
        assertNotNull(shown(root, "128.50"));
        // today's, this month's and last month's settled commission of the user's orders
        for (String text : new String[]{"10.89", "21.34", "4.47"}) assertNotNull(text, shown(root, text));
        View head = root.findViewById(R.id.rl_mine_top_head_1);
        if (!head.isShown()) head = root.findViewById(R.id.rl_mine_top_head_2);
        tap(head.findViewById(R.id.mine_copy_tv));
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("A1B2C3", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(mine.mine_head_photo);
        assertEquals(ammsSettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // the menu card below the head, scrolled to
        mine.recyclerView.scrollToPosition(mine.recyclerView.getAdapter().getItemCount() - 1);
        for (String menu : new String[]{"我的工具", "我的收藏", "足迹", "我的粉丝", "邀请好友", "收货地址", "设置"}) assertNotNull(menu, shown(root, menu));
    }
}
