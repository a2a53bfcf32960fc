package com.ixvavel.app.manager;

import static com.ixvavel.app.TestBackend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ui.mine.activity.ammsAboutUsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Configured entries of type popup_category list a category's links in a pop-up; KsContentVideoPage needs configuring. */
@RunWith(RobolectricTestRunner.class)
public class ammsPageManagerPopupCategoryTest {

    Activity screen;

    @Before
    public void backend() {
        TestBackend.start();
        screen = Robolectric.buildActivity(ammsAboutUsActivity.class).setup().get();
    }

    @Test
    public void popupListsTheCategoryAndOpensThePickedLink() {
        ammsPageManager.routeLink(screen, "popup_category", "tools", "", "常用工具", "");
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        assertEquals("关于我们", dialog.getListView().getAdapter().getItem(0));
        shadowOf(dialog).clickOnItem(0);
        assertEquals(ammsAboutUsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownCategoryFails() {
        ammsPageManager.routeLink(screen, "popup_category", "nothing", "", "", "");
        TestBackend.waitFor(() -> toast() != null);
        assertEquals("获取失败", toast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void unconfiguredKuaishouVideosDoNotOpen() {
        ammsPageManager.routeAndroidPage(screen, "KsContentVideoPage", "", "快手视频");
        assertEquals("页面未配置", toast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
