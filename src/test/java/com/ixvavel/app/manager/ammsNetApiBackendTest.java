package com.ixvavel.app.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.util.ammsBase64Utils;
import com.belrovio.util.ammsDataCacheUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.entity.commodity.ammsCommodityListEntity;
import com.ixvavel.app.entity.liveOrder.ammsAddressListEntity;
import com.ixvavel.app.entity.user.ammsSmsCodeEntity;
import com.ixvavel.app.TestBackend;
import com.ixvavel.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;

/** The app's own net layer (ammsNetManager, ammsNetApi, ammsNewSimpleHttpCallback) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ammsNetApiBackendTest {

    @Before
    public void startBackend() {
        TestBackend.start();
    }

    /** Waits for the answer that the callback posts to the main looper; returns the entity, or the error message. */
    static Object call(Call<String> call, Callback<?> callback) {
        call.enqueue(callback);
        for (int i = 0; i < 500 && callback.result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (callback.result == null) sleep();
        }
        return callback.result;
    }

    /** Used as an anonymous subclass, so that the http callback reads the entity type from it. */
    static class Callback<T extends ammsBaseEntity> extends ammsNewSimpleHttpCallback<T> {
        Object result;

        Callback() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void showErrorToast(int code, String msg) {
            result = msg;
        }

        @Override
        public void onEntityReceived(T entity) {
            result = entity;
        }
    }

    static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    static ammsNetApi api() {
        return ammsNetManager.getInstance().createService(ammsNetApi.class);
    }

    @Test
    public void searchAnswersOnlyTheMatchingGoods() {
        Object answer = call(api().fullSearch("耳机", 0, "", 1, 0, 0, "", "", 1, 0, "", 1), new Callback<ammsCommodityListEntity>() {});
        ammsCommodityListEntity list = (ammsCommodityListEntity) answer;
        assertFalse(list.getList().isEmpty());
        for (ammsCommodityListEntity.CommodityInfo goods : list.getList()) {
            assertTrue(goods.getTitle(), goods.getTitle().contains("耳机"));
        }
    }

    @Test
    public void wrongSmsCodeIsRefusedWithItsMessage() {
        String phone = ammsBase64Utils.encode("13800000002");
        Object sent = call(api().sendSms("CN", phone, "mobilelogin"), new Callback<ammsSmsCodeEntity>() {});
        assertEquals("1", ((ammsSmsCodeEntity) sent).getExist());
        String wrong = BackendServer.smsCode("13800000002").equals("000000") ? "111111" : "000000";
        assertEquals("验证码错误", call(api().mobileLogin("CN", phone, wrong), new Callback<ammsUserEntity>() {}));
    }

    @Test
    public void savedAddressIsListed() {
        String phone = ammsBase64Utils.encode("13800000001");
        call(api().sendSms("CN", phone, "mobilelogin"), new Callback<ammsSmsCodeEntity>() {});
        ammsUserEntity user = (ammsUserEntity) call(api().mobileLogin("CN", phone, BackendServer.smsCode("13800000001")), new Callback<ammsUserEntity>() {});
        ammsDataCacheUtils.writeCache(RuntimeEnvironment.getApplication(), new ArrayList<>(Collections.singletonList(user)));

        Object saved = call(api().addAddress("", "李四", "13912345678", 440000, "广东省", 440300, "深圳市", 440304, "福田区", 0, "", "福华路8号", "", "", 0, "家"), new Callback<ammsBaseEntity>() {});
        assertTrue(saved instanceof ammsBaseEntity);
        ammsAddressListEntity list = (ammsAddressListEntity) call(api().getAddressList(""), new Callback<ammsAddressListEntity>() {});
        boolean listed = false;
        for (ammsAddressListEntity.AddressInfoBean a : list.getList()) {
            listed |= "李四".equals(a.getConsigner()) && "福华路8号".equals(a.getAddress());
        }
        assertTrue(listed);
    }
}
