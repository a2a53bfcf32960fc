package com.ixvavel.app.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

/** Real-name certification: three ID photos uploaded, name and number sent, the request then in review; photos are checked first. */
@RunWith(RobolectricTestRunner.class)
public class ammsRealNameCertificationActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsLiveMainActivityTest.clicksOn();
    }

    @After
    public void noPick() {
        PictureSelector.setTestMedia(Collections.emptyList());
    }

    static ammsRealNameCertificationActivity open() {
        TestBackend.login("13800000001");
        ammsPageManager.openRealNameCertification(RuntimeEnvironment.getApplication());
        ammsRealNameCertificationActivity cert = Robolectric.buildActivity(ammsRealNameCertificationActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertTrue(TestBackend.waitFor(() -> cert.pageLoading.getVisibility() == View.GONE));
        return cert;
    }

    @Test
    public void sendingPhotosNameAndNumberPutsItInReview() throws IOException {
        ammsRealNameCertificationActivity cert = open();
        assertEquals(View.GONE, cert.apply_result_layout.getVisibility());
        File photo = File.createTempFile("card", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 137, 80, 78, 71});
        }
        PictureSelector.setTestMedia(Collections.singletonList(new LocalMedia(photo.getPath())));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        cert.findViewById(R.id.fl_card_pre).performClick();
        assertTrue(TestBackend.waitFor(() -> cert.frontCardUrl != null));
        cert.findViewById(R.id.fl_card_back).performClick();
        assertTrue(TestBackend.waitFor(() -> cert.backCardUrl != null));
        cert.findViewById(R.id.fl_card_hand).performClick();
        assertTrue(TestBackend.waitFor(() -> cert.handCardUrl != null));

        cert.etName.setText("李小美");
        cert.etCardNum.setText("440300199001011234");
        cert.findViewById(R.id.tv_ver).performClick();
        assertTrue(TestBackend.waitFor(() -> cert.apply_result_layout.getVisibility() == View.VISIBLE));
        assertEquals("已提交", ammsLiveMainActivityTest.toast());
        assertEquals("等待审核", cert.apply_result_text.getText().toString());
    }

    @Test
    public void sendingWithoutPhotosIsRefused() {
        ammsRealNameCertificationActivity cert = open();
        cert.etName.setText("李小美");
        cert.findViewById(R.id.tv_ver).performClick();
        assertEquals("请上传身份证正面照片", ammsLiveMainActivityTest.toast());
        assertEquals(View.GONE, cert.apply_result_layout.getVisibility());
    }
}
