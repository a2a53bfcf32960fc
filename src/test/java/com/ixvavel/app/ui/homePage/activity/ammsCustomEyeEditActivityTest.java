package com.ixvavel.app.ui.homePage.activity;

import static com.ixvavel.app.ammsHomeActivityTest.openHome;
import static com.ixvavel.app.ammsHomeActivityTest.shown;
import static com.ixvavel.app.ammsHomeActivityTest.tap;
import static com.ixvavel.app.ammsHomeActivityTest.texts;
import static com.ixvavel.app.ammsHomeActivityTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belrovio.util.ammsToastUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsHomeActivity;
import com.ixvavel.app.ammsHomeActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Editing "my apps": from the favourites page of the home's sliding eye module to the edit screen and back. */
@RunWith(RobolectricTestRunner.class)
public class ammsCustomEyeEditActivityTest {

    @Before
    public void backend() {
        ammsHomeActivityTest.fresh();
    }

    @After
    public void answered() {
        ammsHomeActivityTest.drain();
    }

    @Test
    public void addedAppIsSavedToTheHomeFavourites() {
        ammsHomeActivity home = openHome("{module_type:'eyeslide_category',margin:8}");
        View feed = home.homePageFragment.getView();
        tap(feed, "添加");
        Intent intent = shadowOf(home).getNextStartedActivity();
        ammsCustomEyeEditActivity edit = Robolectric.buildActivity(ammsCustomEyeEditActivity.class, intent).setup().get();
        assertEquals("添加我的应用", edit.tv_title.getText().toString());

        tap(edit.empty_layout, "京东");
        assertEquals("我常用的应用", edit.tv_title.getText().toString());
        tap(edit.empty_layout, "京东");
        assertEquals("不能重复添加哦~", ammsToastUtils.messageView.getText().toString());
        assertEquals(1, edit.gridAdapter.getData().size());

        edit.titleBar.getActionText().performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edit.isFinishing());
        assertTrue(until(() -> texts(feed).contains("添加应用")));
        assertTrue(texts(feed).contains("京东"));
    }
}
