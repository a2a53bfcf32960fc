package com.ixvavel.app.ui.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.widget.showpic.ammsNineGridLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsHomeActivityTest;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.live.ammsLiveMainActivityTest;
import com.ixvavel.app.ui.material.fragment.ammsHomeMateriaTypelFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Material center: type tabs from the backend, each type's materials, hot topics with their goods pictures; saving a picture material; copying a material's text converts its links; the robot sends a selected one. */
@RunWith(RobolectricTestRunner.class)
public class ammsHomeMaterialActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    /** The material center as the user opens it, once its type tabs have come. */
    static ammsHomeMaterialFragment open() {
        return open(false);
    }

    static ammsHomeMaterialFragment open(boolean robot) {
        ammsPageManager.openHomeMaterial(RuntimeEnvironment.getApplication(), "素材", robot);
        ammsHomeMaterialActivity activity = Robolectric.buildActivity(ammsHomeMaterialActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ammsHomeMaterialFragment page = (ammsHomeMaterialFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(TestBackend.waitFor(() -> page.viewPager.getAdapter() != null));
        return page;
    }

    /** The list page of the type tab and sub tab, once its first page has come. */
    static ammsHomeMateriaTypelFragment list(ammsHomeMaterialFragment page, int type, int sub) {
        page.viewPager.setCurrentItem(type);
        shadowOf(Looper.getMainLooper()).idle();
        ammsHomeMateriaTypeTotalFragment total = (ammsHomeMateriaTypeTotalFragment) ((ammsBaseFragmentPagerAdapter) page.viewPager.getAdapter()).getItem(type);
        total.myViewPager.setCurrentItem(sub);
        ammsHomeMateriaTypelFragment list = (ammsHomeMateriaTypelFragment) total.mFragments.get(sub);
        assertTrue(TestBackend.waitFor(() -> list.myRecycler.getAdapter() != null && list.myRecycler.getAdapter().getItemCount() > 0));
        return list;
    }

    static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void typeTabsListTheirMaterials() {
        ammsHomeMaterialFragment page = open();
        assertEquals(3, page.viewPager.getAdapter().getCount());
        assertEquals("单品推荐", page.viewPager.getAdapter().getPageTitle(0));

        ammsHomeMateriaTypelFragment all = list(page, 0, 0);
        assertEquals(2, all.myAdapter.getItemCount());
        assertEquals("今日爆款：纯棉T恤券后49元！", ((TextView) item(all.myRecycler, 0).findViewById(R.id.meterial_des)).getText().toString());

        ammsHomeMateriaTypelFragment fruit = list(page, 0, 1);
        assertEquals(1, fruit.myAdapter.getItemCount());
        assertEquals("拼多多苹果5斤只要24.9", ((TextView) item(fruit.myRecycler, 0).findViewById(R.id.meterial_des)).getText().toString());
    }

    @Test
    public void hotTopicsShowTheirTextAndGoodsPictures() {
        ammsHomeMateriaTypelFragment hot = list(open(), 2, 0);
        assertEquals(2, hot.myRecycler.getAdapter().getItemCount());
        View topic = item(hot.myRecycler, 0);
        assertEquals("夏日清凉专题", ((TextView) topic.findViewById(R.id.meterial_name)).getText().toString());
        assertEquals("夏日必备好物合集，纯棉T恤、防晒衣、保温杯，领券再下单！", ((TextView) topic.findViewById(R.id.meterial_des)).getText().toString());
        ammsNineGridLayout pictures = topic.findViewById(R.id.nine_gridview);
        assertEquals(3, pictures.urlList.size());
        assertTrue(ammsHomeActivityTest.texts(pictures).contains("￥49.00"));
    }

    @Test
    public void savingAPictureMaterialSavesItsPictures() {
        ammsHomeMateriaTypelFragment all = list(open(), 0, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        item(all.myRecycler, 0).findViewById(R.id.view_save_img).performClick();
        assertTrue(TestBackend.waitFor(() -> "保存本地成功".equals(TestBackend.toast())));
    }

    @Test
    public void copyingTheTextPutsItWithTheUsersOwnLinkOnTheClipboard() {
        ammsHomeMateriaTypelFragment all = list(open(), 0, 0);
        item(all.myRecycler, 1).findViewById(R.id.material_text_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(TestBackend.waitFor(() -> clipboard.hasPrimaryClip()));
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.startsWith("京东智能手环直降40 " + System.getProperty("ixvavel.host") + "/s/0-"));
    }

    @Test
    public void theRobotSendsASelectedMaterialToTheGroup() {
        TestBackend.login("13800000001");
        ammsHomeMateriaTypelFragment selected = list(open(true), 1, 0);
        // the banner leads the first page when its answer came first
        int first = selected.typeWithCommentPicAdapter.getItemCount() - 3;
        assertTrue(first == 0 || first == 1);
        assertEquals("￥10.00", ((TextView) item(selected.myRecycler, first).findViewById(R.id.view_commodity_coupon)).getText().toString());
        assertEquals("￥49.00", ((TextView) item(selected.myRecycler, first).findViewById(R.id.tv_commodity_real_price)).getText().toString());
        TextView send = item(selected.myRecycler, first).findViewById(R.id.meterial_send);
        assertEquals("自动发圈", send.getText().toString());

        send.performClick();
        assertTrue(TestBackend.waitFor(() -> "已发送到发单群".equals(ammsLiveMainActivityTest.toast())));
        send = item(selected.myRecycler, first).findViewById(R.id.meterial_send);
        assertEquals("已发送", send.getText().toString());
    }
}
