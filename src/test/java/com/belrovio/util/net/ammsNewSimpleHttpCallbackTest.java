package com.belrovio.util.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import com.belrovio.ammsBaseApplication;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.util.ammsMD5Utils;
import com.belrovio.util.ammsToastUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** The response protocol {"code","msg","data"} as ammsNewSimpleHttpCallback unwraps it, over a real request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ammsBaseApplication.class)
public class ammsNewSimpleHttpCallbackTest {

    public static class GoodsEntity extends ammsBaseEntity {
        String name;
        int count;
    }

    private ammsNetTestServer server;
    private final AtomicReference<GoodsEntity> received = new AtomicReference<>();
    private final AtomicReference<String> error = new AtomicReference<>();

    @Before
    public void start() throws Exception {
        server = new ammsNetTestServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    private void request() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        ammsNetManager.getInstance().getApi().getAppExtend("").enqueue(new ammsNewSimpleHttpCallback<GoodsEntity>(context) {
            @Override
            public void onEntityReceived(GoodsEntity entity) {
                received.set(entity);
            }

            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                error.set(code + ":" + msg);
            }
        });
        ammsNetTestServer.waitFor(() -> received.get() != null || error.get() != null);
    }

    @Test
    public void codeOneBodyBecomesTheEntity() throws Exception {
        server.body = "{\"code\":1,\"msg\":\"ok\",\"data\":{\"name\":\"抱枕\",\"count\":3}}";
        request();

        assertNull(error.get());
        assertEquals("/api/index/appextend", server.lastPath);
        assertEquals("抱枕", received.get().name);
        assertEquals(3, received.get().count);
        assertEquals(1, received.get().getRsp_code());
        assertEquals("ok", received.get().getRsp_msg());
    }

    @Test
    public void otherCodeIsAnErrorWithItsMessage() throws Exception {
        server.body = "{\"code\":2,\"msg\":\"验证码错误\",\"data\":[]}";
        request();

        assertNull(received.get());
        assertEquals("2:验证码错误", error.get());
        assertEquals("验证码错误", ammsToastUtils.messageView.getText().toString());
    }

    @Test
    public void otherCodeWithoutDataStillShowsItsMessage() throws Exception {
        server.body = "{\"code\":0,\"msg\":\"请先登录\"}";
        request();

        assertNull(received.get());
        assertEquals("0:请先登录", error.get());
    }

    @Test
    public void encryptedDataIsDecryptedWithKeysFromSignAndTime() throws Exception {
        String time = "1700000000";
        String sign = "a1b2c3";
        String key = ammsMD5Utils.md5(sign).substring(0, 16);
        String iv = ammsMD5Utils.md5("key_" + time).substring(0, 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        String data = Base64.encodeToString(cipher.doFinal("{\"name\":\"加密商品\",\"count\":7}".getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        server.body = "{\"code\":1,\"msg\":\"\",\"encrypt\":1,\"time\":\"" + time + "\",\"sign\":\"" + sign + "\",\"data\":\"" + data + "\"}";
        request();

        assertNull(error.get());
        assertEquals("加密商品", received.get().name);
        assertEquals(7, received.get().count);
    }
}
