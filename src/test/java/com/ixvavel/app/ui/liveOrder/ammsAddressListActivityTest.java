package com.ixvavel.app.ui.liveOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.liveOrder.ammsAddressListEntity;
import com.ixvavel.app.manager.ammsPageManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Addresses: the list, a new address with its area picked level by level, choosing one for an order. */
@RunWith(RobolectricTestRunner.class)
public class ammsAddressListActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        freshBus();
        TestBackend.login("13800000001");
    }

    /** Lets the screens of earlier tests go from the event bus, so that their answers to an event don't act in this test. */
    public static void freshBus() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Clicks as a user does. ButterKnife lets one click through until the main looper runs its re-enable post, which an
     * earlier test may have left unrun; so the flag is set back first.
     */
    public static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
    }

    /** Waits until no request is under way and every answer has reached the screen (answers may start new requests). */
    public static void settle() {
        okhttp3.Dispatcher calls = ammsNetManager.getInstance().client.dispatcher();
        for (int quiet = 0; quiet < 3; ) {
            TestBackend.waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
            quiet = calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? quiet + 1 : 0;
        }
    }

    /** The text of the last message toast ("" before any). */
    public static String toast() {
        return ammsToastUtils.messageView == null ? "" : ammsToastUtils.messageView.getText().toString();
    }

    /** The next screen started (by any screen), waiting for it to come. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        TestBackend.waitFor(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The next started screen of this class (earlier ones of other classes are passed over), waiting for it to come. */
    public static Intent nextStarted(Class<?> screen) {
        Intent[] next = new Intent[1];
        TestBackend.waitFor(() -> {
            for (Intent i; next[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (screen.getName().equals(i.getComponent().getClassName())) next[0] = i;
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** The item view at this position, after a layout pass. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static ammsAddressListActivity openList(boolean choose) {
        ammsPageManager.openAddressList(RuntimeEnvironment.getApplication(), choose);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ammsAddressListActivity list = Robolectric.buildActivity(ammsAddressListActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> list.adapter.getItemCount() > 0);
        return list;
    }

    static void pick(ammsSelectAddressActivity picker, String name) {
        TestBackend.waitFor(() -> !picker.isLoading && !picker.addressAdapter.getData().isEmpty());
        for (int i = 0; i < picker.addressAdapter.getData().size(); i++) {
            if (name.equals(picker.addressAdapter.getData().get(i).getName())) {
                row(picker.recyclerView, i).performClick();
                return;
            }
        }
        throw new AssertionError(name + " not offered");
    }

    @Test
    public void savedAddressIsListed() {
        ammsAddressListActivity list = openList(false);
        click(list.findViewById(R.id.goto_new_address));
        ammsEditAddressActivity edit = Robolectric.buildActivity(ammsEditAddressActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        edit.et_address_name.setContentText("李四");
        edit.et_address_phone.setContentText("13912345678");
        edit.et_address_info.setText("福华路8号");
        click(edit.et_address_area);

        Intent pickIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
        ammsSelectAddressActivity picker = Robolectric.buildActivity(ammsSelectAddressActivity.class, pickIntent).setup().get();
        pick(picker, "广东省");
        pick(picker, "深圳市");
        pick(picker, "福田区");
        assertTrue(TestBackend.waitFor(picker::isFinishing));
        shadowOf(edit).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("广东省深圳市福田区", edit.et_address_area.getContentStr());

        click(edit.findViewById(R.id.save_address));
        assertTrue(TestBackend.waitFor(edit::isFinishing));
        TestBackend.waitFor(() -> list.adapter.getItemCount() == 2);
        TextView info = row(list.recycler_view, 1).findViewById(R.id.address_info);
        assertEquals("广东省深圳市福田区福华路8号", info.getText().toString());
        assertEquals("13912345678", ((TextView) row(list.recycler_view, 1).findViewById(R.id.address_phone)).getText().toString());
    }

    @Test
    public void addressWithoutAreaIsNotSaved() {
        ammsPageManager.openEditAddress(RuntimeEnvironment.getApplication(), null);
        ammsEditAddressActivity edit = Robolectric.buildActivity(ammsEditAddressActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        edit.et_address_name.setContentText("李四");
        edit.et_address_phone.setContentText("13912345678");
        click(edit.findViewById(R.id.save_address));
        assertEquals("地区不能为空", toast());
    }

    public static class Chosen {
        ammsAddressListEntity.AddressInfoBean address;

        @Subscribe
        public void onEvent(Object event) {
            if (event instanceof ammsEventBusBean && "address_choose_success".equals(((ammsEventBusBean) event).getType())) {
                address = (ammsAddressListEntity.AddressInfoBean) ((ammsEventBusBean) event).getBean();
            }
        }
    }

    @Test
    public void tappingAnAddressChoosesIt() {
        Chosen chosen = new Chosen();
        ammsEventBusManager.getInstance().register(chosen);
        ammsAddressListActivity list = openList(true);
        row(list.recycler_view, 0).performClick();
        ammsEventBusManager.getInstance().unregister(chosen);
        assertEquals("科技园1号", chosen.address.getAddress());
        assertTrue(list.isFinishing());
    }
}
