package com.ixvavel.app.ui;

import static com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivityTest.nextScreen;
import static com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivityTest.openLoaded;
import static com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivityTest.shown;
import static com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivityTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivity;
import com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** All comments of a goods, opened from the comment module of its detail. */
@RunWith(RobolectricTestRunner.class)
public class ammsGoodsDetailCommentListActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsCommodityDetailsActivityTest.appConfig();
    }

    @Test
    public void commentModuleOpensAllCommentsWithTheirTags() {
        ammsCommodityDetailsActivity detail = openLoaded("600000001111", 1, "夏季纯棉短袖T恤男宽松");
        assertTrue(TestBackend.waitFor(() -> shows(detail, "商品评价(3)")));
        shown(detail, R.id.ll_commodity_details_comment).performClick();
        Intent intent = nextScreen(detail);
        ammsGoodsDetailCommentListActivity list = Robolectric.buildActivity(ammsGoodsDetailCommentListActivity.class, intent).setup().get();
        assertTrue(TestBackend.waitFor(() -> list.commentHelper.adapter.getData().size() == 3));
        assertTrue(shows(list, "质量好(2)"));

        shown(list, R.id.comment_info).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("面料很舒服，做工不错", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
