package com.ixvavel.app.ui.customShop.activity;

import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A store's page: its header and its goods. */
@RunWith(RobolectricTestRunner.class)
public class ammsCustomShopStoreActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsAddressListActivityTest.freshBus();
    }

    @Test
    public void storeShowsItsNameAndGoods() {
        ammsPageManager.openCustomShopStore(RuntimeEnvironment.getApplication(), "1");
        ammsCustomShopStoreActivity store = Robolectric.buildActivity(ammsCustomShopStoreActivity.class, nextStarted(ammsCustomShopStoreActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> store.goodsAdapter.getItemCount() > 0));
        assertEquals("官方自营店", store.store_name.getText().toString());
        assertEquals(7, store.goodsAdapter.getItemCount());
    }
}
