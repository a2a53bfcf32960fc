package com.ixvavel.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belrovio.manager.ammsActivityManager;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsHostManager;
import com.belrovio.manager.ammsSPManager;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.util.ammsBase64Utils;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.entity.user.ammsSmsCodeEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsUserUpdateManager;
import com.ixvavel.backend.BackendServer;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Tests' access to the backend stand-in: a fresh data set, the app's net layer pointed at it, and the
 * library singletons that outlive a test's Application (preferences, loaded config, open screens) let go.
 */
public class TestBackend {

    /** Starts the stand-in (once per JVM), forgets earlier calls' changes and rebuilds the net manager on its address. */
    public static void start() {
        BackendServer.start();
        BackendServer.reset();
        ammsSPManager.instance = null;
        ammsAppConfigManager.instance = null;
        ammsActivityManager.getInstance().activities.clear();
        ammsHostManager.getInstance().setHostEntity(null);
        ammsNetManager.InstanceFactory.instance = new ammsNetManager();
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

    /** Runs the main looper until the condition holds (at most 10 s); returns whether it did. */
    public static boolean waitFor(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return done.getAsBoolean();
    }
}
