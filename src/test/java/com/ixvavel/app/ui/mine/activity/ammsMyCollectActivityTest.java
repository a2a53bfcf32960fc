package com.ixvavel.app.ui.mine.activity;

import static com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest.tap;
import static com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.entity.ammsBaseEntity;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My collection: the user's collected goods, searched by keyword, deleted in manage mode. */
@RunWith(RobolectricTestRunner.class)
public class ammsMyCollectActivityTest {

    @Before
    public void backend() {
        ammsLoginbyPhoneActivityTest.start();
        TestBackend.login("13800000001");
        // a second goods collected as its detail page does (the data set holds one already)
        boolean[] done = new boolean[1];
        ammsNetManager.getInstance().createService(ammsNetApi.class).collectGoods(1, 2, "600000002222", 0, "", "")
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(RuntimeEnvironment.getApplication()) {
                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        done[0] = true;
                    }
                });
        TestBackend.waitFor(() -> done[0]);
    }

    static ammsMyCollectActivity open() {
        ammsPageManager.openMyCollect(RuntimeEnvironment.getApplication());
        ammsMyCollectActivity a = Robolectric.buildActivity(ammsMyCollectActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> a.collectAdapter.getData().size() > 0);
        return a;
    }

    @Test
    public void searchShowsOnlyMatchingGoodsAndOpensTheDetail() {
        ammsMyCollectActivity a = open();
        assertEquals(2, a.collectAdapter.getData().size());
        tap(a.ivSearch);
        a.etCenterSearch.setText("防晒");
        tap(a.tvSearchCancel);
        TestBackend.waitFor(() -> a.collectAdapter.getData().size() == 1);
        ammsCommodityInfoBean goods = a.collectAdapter.getData().get(0);
        assertEquals("女士防晒衣冰丝透气外套", goods.getName());
        a.recyclerHelper.onAdapterItemClick(a.collectAdapter, null, 0);
        assertEquals("600000002222", ammsLoginbyPhoneActivityTest.next(a).getStringExtra("commodity_id"));
    }

    @Test
    public void selectedGoodsAreDeletedInManageMode() {
        ammsMyCollectActivity a = open();
        tap(a.tvManager);
        assertEquals(View.VISIBLE, a.manage_del_layout.getVisibility());
        tap(a.findViewById(R.id.collect_del_bt));
        assertEquals("请选择商品", toast());
        tap(a.findViewById(R.id.view_select_all));
        assertEquals("全选(2件)", a.tvAllText.getText().toString());
        tap(a.findViewById(R.id.collect_del_bt));
        assertTrue(TestBackend.waitFor(() -> a.emptyView.getVisibility() == View.VISIBLE && a.collectAdapter.getData().isEmpty()));
    }
}
