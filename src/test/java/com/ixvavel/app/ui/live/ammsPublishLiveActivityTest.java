package com.ixvavel.app.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.live.ammsLiveRoomInfoEntity;
import com.hjy.module.live.live.ammsLiveRoomAnchorActivity;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ammsHomeActivityTest;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.live.adapter.ammsLiveListAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

/** Starting a live: cover uploaded and title given, the anchor room opens with the new room, which is listed; no cover, no start; an interrupted live is taken up again. */
@RunWith(RobolectricTestRunner.class)
public class ammsPublishLiveActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsLiveMainActivityTest.clicksOn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
    }

    @After
    public void noPick() {
        PictureSelector.setTestMedia(Collections.emptyList());
    }

    static ammsPublishLiveActivity open() {
        TestBackend.login("13800000002");
        ammsPageManager.openPublishLive(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(ammsPublishLiveActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    @Test
    public void startingOpensTheAnchorRoomAndListsTheRoom() throws IOException {
        ammsPublishLiveActivity publish = open();
        File cover = File.createTempFile("cover", ".png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            out.write(new byte[]{(byte) 137, 80, 78, 71});
        }
        PictureSelector.setTestMedia(Collections.singletonList(new LocalMedia(cover.getPath())));
        publish.publish_cover_pic.performClick();
        assertTrue(TestBackend.waitFor(() -> publish.coverUrl != null));
        publish.etTitle.setText("今晚秒杀专场");
        assertEquals("6/20", publish.title_zishu.getText().toString());

        publish.findViewById(R.id.bt_publish).performClick();
        Intent room = ammsLiveMainActivityTest.next(publish);
        assertEquals(ammsLiveRoomAnchorActivity.class.getName(), room.getComponent().getClassName());
        ammsLiveRoomInfoEntity started = (ammsLiveRoomInfoEntity) room.getSerializableExtra("live_room_info");
        assertEquals("今晚秒杀专场", started.getName());
        assertTrue(publish.isFinishing());

        RecyclerView rooms = ammsLiveMainActivityTest.tab(ammsLiveMainActivityTest.open("2").bbsHomeViewPager, 1);
        assertEquals(2, rooms.getAdapter().getItemCount());
        assertEquals("今晚秒杀专场", ammsLiveMainActivityTest.text(rooms, 1, R.id.tv_live_title));
        assertEquals(started.getRoom_nid(), ((ammsLiveListAdapter) rooms.getAdapter()).getData().get(1).getRoom_nid());
    }

    @Test
    public void anInterruptedLiveIsTakenUpAgain() {
        TestBackend.login("13800000001");
        ammsPageManager.openPublishLive(RuntimeEnvironment.getApplication());
        ammsPublishLiveActivity publish = Robolectric.buildActivity(ammsPublishLiveActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertTrue(TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertEquals("是否恢复上次直播？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent room = ammsLiveMainActivityTest.next(publish);
        assertEquals(ammsLiveRoomAnchorActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("R2", ((ammsLiveRoomInfoEntity) room.getSerializableExtra("live_room_info")).getRoom_nid());
    }

    @Test
    public void cancellingTheRestoreEndsTheInterruptedLive() {
        TestBackend.login("13800000001");
        ammsPageManager.openPublishLive(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(ammsPublishLiveActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        assertTrue(TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        android.app.AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ammsHomeActivityTest.drain();
        ammsPageManager.openPublishLive(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(ammsPublishLiveActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ammsHomeActivityTest.drain();
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void startingWithoutACoverIsRefused() {
        ammsPublishLiveActivity publish = open();
        publish.etTitle.setText("今晚秒杀专场");
        publish.findViewById(R.id.bt_publish).performClick();
        assertEquals("请先上传封面图", ammsLiveMainActivityTest.toast());
        assertEquals(null, shadowOf(publish).getNextStartedActivity());
    }
}
