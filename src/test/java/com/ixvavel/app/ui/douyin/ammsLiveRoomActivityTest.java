package com.ixvavel.app.ui.douyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.douyin.adapter.ammsLiveBottomListAdapter;
import com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The goods live-studio room: title and first deal from the backend, barrage running; a deal opens its goods; the goods list shows the studio's goods. */
@RunWith(RobolectricTestRunner.class)
public class ammsLiveRoomActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    @Test
    public void showsTheRoomsDealsAndOpensOne() {
        ammsPageManager.openLiveRoom(RuntimeEnvironment.getApplication());
        ammsLiveRoomActivity room = Robolectric.buildActivity(ammsLiveRoomActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertTrue(TestBackend.waitFor(() -> room.chatAdapter.getData().size() > 0 && room.barrageAdapter.getData().size() > 0));
        assertEquals("好物直播间", room.tvLiveTitle.getText().toString());
        assertEquals("每天10点上新，领券再下单", room.tvNoticeContent.getText().toString());
        assertEquals("刚刚领券购买了", room.barrageAdapter.getData().get(0).getContent());

        room.recycleView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        room.recycleView.layout(0, 0, 1080, 20000);
        room.recycleView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ammsCommodityDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(room.chatAdapter.getData().get(0).getProductBean().getOrigin_id(), goods.getStringExtra("commodity_id"));
    }

    @Test
    public void goodsListShowsTheStudiosGoods() {
        ammsPageManager.openLiveRoom(RuntimeEnvironment.getApplication());
        ammsLiveRoomActivity room = Robolectric.buildActivity(ammsLiveRoomActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        room.findViewById(R.id.iv_goods_list).performClick();
        assertTrue(TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.bottom_recycleView) != null));
        RecyclerView goods = ShadowDialog.getLatestDialog().findViewById(R.id.bottom_recycleView);
        assertEquals(4, goods.getAdapter().getItemCount());
        assertEquals("夏季纯棉短袖T恤男宽松", ((ammsLiveBottomListAdapter) goods.getAdapter()).getData().get(0).getTitle());
    }
}
