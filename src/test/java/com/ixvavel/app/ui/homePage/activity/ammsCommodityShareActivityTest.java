package com.ixvavel.app.ui.homePage.activity;

import static com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivityTest.nextScreen;
import static com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivityTest.openLoaded;
import static com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivityTest.shows;
import static com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.belrovio.util.ammsToastUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

/** Sharing a goods from its detail: poster pictures, copywriting, link tags, share targets, a Kaola goods' short link. */
@RunWith(RobolectricTestRunner.class)
public class ammsCommodityShareActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsCommodityDetailsActivityTest.appConfig();
    }

    static ammsCommodityShareActivity openShare(String id, int type, String title) {
        return openShare("13800000001", id, type, title);
    }

    static ammsCommodityShareActivity openShare(String phone, String id, int type, String title) {
        TestBackend.login(phone);
        ammsCommodityDetailsActivity detail = openLoaded(id, type, title);
        detail.findViewById(R.id.tv_detail_share).performClick();
        Intent intent = nextScreen(detail);
        assertEquals(ammsCommodityShareActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ammsCommodityShareActivity.class, intent).setup().get();
    }

    static final String COPYWRITING = "夏季纯棉短袖T恤男宽松\n原价59.00，券后49.00\n￥T1xY￥\n邀请码：A1B2C3";

    @Test
    public void shareShowsTheFilledCopywritingAndThePosterPictures() {
        ammsCommodityShareActivity share = openShare("600000001111", 1, "夏季纯棉短袖T恤男宽松");
        assertEquals(COPYWRITING, share.tv_share_copywriting.getText().toString());
        assertTrue(TestBackend.waitFor(() -> share.picAdapter != null && share.picAdapter.getData().size() == 3));
    }

    @Test
    public void uncheckingALinkTagDropsItsLine() {
        ammsCommodityShareActivity share = openShare("600000001111", 1, "夏季纯棉短袖T恤男宽松");
        shows(share, "");
        for (int i = 0; i < share.btnAdapter.getData().size(); i++) {
            if (share.btnAdapter.getData().get(i).getType() == 0) share.recyclerViewBtn.getChildAt(i).performClick();
        }
        assertEquals("夏季纯棉短袖T恤男宽松\n原价59.00，券后49.00\n￥T1xY￥", share.tv_share_copywriting.getText().toString());
    }

    @Test
    public void wechatShareCopiesTheCopywritingAndSaysWechatIsMissing() {
        ammsCommodityShareActivity share = openShare("600000001111", 1, "夏季纯棉短袖T恤男宽松");
        assertTrue(TestBackend.waitFor(() -> share.picAdapter != null));
        shadowOf(share.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        share.findViewById(R.id.pop_share_weixin).performClick();
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(COPYWRITING, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(TestBackend.waitFor(() -> "未安装微信".equals(toast())));
    }

    @Test
    public void savedPictureIsInTheMediaStore() {
        ammsCommodityShareActivity share = openShare("600000001111", 1, "夏季纯棉短袖T恤男宽松");
        assertTrue(TestBackend.waitFor(() -> share.picAdapter != null && share.picAdapter.getData().size() == 3));
        shadowOf(share.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        share.pop_share_save.performClick();
        assertTrue(TestBackend.waitFor(() -> "保存本地成功".equals(toast())));
        ShadowContentResolver.InsertStatement saved = shadowOf(share.getContentResolver()).getInsertStatements().get(0);
        assertTrue(saved.getUri().toString(), saved.getUri().toString().endsWith("/images/media"));
        assertEquals("image/jpeg", saved.getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
    }

    @Test
    public void kaolaShareGivesItsShortLink() {
        ammsCommodityShareActivity share = openShare("600000019998", 11, "考拉海购 进口维生素C");
        clickText(share, "仅复制下单地址");
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(BackendServer.start() + "s/600000019998", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    static void clickText(Activity activity, String text) {
        shows(activity, "");
        for (View v : activity.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    static void pick(int item) {
        assertTrue(TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        ShadowAlertDialog.reset();
    }

    @Test
    public void cloudRobotPostsToMomentsAndToAGroup() {
        ammsCommodityShareActivity share = openShare("600000001111", 1, "夏季纯棉短袖T恤男宽松");
        assertTrue(TestBackend.waitFor(() -> share.picAdapter != null));
        ShadowAlertDialog.reset();
        clickText(share, "一键发圈");
        pick(1);
        assertTrue(TestBackend.waitFor(() -> "发圈成功".equals(toast())));

        ammsToastUtils.messageView.setText("");
        clickText(share, "一键发圈");
        pick(0);
        assertTrue(TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertEquals("好物分享1群,省钱优惠2群", String.join(",", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));
        pick(1);
        assertTrue(TestBackend.waitFor(() -> "发圈成功".equals(toast())));
    }

    @Test
    public void robotNotSignedInAsksToSignIn() {
        ammsCommodityShareActivity share = openShare("13800000002", "600000007777", 3, "智能手环心率监测");
        assertTrue(TestBackend.waitFor(() -> share.picAdapter != null));
        ShadowAlertDialog.reset();
        clickText(share, "一键发圈");
        assertTrue(TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertEquals("您好，发单助手尚未登录，请先登录", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(BackendServer.start() + "robot/login", nextScreen(share).getStringExtra("h5_url"));
    }
}
