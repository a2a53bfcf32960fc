package com.ixvavel.app.ui.slide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.ammsShopRebaseEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.webview.ammsApiLinkH5Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DuoMai merchants (route DuoMaiShopPage): grouped by letter, searched locally, a tap opens the merchant. */
@RunWith(RobolectricTestRunner.class)
public class ammsDuoMaiShopActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    @Test
    public void listsMerchantsByLetterSearchesAndOpensOne() {
        ammsPageManager.routeAndroidPage(RuntimeEnvironment.getApplication(), "DuoMaiShopPage", "", "多麦商家");
        ammsDuoMaiShopActivity a = Robolectric.buildActivity(ammsDuoMaiShopActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ammsDuoMaiShopFragment f = (ammsDuoMaiShopFragment) a.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        TestBackend.waitFor(() -> !f.mAdapter.getData().isEmpty());
        assertEquals("多麦商家", a.mytitlebar.getTitleView().getText().toString());
        assertEquals(7, f.mAdapter.getData().size());
        assertEquals("M", f.mAdapter.getData().get(2).getC());

        f.etSearchTop.setText("美");
        assertEquals(1, f.mAdapter.getData().size());
        assertEquals(View.GONE, f.llSlideBar.getVisibility());
        f.ivDelete.performClick();
        assertEquals(7, f.mAdapter.getData().size());

        ammsShopRebaseEntity shop = f.mAdapter.getData().get(1);
        assertEquals("京东到家", shop.getShow_name());
        f.mAdapter.setOnItemClick(null, 1);
        Intent[] next = new Intent[1];
        TestBackend.waitFor(() -> next[0] != null || (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(ammsApiLinkH5Activity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(shop.getPage(), next[0].getStringExtra("h5_url"));
    }
}
