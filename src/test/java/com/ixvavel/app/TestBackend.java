package com.ixvavel.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.belrovio.manager.ammsActivityManager;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsHostManager;
import com.belrovio.manager.dialog.DialogPrioritysManager;
import com.belrovio.manager.ammsSPManager;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.util.ammsBase64Utils;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.entity.user.ammsSmsCodeEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsUserUpdateManager;
import com.ixvavel.app.util.ammsCommdityClassifyUtils;
import com.ixvavel.backend.BackendServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Tests' access to the backend stand-in: a fresh data set, the app's net layer pointed at it, and the
 * library singletons that outlive a test's Application (preferences, loaded config, open screens) let go.
 */
public class TestBackend {

    /** Starts the stand-in (once per JVM), forgets earlier calls' changes and rebuilds the net manager on its address. */
    public static void start() {
        BackendServer.start();
        // screens of earlier tests are finished, so that their late answers are dropped (ammsNewSimpleHttpCallback)
        for (android.app.Activity stale : new java.util.ArrayList<>(ammsActivityManager.getInstance().activities)) {
            stale.finish();
        }
        ammsActivityManager.getInstance().activities.clear();
        // answers still on their way belong to the previous test: they land, and so do the calls that their
        // callbacks make, before the data is reset (a stale token answered after it would log this test's user out)
        ammsNetManager previous = ammsNetManager.InstanceFactory.instance;
        okhttp3.Dispatcher calls = previous == null || previous.client == null ? null : previous.client.dispatcher();
        for (int round = 0; round < 10; round++) {
            long end = System.currentTimeMillis() + 5_000;
            while (calls != null && calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
                sleep();
            }
            // their callbacks run now, before this test's state exists; a failing one (its screen or user is gone) is skipped
            for (int i = 0; i < 100; i++) {
                try {
                    shadowOf(Looper.getMainLooper()).idle();
                    break;
                } catch (RuntimeException staleAnswer) {
                    // the next queued callback is run on the following pass
                }
            }
            if (calls == null || calls.runningCallsCount() + calls.queuedCallsCount() == 0) break;
        }
        BackendServer.reset();
        ammsSPManager.instance = null;
        ammsAppConfigManager.instance = null;
        DialogPrioritysManager.instance = null;
        ammsCommdityClassifyUtils.cacheUsed = false;
        // a message left by an earlier test must not pass for this test's one
        ammsToastUtils.messageToast = null;
        ammsToastUtils.messageView = null;
        ammsHostManager.getInstance().setHostEntity(null);
        ammsNetManager.InstanceFactory.instance = new ammsNetManager();
        // ButterKnife turns clicks back on through a message that a test ending right after a click never runs
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // screens of earlier tests must not keep receiving this test's events
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Logs the stand-in's user with this phone in as the app does after an SMS login (the code the stand-in
     * issued, the answer saved through ammsUserUpdateManager); returns the user.
     */
    public static ammsUserEntity login(String phone) {
        ammsNetApi api = ammsNetManager.getInstance().createService(ammsNetApi.class);
        String encoded = ammsBase64Utils.encode(phone);
        final Object[] answer = new Object[1];
        api.sendSms("CN", encoded, "mobilelogin").enqueue(new ammsNewSimpleHttpCallback<ammsSmsCodeEntity>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onEntityReceived(ammsSmsCodeEntity entity) {
                api.mobileLogin("CN", encoded, BackendServer.smsCode(phone)).enqueue(new ammsNewSimpleHttpCallback<ammsUserEntity>(RuntimeEnvironment.getApplication()) {
                    @Override
                    public void onEntityReceived(ammsUserEntity user) {
                        ammsUserUpdateManager.updateUser(user);
                        answer[0] = user;
                    }
                });
            }
        });
        waitFor(() -> answer[0] != null);
        return (ammsUserEntity) answer[0];
    }

    /** The text of the latest message toast (ammsToastUtils shows it in its own view); null before any. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.message)).getText().toString();
    }

    /** Runs the main looper until the condition holds (at most 10 s); returns whether it did. */
    public static boolean waitFor(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        boolean ok;
        while (!(ok = done.getAsBoolean()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        if (ok) {
            // the answers the screen is still waiting for land too (at most 2 s), as for a user who looks at it
            okhttp3.Dispatcher calls = ammsNetManager.getInstance().client.dispatcher();
            long settled = System.currentTimeMillis() + 2_000;
            while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < settled) {
                sleep();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ok;
    }

    static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
