/*
 * Shows the shipment tracking page for either an order or a refund and fills it from one network
 * response. initView reads the order type, order id and delivery id from the launching intent,
 * wires a vertical RecyclerView to an adapter over logisticsInfoList, and then calls
 * loadLogisticsInfo. That method picks the order or refund endpoint by orderType and gives both
 * endpoints the same callback. On success the callback fills the header views and hands the
 * tracking rows to the adapter; on failure it passes the error to pageLoading. The bound view
 * fields must already be set when initView runs, because it uses titleBar and recyclerView
 * directly.
 */
package com.ixvavel.app.ui.liveOrder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.liveOrder.ammsCustomLogisticsInfoEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.live.adapter.ammsCustomLogisticsProgessAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 物流信息页面 二次开发
 */
public class ammsLogisticsInfoCustomActivity extends ammsBaseActivity {

    /**
     * Returns the given activity's mContext; the anonymous callback in loadLogisticsInfo calls it
     * to get a context for the image loader.
     */
    public static Context getContext(ammsLogisticsInfoCustomActivity ammsLogisticsInfoCustomActivity) {
		return ammsLogisticsInfoCustomActivity.mContext;
    }

    /**
     * Bound by the matching view binding class from the layout id and set back to null when it
     * unbinds.
     */
    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;
    @BindView(R.id.refund_progress_recyclerView)
    public RecyclerView recyclerView;
    /**
     * Built in initView over logisticsInfoList; onEntityReceived swaps in the response rows
     * through setDataList.
     */
    public ammsCustomLogisticsProgessAdapter logisticsAdapter;
    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;


    @BindView(R.id.goods_pic)
    public ImageView goods_pic;
    @BindView(R.id.logistics_name)
    public TextView logistics_name;
    @BindView(R.id.logistics_status)
    public TextView logistics_status;
    @BindView(R.id.logistics_No)
    public TextView logistics_No;



    /**
     * Intent extra holding the order type. A value of 0, which is also what an absent extra gives,
     * selects order tracking; any other value selects refund tracking.
     */
    public static final String ORDER_TYPE_KEY = "KEY_ORDER_TYPE";
    public int orderType;
    public String orderId;
    public String orderDeliveryId;
    /**
     * Starts empty, so the list shows no rows until a response arrives.
     */
    public List<ammsCustomLogisticsInfoEntity.LogisticsInfoBean> logisticsInfoList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_logistics_info;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("物流信息");
        titleBar.setFinishActivity(this);

        orderType = getIntent().getIntExtra(ORDER_TYPE_KEY, 0);
        orderId = getIntent().getStringExtra(ammsOrderConstant.ORDER_ID_KEY);
        // May be null when the extra is absent; loadLogisticsInfo sends it through nullToEmpty.
        orderDeliveryId = getIntent().getStringExtra(ammsOrderConstant.ORDER_DELIVERY_ID_KEY);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        logisticsAdapter = new ammsCustomLogisticsProgessAdapter(mContext, logisticsInfoList);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(logisticsAdapter);

        // Called after the adapter is attached, so the response callback always has an adapter to
        // update.
        loadLogisticsInfo();
        loadSections();
    }


    /**
     * 加载物流信息
     */
    public final void loadLogisticsInfo() {
        ammsNewSimpleHttpCallback<ammsCustomLogisticsInfoEntity> callback = new ammsNewSimpleHttpCallback<ammsCustomLogisticsInfoEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                // Shows the error code and message in the loading view as well as the default
                // error handling; the null check skips this once unbinding has cleared the view.
                if (pageLoading != null) {
                    pageLoading.setErrorCode(code, msg);
                }
            }

            @Override
            public void onEntityReceived(ammsCustomLogisticsInfoEntity entity) {
                super.onEntityReceived(entity);
                pageLoading.setVisibility(View.GONE);
                ammsImageLoader.loadImage(ammsLogisticsInfoCustomActivity.getContext(ammsLogisticsInfoCustomActivity.this), goods_pic, entity.getLogo(), R.drawable.ic_pic_default);
                logistics_name.setText(ammsStringUtils.nullToEmpty(entity.getName()));
                logistics_status.setText(ammsStringUtils.nullToEmpty(entity.getState_text()));
                logistics_No.setText(ammsStringUtils.nullToEmpty(entity.getNo()));
                // A null list becomes an empty one, so the adapter always receives a list from
                // setDataList.
                List<ammsCustomLogisticsInfoEntity.LogisticsInfoBean> infos = entity.getList();
                if(infos == null){
                    infos = new ArrayList<>();
                }
                logisticsAdapter.setDataList(infos);
            }
        };

        // Order tracking sends orderId, the delivery id (or "" when it is null) and 0, while
        // refund tracking sends only orderId. For example, orderType 1 calls getRefundLogistics
        // and ignores orderDeliveryId.
        if (orderType == 0) {//订单里面的物流信息
            ammsNetManager.getInstance().createService(ammsNetApi.class).getOrderLogistics(orderId, ammsStringUtils.nullToEmpty(orderDeliveryId), 0).enqueue(callback);
        } else {//退款里面的物流信息
            ammsNetManager.getInstance().createService(ammsNetApi.class).getRefundLogistics(orderId).enqueue(callback);
        }
    }

    public final void loadSections() {
        stepOne();
        stepTwo();
        stepThree();
        stepFour();
        stepFive();
        stepSix();
        stepSeven();
        stepEight();
        stepNine();
        stepTen();
    }
    public final void stepOne() {
    }
    public final void stepTwo() {
    }
    public final void stepThree() {
    }
    public final void stepFour() {
    }
    public final void stepFive() {
    }
    public final void stepSix() {
    }
    public final void stepSeven() {
    }
    public final void stepEight() {
    }
    public final void stepNine() {
    }
    public final void stepTen() {
    }
}
