package com.ixvavel.app.ui.activities.tbsearchimg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.ammsSearchResultBean;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchActivity;
import com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchActivityTest;
import com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchResultActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** 拍立淘: a photo taken on the photo page is uploaded and searched; the results show by category tab. */
@RunWith(RobolectricTestRunner.class)
public class ammsTakePhotoActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    /** The photo search as the user makes it from a screen of the app: photo page, camera, result page. */
    static ammsTbSearchImgResultActivity searchByPhoto() {
        Application app = RuntimeEnvironment.getApplication();
        TestBackend.login("13800000001");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        ammsCommoditySearchActivityTest.loadConfig();
        ammsCommoditySearchActivity from = Robolectric.buildActivity(ammsCommoditySearchActivity.class).setup().get();
        ammsPageManager.openTakePhotoWithCheck(from);
        Intent page = ammsCommoditySearchActivityTest.next(from);
        assertEquals(ammsTakePhotoActivity.class.getName(), page.getComponent().getClassName());
        ammsTakePhotoActivity photo = Robolectric.buildActivity(ammsTakePhotoActivity.class, page).setup().get();

        photo.findViewById(R.id.iv_take_photo).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(photo).getNextStartedActivityForResult();
        Intent picture = new Intent().putExtra("data", Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888));
        shadowOf(photo).receiveResult(shot.intent, Activity.RESULT_OK, picture);

        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, ammsCommoditySearchActivityTest.next(photo).getAction());
        Intent result = ammsCommoditySearchActivityTest.next(photo);
        assertEquals(ammsTbSearchImgResultActivity.class.getName(), result.getComponent().getClassName());
        return Robolectric.buildActivity(ammsTbSearchImgResultActivity.class, result).setup().get();
    }

    @Test
    public void photoIsSearchedAndItsGoodsShown() {
        ammsTbSearchImgResultActivity result = searchByPhoto();
        assertTrue(result.imageUrl.contains("/upload/13_"));
        List<?> goods = result.listHelper.getDataList();
        assertEquals(17, goods.size());
        assertEquals("夏季纯棉短袖T恤男宽松", ((ammsSearchResultBean.ListBean) goods.get(0)).getTitle());
    }

    @Test
    public void categoryTabShowsOnlyItsGoods() {
        ammsTbSearchImgResultActivity result = searchByPhoto();
        assertEquals("[全部, 淘宝, 天猫]", result.tabAdapter.getData().toString());
        ammsCommoditySearchResultActivityTest.tap(result.tabRecycler, 2);
        List<?> tmall = result.listHelper.getListAdapter().getData();
        assertEquals(2, tmall.size());
        assertEquals("天猫超市 进口牛奶250ml*24盒", ((ammsSearchResultBean.ListBean) tmall.get(0)).getTitle());
    }
}
