/*
 * Lets the user pick an address level by level, province, city, district and town (levels 1 to 4),
 * and returns the choice to the caller. A horizontal tab row shows the entries picked so far,
 * followed by a "请选择" placeholder. The list below shows the options the server returns for one
 * parent id, with 0 meaning the top level. Tapping an option records it in addressInfo, rebuilds
 * the tabs and fetches that option's children. Picking a level-4 item, or getting an empty child
 * list, puts addressInfo in a RESULT_OK intent and finishes. The isLoading flag ignores option
 * taps while a request is in flight.
 */
package com.ixvavel.app.ui.liveOrder;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseActivity;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.liveOrder.ammsAddressEntity;
import com.ixvavel.app.entity.liveOrder.ammsAddressListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.liveOrder.adapter.ammsSelectAddressAdapter;
import com.ixvavel.app.ui.liveOrder.adapter.ammsSelectAddressTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class ammsSelectAddressActivity extends ammsBaseActivity {
    /**
     * This is the extra key under which the picked AddressInfoBean goes into the result intent.
     */
    public static final String INTENT_ADDRESS_ENTITY_KEY = "INTENT_ADDRESS_ENTITY";
    //地址信息
    public static final String ADDRESS_INFO_KEY = "address_info";


    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;
    @BindView(R.id.tabList)
    public RecyclerView tabList;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public ammsSelectAddressTabAdapter tabAdapter;
    public ammsSelectAddressAdapter addressAdapter;

    /**
     * This builds up the picked address; a level-1 pick starts a fresh bean, and each deeper level
     * sets only its own id and name pair.
     */
    public ammsAddressListEntity.AddressInfoBean addressInfo;

    /**
     * This list is the option adapter's initial data; each response swaps in a new list through
     * setNewData.
     */
    public List<ammsAddressEntity.ListBean> addressList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_select_address;
    }

    @Override
    public void initView() {
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("选择省市");
        // Creating the bean up front means a finish triggered by an empty first response still
        // returns a non-null object.
        addressInfo=new ammsAddressListEntity.AddressInfoBean();
        initTabList();
        initAddressList();
        runNoOps();
    }

    /**
     * 选项卡列表
     */
    public final void initTabList() {
        LinearLayoutManager layoutManager0 = new LinearLayoutManager(mContext, OrientationHelper.HORIZONTAL, false);

        tabList.setLayoutManager(layoutManager0);
        tabAdapter = new ammsSelectAddressTabAdapter(new ArrayList<>());
        tabList.setAdapter(tabAdapter);

        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //更新Pos
                tabAdapter.setSelectedPosition(position);

                if (position == 0) {
                    //点了 请选择
                    fetchAddresses(0);
                    return;
                }
                //上一个
                ammsAddressEntity.ListBean preEntity = (ammsAddressEntity.ListBean) adapter.getItem(position - 1);
                if (preEntity != null) {
                    //拉下城市列表
                    fetchAddresses(preEntity.getId());
                }

            }
        });

        // The placeholder seeds the row, so tab 0 always exists and tapping it reloads the top
        // level.
        tabAdapter.addData(new ammsAddressEntity.ListBean("请选择"));
    }

    /**
     * 地址列表
     */
    public final void initAddressList() {
        LinearLayoutManager layoutManager0 = new LinearLayoutManager(mContext);

        recyclerView.setLayoutManager(layoutManager0);
        addressAdapter = new ammsSelectAddressAdapter(addressList);
        recyclerView.setAdapter(addressAdapter);

        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //防止请求中重复点击
                if (isLoading) {
                    return;
                }

                ammsAddressEntity.ListBean entity = (ammsAddressEntity.ListBean) adapter.getItem(position);
                if (entity != null) {
                    // A level outside 1 to 4 changes no field but still updates the tabs and
                    // fetches children.
                    int level = entity.getLevel();
                    if (level ==1) {
                        addressInfo = new ammsAddressListEntity.AddressInfoBean();
                        addressInfo.setProvince_id(entity.getId());
                        addressInfo.setProvince(entity.getName());
                    } else if (level == 2) {
                        addressInfo.setCity_id(entity.getId());
                        addressInfo.setCity(entity.getName());

                    } else if (level ==3) {
                        addressInfo.setDistrict_id(entity.getId());
                        addressInfo.setDistrict(entity.getName());

                    } else if (level == 4) {
                        addressInfo.setTown_id(entity.getId());
                        addressInfo.setTown(entity.getName());

                    }

                    if (level == 4) {
                        //传递结果过去
                        Intent intent = new Intent();
                        intent.putExtra(INTENT_ADDRESS_ENTITY_KEY, addressInfo);
                        setResult(RESULT_OK, intent);
                        finish();
                        return;
                    }


                    //选择下个分类
                    int itemCount = tabAdapter.getItemCount();
                    // The loop runs backwards so that each index is still valid. With tabs [P,
                    // 请选择], picking a city (level 2) removes index 1, then adds the city and a
                    // placeholder, giving [P, C, 请选择]. Picking another province from [P, C, 请选择]
                    // removes indexes 2, 1 and 0.
                    for (int i = itemCount - 1; i >= level - 1; i--) {
                        //删除后面的类型
                        tabAdapter.remove(i);
                    }
                    //添加已选项
                    tabAdapter.addData(entity);
                    //请选择
                    tabAdapter.addData(new ammsAddressEntity.ListBean("请选择"));
                    // After the rebuild the placeholder sits at index level, so this highlights
                    // it; a province pick selects index 1.
                    tabAdapter.setSelectedPosition(level);
                    //开始继续获取数据
                    fetchAddresses(entity.getId());
                }
            }
        });
    }

    @Override
    public void initData() {
        fetchAddresses(0);
    }

    /**
     * This is set true by fetchAddresses and cleared in both callbacks; only option taps check it.
     */
    public boolean isLoading;

    public final void fetchAddresses(final int linkId) {
        // The flag is raised before the request is queued, so a tap made while the request waits
        // is ignored.
        isLoading = true;
        showProgressDialog();

        // linkId is the parent area's id; initData and tab 0 pass 0 to load the top level.
        ammsNetManager.getInstance()
                .createService(ammsNetApi.class)
                .getLinkageArea(linkId)
        .enqueue(new ammsNewSimpleHttpCallback<ammsAddressEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String errorMeg) {
                super.showErrorToast(code, errorMeg);
                ammsSelectAddressActivity.this.dismissProgressDialog();
                // Clearing the flag on error lets the user tap an option again to retry.
                isLoading = false;
            }

            @Override
            public void onEntityReceived(ammsAddressEntity areaEntity) {
                super.onEntityReceived(areaEntity);
                ammsSelectAddressActivity.this.dismissProgressDialog();
                isLoading = false;
                // A non-empty list becomes the new options; a null or empty list means the parent
                // has no children, so the current selection is returned as final.
                if (areaEntity.getList() != null && areaEntity.getList().size() > 0) {
                    addressAdapter.setNewData(areaEntity.getList());
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(INTENT_ADDRESS_ENTITY_KEY, addressInfo);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
    }

    //依次调用下面的空方法
    public final void runNoOps() {
        noOpFirst();
        noOpSecond();
        noOpThird();
        noOpFourth();
        noOpFifth();
        noOpSixth();
        noOpSeventh();
        noOpEighth();
        noOpNinth();
    }

    public final void noOpFirst() {}

    public final void noOpSecond() {}

    public final void noOpThird() {}

    public final void noOpFourth() {}

    public final void noOpFifth() {}

    public final void noOpSixth() {}

    public final void noOpSeventh() {}

    public final void noOpEighth() {}

    public final void noOpNinth() {}

}
