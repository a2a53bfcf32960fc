package com.ixvavel.app.ui.douyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Douyin coupons: a tab per backend category, each listing its goods; a tap opens the video feed at that goods. */
@RunWith(RobolectricTestRunner.class)
public class ammsDouQuanListActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    /** The goods page of the category tab, its list laid out, once its first page has come. */
    static ammsDouQuanPageFragment tab(int index) {
        ammsPageManager.openDouQuanList(RuntimeEnvironment.getApplication());
        ammsDouQuanListActivity activity = Robolectric.buildActivity(ammsDouQuanListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ammsDouQuanListFragment list = (ammsDouQuanListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(TestBackend.waitFor(() -> list.viewPager.getAdapter() != null));
        assertEquals(3, list.viewPager.getAdapter().getCount());
        list.viewPager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        ammsDouQuanPageFragment page = (ammsDouQuanPageFragment) ((ammsBaseFragmentPagerAdapter) list.viewPager.getAdapter()).getItem(index);
        RecyclerView goods = page.getView().findViewById(R.id.recyclerView);
        assertTrue(TestBackend.waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0 && page.helper.getDataList().size() > 0));
        goods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        goods.layout(0, 0, 1080, 20000);
        return page;
    }

    @Test
    public void categoryTabListsItsGoodsAndOpensTheFeed() {
        ammsDouQuanPageFragment page = tab(1);
        assertEquals(1, page.helper.getDataList().size());
        RecyclerView food = page.getView().findViewById(R.id.recyclerView);
        assertEquals("抖音爆款 网红零食大礼包", ((TextView) food.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_dou_list_title)).getText().toString());
        assertEquals("券 ￥10.00", ((TextView) food.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_dou_list_quan)).getText().toString());

        food.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent feed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ammsVideoListActivity.class.getName(), feed.getComponent().getClassName());
        assertEquals(3, feed.getIntExtra("INTENT_CAT_ID", -1));
        assertEquals(0, feed.getIntExtra("INTENT_POS", -1));
    }

    @Test
    public void featuredTabListsAllDouyinGoods() {
        assertEquals(2, tab(0).helper.getDataList().size());
    }
}
