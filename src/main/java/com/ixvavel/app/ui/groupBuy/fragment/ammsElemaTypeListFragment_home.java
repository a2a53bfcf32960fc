/*
 * Shows a vertical list of nearby shops for one material id, fetched with the device location held
 * in ammsCommonConstants.ammsMeituanLocation. initView picks the starting path: a stored non-zero
 * location goes straight to requestDatas, otherwise it locates (when coarse location permission is
 * granted) or shows the permission prompt. A usable fix is written into the shared location and
 * announced as a "meituan_location_change" event, which onEventChange turns into requestDatas.
 * That event only reaches this fragment while it is registered, between onCreateView and
 * onDestroyView. Each reply's request_id is kept and sent with the next request.
 */
package com.ixvavel.app.ui.groupBuy.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.manager.ammsLocationManager;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.util.ammsMeituanUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsBaseEmptyView;
import com.belrovio.widget.ammsEmptyView;
import com.hjy.modulemap.BaiduLocationManager;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.meituan.ammsElemaShopEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.groupBuy.adapter.ammsElemaListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ammsElemaTypeListFragment_home extends ammsBasePageFragment {


    @BindView(R.id.recycler_commodity)
    public RecyclerView recycler_commodity;

    /**
     * Both bound views are set by ammsElemaTypeListFragment_home_ViewBinding and nulled again on
     * unbind, which is why the network callbacks check pageLoading for null.
     */
    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;

    private static final String INTENT_SOURCE_ID = "material_id";

    private ammsElemaListAdapter commodityAdapter;
    /**
     * Handed to the adapter when it is built; replies reach the adapter through setDataList, not
     * through this field.
     */
    private List<ammsElemaShopEntity.ListBean> commodityList = new ArrayList<>();

    /**
     * Read from the arguments in onCreate, so it stays null when the fragment was created without
     * a bundle.
     */
    private String material_id;

    /**
     * Starts empty and is overwritten by each successful reply, so every request echoes the id the
     * server last returned.
     */
    private String request_id = "";

    /**
     * Use this factory so material_id travels in the arguments bundle, which Android keeps across
     * recreation; onCreate reads it back under the same key.
     */
    public static ammsElemaTypeListFragment_home newInstance(String material_id) {
        ammsElemaTypeListFragment_home homeFragment = new ammsElemaTypeListFragment_home();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_SOURCE_ID, material_id);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_elema_goods_list_home;
    }

    @Override
    public void initView(View view) {
        commodityAdapter = new ammsElemaListAdapter(mContext, commodityList, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_commodity.setLayoutManager(layoutManager);
        recycler_commodity.setAdapter(commodityAdapter);
        pageLoading.setBg("#FFFFFF");
        // Reload from the empty view retries only the network request, not locating.
        pageLoading.setOnReloadListener(new ammsBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                requestDatas();
            }
        });
        showLoadingPage();
        // Use the stored location if there is one, otherwise locate first
        if (ammsCommonConstants.ammsMeituanLocation.longitude != 0.0 && ammsCommonConstants.ammsMeituanLocation.latitude != 0.0) {
            requestDatas();
        } else {
            // Without stored coordinates, a location fix is tried only when coarse location is
            // granted; otherwise the prompt's option button still leads to startLocation.
            if (ammsPermissionManager.getInstance(mContext).hasPermissions(new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION})) {
                startLocation();
            } else {
                showNoPermissionLayout();
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }

    /**
     * Sends material_id, the last request_id and the shared latitude and longitude, plus fixed
     * remaining arguments. The callback can arrive after the views are unbound, hence the null
     * checks on pageLoading.
     */
    private void requestDatas() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getEleShopList("",
                        material_id,
                        request_id,
                        ammsCommonConstants.ammsMeituanLocation.latitude,
                        ammsCommonConstants.ammsMeituanLocation.longitude,
                        1, 3).enqueue(new ammsNewSimpleHttpCallback<ammsElemaShopEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                if (pageLoading != null) {
                    pageLoading.setErrorCode(code, msg);
                }
            }

            @Override
            public void onEntityReceived(ammsElemaShopEntity data) {
                super.onEntityReceived(data);
                // Saved before the list is examined, so even an empty result updates the id for
                // the next call.
                request_id = data.getRequest_id();
                hideLoadingPage();

                // A null list counts as empty. A non-empty list replaces the adapter's rows; an
                // empty one leaves any rows already shown and sets code 6007 on the empty view.
                List<ammsElemaShopEntity.ListBean> shopEntities = data.getList();
                if (shopEntities == null) {
                    shopEntities = new ArrayList<>();
                }
                if (shopEntities.size() > 0) {
                    commodityAdapter.setDataList(shopEntities);
                } else {
                    if (pageLoading != null) {
                        pageLoading.setErrorCode(6007, "");
                    }
                }
            }
        });
    }

    /**
     * onAddressReceived is ignored. A zero in either coordinate counts as no fix and shows the
     * permission prompt, the same as a denied permission. A usable fix is saved before the event
     * is posted, so the requestDatas that the event triggers reads the new coordinates.
     */
    private void startLocation() {
        ammsLocationManager.getInstance().requestLocation(mContext, new BaiduLocationManager.LocationListener() {
            @Override
            public void onLocationReceived(double longitude, double latitude, String province, String city, String district, String address) {
                if (longitude != 0 && latitude != 0) {
                    getLocationInfo(latitude, longitude, province, city, district);
                    ammsEventBusManager.getInstance().post(new ammsEventBusBean("meituan_location_change"));
                } else {
                    showNoPermissionLayout();
                }
            }

            @Override
            public void onAddressReceived(double lan, double lon, String msg, String simpleAddress, String province) {
            }
        });
    }

    private void showLoadingPage() {
        pageLoading.setVisibility(View.GONE);
    }

    private void hideLoadingPage() {
        if (pageLoading != null) {
            pageLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Writes into the shared static location object, so other screens and the next requestDatas
     * see these values.
     */
    private void getLocationInfo(double lat, double lon, String province, String city, String address) {
        ammsCommonConstants.ammsMeituanLocation.province = province;
        ammsCommonConstants.ammsMeituanLocation.city = city;
        ammsCommonConstants.ammsMeituanLocation.cityId = ammsMeituanUtils.findCityId(mContext, province, city);
        ammsCommonConstants.ammsMeituanLocation.address = address;
        ammsCommonConstants.ammsMeituanLocation.latitude = lat;
        ammsCommonConstants.ammsMeituanLocation.longitude = lon;
    }

    /**
     * Puts the empty view into error state 6008 with a message and points its option button at
     * startLocation, so the user can retry locating from there.
     */
    private void showNoPermissionLayout() {
        pageLoading.setErrorCode(6008, "获取不到位置,附近商家无法正常显示。请开启定位权限");
        pageLoading.getOptionButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLocation();
            }
        });
    }

    /**
     * Every ammsEventBusBean arrives here on the main thread, but only the
     * "meituan_location_change" type reloads. This instance's own post after locating, and any
     * other post of that type, both refresh the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof ammsEventBusBean) {
            ammsEventBusBean bean = (ammsEventBusBean) event;
            switch (bean.getType()) {
                case "meituan_location_change":
                    requestDatas();
                    break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            material_id = getArguments().getString(INTENT_SOURCE_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroyView ties event delivery to the view's
        // lifetime. Event-driven reloads therefore only run while the list views exist, and the
        // pair is never registered twice.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
