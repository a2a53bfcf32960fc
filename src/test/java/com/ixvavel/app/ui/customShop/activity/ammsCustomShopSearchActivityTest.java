package com.ixvavel.app.ui.customShop.activity;

import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.click;
import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Searching the shop's goods: the keyword opens the goods list of matching goods, which sorts by price. */
@RunWith(RobolectricTestRunner.class)
public class ammsCustomShopSearchActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsAddressListActivityTest.freshBus();
    }

    @Test
    public void keywordListsOnlyMatchingGoodsSortedByPrice() {
        ammsPageManager.openCustomShopSearch(RuntimeEnvironment.getApplication());
        ammsCustomShopSearchActivity search = Robolectric.buildActivity(ammsCustomShopSearchActivity.class, nextStarted(ammsCustomShopSearchActivity.class)).setup().get();
        search.search_et.setText("自营");
        search.search_et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        ammsCustomShopGoodsTypeActivity list = Robolectric.buildActivity(ammsCustomShopGoodsTypeActivity.class, nextStarted(ammsCustomShopGoodsTypeActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> list.goodsAdapter.getItemCount() == 7));
        click(list.findViewById(com.ixvavel.app.R.id.ll_filter_item_price));
        assertTrue(TestBackend.waitFor(() -> "29.90".equals(list.goodsAdapter.getData().get(0).getPrice())));
        assertEquals("199.00", list.goodsAdapter.getData().get(6).getPrice());
    }
}
