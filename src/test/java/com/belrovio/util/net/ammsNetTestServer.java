package com.belrovio.util.net;

import com.belrovio.manager.ammsHostManager;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** A backend stand-in on 127.0.0.1 for the net-layer tests: answers every path with the body set, keeps the last request. */
class ammsNetTestServer {
    final HttpServer server;
    volatile String body = "{}";
    volatile String lastPath;
    volatile Headers lastHeaders;

    ammsNetTestServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            lastPath = exchange.getRequestURI().getPath();
            lastHeaders = exchange.getRequestHeaders();
            try (java.io.InputStream in = exchange.getRequestBody()) {
                while (in.read() != -1) {
                }
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        });
        server.start();
        // the net manager reads its base URL from this setting when it is built
        System.setProperty("ixvavel.host", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        ammsHostManager.getInstance().setHostEntity(null);
        ammsNetManager.InstanceFactory.instance = new ammsNetManager();
    }

    void stop() {
        server.stop(0);
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
