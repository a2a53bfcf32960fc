package com.ixvavel.app.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Channel authorisation info: the platform (1 Taobao, 4 PDD) and the authorised account. */
@RunWith(RobolectricTestRunner.class)
public class ammsBeianSuccessActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    static ammsBeianSuccessActivity open(String nickname, int platform) {
        ammsPageManager.openBeianSuccess(RuntimeEnvironment.getApplication(), nickname, platform);
        return Robolectric.buildActivity(ammsBeianSuccessActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    static String text(ammsBeianSuccessActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePlatformAndTheAuthorisedAccount() {
        ammsBeianSuccessActivity pdd = open("pdd_小美", 4);
        assertEquals("拼多多授权", ((ammsTitleBar) pdd.findViewById(R.id.mytitlebar)).getTitleView().getText().toString());
        assertEquals("拼多多渠道已授权", text(pdd, R.id.tv_beian_state));
        assertEquals("授权账号：pdd_小美", text(pdd, R.id.tv_nickname));
        assertEquals("淘宝渠道已授权", text(open("tb_小美", 1), R.id.tv_beian_state));
    }
}
