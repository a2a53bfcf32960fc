package com.belrovio.util.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.belrovio.ammsBaseApplication;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.util.ammsMD5Utils;
import com.sun.net.httpserver.Headers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every request of the net manager carries the signed header set of ammsHeadInterceptor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ammsBaseApplication.class)
public class ammsHeadInterceptorTest {
    private ammsNetTestServer server;

    @Before
    public void start() throws Exception {
        server = new ammsNetTestServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void requestCarriesHeadersSignedOverTheLowercasedPath() throws Exception {
        server.body = "{\"code\":1,\"msg\":\"\",\"data\":{}}";
        ammsNetManager.getInstance().getApi().getAuthCode("").enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(RuntimeEnvironment.getApplication()));
        ammsNetTestServer.waitFor(() -> server.lastHeaders != null);

        Headers h = server.lastHeaders;
        assertEquals("/api/user/getAuthCode", server.lastPath);
        assertEquals("android", h.getFirst("appclient"));
        assertEquals("5", h.getFirst("encrypt"));
        assertEquals("1", h.getFirst("native"));
        assertEquals(11, h.getFirst("custom").length());
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - Long.parseLong(h.getFirst("time"))) < 60);
        // not logged in: no token header, the empty token still takes part in the sign
        assertNull(h.getFirst("token"));
        String expected = ammsMD5Utils.md5(h.getFirst("cloudid") + "YOUR_SIGN_SECRET" + "/api/user/getauthcode"
                + h.getFirst("time") + h.getFirst("device") + h.getFirst("version") + "" + h.getFirst("custom"));
        assertEquals(expected, h.getFirst("sign"));
    }
}
