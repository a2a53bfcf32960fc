package com.ixvavel.app.ui.classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.belrovio.entity.ammsCommodityInfoBean;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchActivityTest;
import com.ixvavel.app.ui.homePage.adapter.ammsBaseCommodityAdapter;
import com.ixvavel.app.widget.ammsShareDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A plate (版块): its goods under the plate's title, sorted as tapped; sharing it copies its short link. */
@RunWith(RobolectricTestRunner.class)
public class ammsPlateCommodityTypeActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    static ammsPlateCommodityTypeFragment open(String name, String id) {
        ammsPageManager.openPlateCommodityType(RuntimeEnvironment.getApplication(), name, id);
        ammsPlateCommodityTypeActivity a = Robolectric.buildActivity(ammsPlateCommodityTypeActivity.class, ammsCommoditySearchActivityTest.next(null)).setup().get();
        return (ammsPlateCommodityTypeFragment) a.getSupportFragmentManager().getFragments().get(0);
    }

    static List<ammsCommodityInfoBean> goods(ammsPlateCommodityTypeFragment plate) {
        return ((ammsBaseCommodityAdapter) plate.myRecyclerView.getAdapter()).getData();
    }

    @Test
    public void listsThePlatesGoodsAndSortsByPrice() {
        ammsPlateCommodityTypeFragment plate = open("好货", "1");
        assertTrue(ammsCommoditySearchActivityTest.await(() -> goods(plate).size() == 9));
        assertEquals("国庆大促", plate.barTitle.getText().toString());

        plate.getView().findViewById(R.id.filter_item_price).performClick();
        assertTrue(ammsCommoditySearchActivityTest.await(() -> goods(plate).get(0).getName().equals("京东自营 智能手环心率监测")));
        plate.getView().findViewById(R.id.filter_item_price).performClick();
        assertTrue(ammsCommoditySearchActivityTest.await(() -> goods(plate).get(0).getName().equals("拼多多 新鲜水果苹果5斤装")));
    }

    @Test
    public void sharingThePlateCopiesItsShortLink() {
        TestBackend.login("13800000001");
        ammsPlateCommodityTypeFragment plate = open("好货", "1");
        assertTrue(ammsCommoditySearchActivityTest.await(() -> plate.barActionImgShare.getVisibility() == View.VISIBLE));
        plate.barActionImgShare.performClick();
        assertTrue(ammsCommoditySearchActivityTest.await(() -> ShadowDialog.getLatestDialog() instanceof ammsShareDialog));
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_share_save_url).performClick();

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(ammsCommoditySearchActivityTest.await(clipboard::hasPrimaryClip));
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith(System.getProperty("ixvavel.host") + "/s/"));
    }
}
