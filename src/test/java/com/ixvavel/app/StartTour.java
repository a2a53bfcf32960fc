package com.ixvavel.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.didi.drouter.api.DRouter;
import com.waquan.ui.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): runs the launcher with the backend stand-in, follows each screen the app
 * opens up to home (and then the route given as -Droute=/android/...), and saves a screenshot of each
 * to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTour {

    int shot;

    @Test
    public void tour() throws Exception {
        TestBackend.start();
        Activity screen = Robolectric.setupActivity(LauncherActivity.class);
        AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
        save("agreement", agreement.getWindow().getDecorView());
        agreement.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        save("launcher", screen.getWindow().getDecorView());
        // each screen opens the next one itself: guidance (first run) needs a tap on "skip"
        for (int i = 0; i < 4 && !(screen instanceof ammsHomeActivity); i++) {
            screen = follow(screen);
            View skip = screen.findViewById(R.id.tv_skip);
            if (skip != null) skip.performClick();
        }
        String route = System.getProperty("route", "");
        if (!route.isEmpty()) {
            DRouter.build(route).start(screen);
            follow(screen);
        }
    }

    Activity follow(Activity from) throws Exception {
        final Intent[] next = new Intent[1];
        TestBackend.waitFor(() -> next[0] != null || (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (next[0] == null) throw new IllegalStateException(from.getClass().getSimpleName() + " opened no screen");
        Class<? extends Activity> cls = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(cls, next[0]).setup().get();
        long settled = System.currentTimeMillis() + 3000;
        TestBackend.waitFor(() -> System.currentTimeMillis() > settled);
        save(cls.getSimpleName(), screen.getWindow().getDecorView());
        return screen;
    }

    void save(String name, View view) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", ++shot, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
