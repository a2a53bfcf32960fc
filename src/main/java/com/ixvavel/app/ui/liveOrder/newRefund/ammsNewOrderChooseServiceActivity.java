package com.ixvavel.app.ui.liveOrder.newRefund;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsOrderGoodsInfoEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.liveOrder.adapter.ammsOrderGoodsListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择服务类型（新售后）：仅退款 / 退货退款；order_status 为订单的售后模式，1 时只能仅退款
 */
public class ammsNewOrderChooseServiceActivity extends ammsBaseActivity {
    public ammsOrderGoodsInfoEntity orderInfo;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_order_choose_service_custom;
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        ammsTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("选择服务类型");
        titleBar.setFinishActivity(this);

        orderInfo = (ammsOrderGoodsInfoEntity) getIntent().getSerializableExtra("order_info");
        List<ammsOrderGoodsInfoEntity> goodsList = new ArrayList<>();
        if (orderInfo != null) {
            goodsList.add(orderInfo);
        }
        RecyclerView recyclerView = findViewById(R.id.order_goods_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new ammsOrderGoodsListAdapter(mContext, goodsList));

        View refundWithGoods = findViewById(R.id.goto_refund_with_goods);
        refundWithGoods.setVisibility(getIntent().getIntExtra("order_status", 0) == 1 ? View.GONE : View.VISIBLE);
        findViewById(R.id.goto_refund).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openNewApplyRefundEntity(mContext, orderInfo, true);
                finish();
            }
        });
        refundWithGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openNewApplyRefundEntity(mContext, orderInfo, false);
                finish();
            }
        });
    }
}
