package com.ixvavel.app.ui.douyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Douyin video feed opened from a coupon: it shows the tapped goods' video; its goods bar opens the goods. */
@RunWith(RobolectricTestRunner.class)
public class ammsVideoListActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    @Test
    public void feedShowsTheTappedGoodsAndOpensIt() {
        RecyclerView coupons = ammsDouQuanListActivityTest.tab(1).getView().findViewById(R.id.recyclerView);
        coupons.findViewHolderForAdapterPosition(0).itemView.performClick();
        ammsVideoListActivity feed = Robolectric.buildActivity(ammsVideoListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertTrue(TestBackend.waitFor(() -> feed.recyclerHelper.getDataList().size() == 1));
        feed.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        feed.recyclerView.layout(0, 0, 1080, 1920);
        View page = feed.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("抖音爆款 网红零食大礼包", ((TextView) page.findViewById(R.id.tv_item_dou_title)).getText().toString());
        assertTrue(feed.recyclerHelper.getDataList().get(0).getDy_video_url().endsWith("/video/dy15.mp4"));

        page.findViewById(R.id.rl_item_dou_bottom).performClick();
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ammsCommodityDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("600000016665", goods.getStringExtra("commodity_id"));
    }
}
