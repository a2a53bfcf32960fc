package com.ixvavel.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belrovio.manager.ammsHostManager;
import com.belrovio.util.net.ammsNetManager;
import com.ixvavel.backend.BackendServer;

import java.util.function.BooleanSupplier;

/** Tests' access to the backend stand-in: a fresh data set, and the app's net layer pointed at it. */
public class TestBackend {

    /** Starts the stand-in (once per JVM), forgets earlier calls' changes and rebuilds the net manager on its address. */
    public static void start() {
        BackendServer.start();
        BackendServer.reset();
        ammsHostManager.getInstance().setHostEntity(null);
        ammsNetManager.InstanceFactory.instance = new ammsNetManager();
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
