package com.ixvavel.app.ui.zongdai;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsAgentOrderEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;

/**
 * 代理订单列表：按状态（status 1已结算 2已付款 3已失效 4已收货 5维权）或按联盟结算单（billing_id）
 */
public class ammsAgentOrderFragment extends ammsBasePageFragment {
    private static final String ARG_STATUS = "STATUS";
    private static final String ARG_ORDER_TYPE = "ORDER_TYPE";
    private static final String ARG_SOURCE_TYPE = "SOURCE_TYPE";
    private static final String ARG_BILLING_ID = "BILLING_ID";
    public int status;
    public int orderType;
    public int sourceType = -1;
    public String billingId;
    public String orderSn = "";
    public String orderTime = "";
    public ammsRecyclerViewHelper<ammsAgentOrderEntity.ListBean> helper;

    public static ammsAgentOrderFragment newInstance(int status, int orderType) {
        ammsAgentOrderFragment fragment = new ammsAgentOrderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_STATUS, status);
        args.putInt(ARG_ORDER_TYPE, orderType);
        fragment.setArguments(args);
        return fragment;
    }

    public static ammsAgentOrderFragment newInstance(int sourceType, String billingId, int orderType) {
        ammsAgentOrderFragment fragment = new ammsAgentOrderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SOURCE_TYPE, sourceType);
        args.putString(ARG_BILLING_ID, billingId);
        args.putInt(ARG_ORDER_TYPE, orderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getInt(ARG_STATUS);
            orderType = getArguments().getInt(ARG_ORDER_TYPE);
            sourceType = getArguments().getInt(ARG_SOURCE_TYPE, -1);
            billingId = getArguments().getString(ARG_BILLING_ID);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsinclude_base_list;
    }

    @Override
    public void initView(View view) {
        helper = new ammsRecyclerViewHelper<ammsAgentOrderEntity.ListBean>(view.findViewById(R.id.refreshLayout)) {
            @Override
            public BaseQuickAdapter getAdapter() {
                BaseQuickAdapter<ammsAgentOrderEntity.ListBean, BaseViewHolder> adapter = new BaseQuickAdapter<ammsAgentOrderEntity.ListBean, BaseViewHolder>(R.layout.ammsitem_agent_order, dataList) {
                    @Override
                    public void convert(@NonNull BaseViewHolder holder, ammsAgentOrderEntity.ListBean item) {
                        ammsImageLoader.loadRoundImage(mContext, (ImageView) holder.getView(R.id.iv_goods_pic), item.getPicUrl(), 4, R.drawable.ic_pic_default);
                        holder.setText(R.id.tv_goods_title, ammsStringUtils.nullToEmpty(item.getTitle()));
                        holder.setText(R.id.tv_order_status, ammsStringUtils.nullToEmpty(item.getStatus_label()));
                        holder.setText(R.id.tv_order_sn, "订单号：" + ammsStringUtils.nullToEmpty(item.getOrder_sn()));
                        holder.setText(R.id.tv_order_time, "创建时间：" + ammsStringUtils.nullToEmpty(item.getCreatetime()));
                        holder.setText(R.id.tv_pay_price, "付款金额 ￥" + item.getPayment_price());
                        holder.setText(R.id.tv_income, "预估收益 ￥" + item.getEstimated_income());
                        holder.addOnClickListener(R.id.tv_order_copy, R.id.tv_push_money_detail);
                    }
                };
                return adapter;
            }

            @Override
            public void getData() {
                requestOrders(getPageIndex());
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ammsAgentOrderEntity.ListBean item = (ammsAgentOrderEntity.ListBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                if (view.getId() == R.id.tv_order_copy) {
                    ammsClipBoardUtil.copyTextWithToast(mContext, ammsStringUtils.nullToEmpty(item.getOrder_sn()));
                } else if (view.getId() == R.id.tv_push_money_detail) {
                    ammsPageManager.openPushMoneyDetail(mContext, item);
                }
            }

            @Override
            public EmptyDataBean getEmptyStyleBean() {
                return new EmptyDataBean(5007, "没有订单");
            }
        };
    }

    /**
     * 切换平台后从第一页重新加载
     */
    public void changePlatformType(int orderType) {
        this.orderType = orderType;
        reload();
    }

    /**
     * 按下单时间或订单号搜索
     */
    public void search(String orderTime, String orderSn) {
        this.orderTime = ammsStringUtils.nullToEmpty(orderTime);
        this.orderSn = ammsStringUtils.nullToEmpty(orderSn);
        reload();
    }

    public final void reload() {
        if (helper == null) {
            return;
        }
        helper.setPageIndex(1);
        requestOrders(1);
    }

    public final void requestOrders(int page) {
        ammsNewSimpleHttpCallback<ammsAgentOrderEntity> callback = new ammsNewSimpleHttpCallback<ammsAgentOrderEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                helper.onLoadError(code, msg);
            }

            @Override
            public void onEntityReceived(ammsAgentOrderEntity entity) {
                super.onEntityReceived(entity);
                helper.onLoadSuccess(entity.getList());
            }
        };
        ammsNetApi api = ammsNetManager.getInstance().createService(ammsNetApi.class);
        if (sourceType == -1) {
            api.getAgentOrderListByStatus(page, status, orderType, orderSn, orderTime).enqueue(callback);
        } else {
            api.getAgentOrderList(page, orderType, orderSn, billingId, sourceType).enqueue(callback);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }
}
