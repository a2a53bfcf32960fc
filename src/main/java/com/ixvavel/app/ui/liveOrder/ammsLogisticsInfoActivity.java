package com.ixvavel.app.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.liveOrder.ammsLogisticsInfoEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.live.adapter.ammsLogisticsProgessAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流信息页面（直播商品订单）
 */
public class ammsLogisticsInfoActivity extends ammsBaseActivity {
    public ammsEmptyView pageLoading;
    public ImageView goods_pic;
    public TextView logistics_name;
    public TextView logistics_status;
    public TextView logistics_No;
    public ammsLogisticsProgessAdapter logisticsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_logistics_info;
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        ammsTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("物流信息");
        titleBar.setFinishActivity(this);
        pageLoading = findViewById(R.id.pageLoading);
        goods_pic = findViewById(R.id.goods_pic);
        logistics_name = findViewById(R.id.logistics_name);
        logistics_status = findViewById(R.id.logistics_status);
        logistics_No = findViewById(R.id.logistics_No);
        RecyclerView recyclerView = findViewById(R.id.refund_progress_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        logisticsAdapter = new ammsLogisticsProgessAdapter(mContext, new ArrayList<ammsLogisticsInfoEntity.LogisticsInfo>());
        recyclerView.setAdapter(logisticsAdapter);
        loadLogisticsInfo(getIntent().getStringExtra(ammsOrderConstant.ORDER_ID_KEY));
    }

    /**
     * 加载物流信息
     */
    public final void loadLogisticsInfo(String orderId) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getLogisticsInfo(orderId).enqueue(new ammsNewSimpleHttpCallback<ammsLogisticsInfoEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                pageLoading.setErrorCode(code, msg);
            }

            @Override
            public void onEntityReceived(ammsLogisticsInfoEntity entity) {
                super.onEntityReceived(entity);
                pageLoading.setVisibility(View.GONE);
                if (entity.getGoods_detail() != null) {
                    ammsImageLoader.loadImage(mContext, goods_pic, entity.getGoods_detail().getGoods_img(), R.drawable.ic_pic_default);
                }
                logistics_name.setText(ammsStringUtils.nullToEmpty(entity.getLogisticsCompanyName()));
                logistics_status.setText(ammsStringUtils.nullToEmpty(entity.getStatus_text()));
                logistics_No.setText(ammsStringUtils.nullToEmpty(entity.getLogisticsBillNo()));
                List<ammsLogisticsInfoEntity.LogisticsInfo> list = entity.getList();
                logisticsAdapter.setDataList(list == null ? new ArrayList<ammsLogisticsInfoEntity.LogisticsInfo>() : list);
            }
        });
    }
}
