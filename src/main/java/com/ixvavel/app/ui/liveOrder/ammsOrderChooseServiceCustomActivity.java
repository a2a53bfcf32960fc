/*
 * Offers the same choice between a refund only and a refund with goods as
 * ammsOrderChooseServiceActivity, for orders carried as ammsOrderInfoBean. initView reads that
 * order from the intent and lists every goods item in a vertical RecyclerView. The two buttons
 * open the custom apply-refund page with true or false and then close this page.
 */
package com.ixvavel.app.ui.liveOrder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsCustomOrderDetailsEntity;
import com.ixvavel.app.entity.customShop.ammsOrderInfoBean;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.liveOrder.adapter.ammsOrderDetailsGoodsListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择服务类型-二开
 *
 */
public class ammsOrderChooseServiceCustomActivity extends ammsBaseActivity {

    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;
    @BindView(R.id.order_goods_recyclerView)
    public RecyclerView order_goods_recyclerView;

    /**
     * Null when the intent lacks ORDER_INFO_KEY; the click handler forwards it unchanged.
     */
    public ammsOrderInfoBean orderInfo;
    /**
     * Taken from getOrderId() when the order is present.
     */
    public String orderId;
    public int serviceType = 3;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_order_choose_service_custom;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("选择服务类型");
        titleBar.setFinishActivity(this);

        // The cast throws a ClassCastException if another Serializable type sits under this key.
        orderInfo = (ammsOrderInfoBean) getIntent().getSerializableExtra(ammsOrderConstant.ORDER_INFO_KEY);
        if (orderInfo != null) {
            orderId = orderInfo.getOrderId();
            // Without an order, the goods list never gets a layout manager or adapter and stays
            // blank.
            bindGoodsList(orderInfo.getGoodsList());
        }
        runSteps();
    }

    /**
     * 填充商品信息
     */
    public final void bindGoodsList(List<ammsCustomOrderDetailsEntity.CustomGoodsBean> goodsList) {
        // A null list is swapped for an empty one, so the adapter is still built and shows zero
        // rows.
        if(goodsList == null){
            goodsList = new ArrayList<>();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        order_goods_recyclerView.setLayoutManager(layoutManager);
        // Each call builds a new layout manager and adapter; initView calls this at most once.
        ammsOrderDetailsGoodsListAdapter goodsListAdapter = new ammsOrderDetailsGoodsListAdapter(mContext,goodsList);
        order_goods_recyclerView.setAdapter(goodsListAdapter);
    }

    /**
     * goto_refund passes true and goto_refund_with_goods passes false to openApplyRefundCustom,
     * and finish then closes this chooser. Other ids do nothing.
     */
    @OnClick({R.id.goto_refund, R.id.goto_refund_with_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_refund:
                ammsPageManager.openApplyRefundCustom(mContext, orderInfo, true);
                finish();
                break;
            case R.id.goto_refund_with_goods:
                ammsPageManager.openApplyRefundCustom(mContext, orderInfo, false);
                finish();
                break;
            default:
                break;
        }
    }

    public final void runSteps() {
        stepTwo();
        stepThree();
        stepSix();
        stepSeven();
        stepEight();
        stepNine();
        stepTen();
        stepEleven();
        stepTwelve();
        stepOne();
        stepFour();
        stepFive();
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
    public final void stepEleven() {
    }
    public final void stepTwelve() {
    }
}
