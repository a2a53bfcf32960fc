/*
 * Shows the detail screen for a refund-only request. The base activity passes the loaded refund
 * order to handleHttp, which swaps missing goods or refund parts for empty beans before handing
 * them to the base class's setGoodsInfo and setRefundState. It then loads the refund log into a
 * vertical progress list. The list adapter is created in initView, so handleHttp depends on
 * initView having run first.
 */
package com.ixvavel.app.ui.liveOrder.newRefund;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.widget.ammsTimeCountDownButton2;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsNewRefundOrderEntity;

import java.util.ArrayList;
import java.util.List;

public class ammsNewRefundDetailActivity extends ammsNewBaseRefundDetailActivity {

    @BindView(R.id.refund_progress_recyclerView)
    public RecyclerView refundProgressRecyclerView;

    public ammsNewRefundDetailListAdapter refundLogAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_new_refund_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void handleHttp(ammsNewRefundOrderEntity refundOrderEntity) {
        ammsNewRefundOrderEntity.OrderGoodsBean goods = refundOrderEntity.getOrder_goods();

        // A missing goods part becomes an empty bean, so the base setters never receive null.
        if (goods == null) {
            goods = new ammsNewRefundOrderEntity.OrderGoodsBean();
        }

        ammsNewRefundOrderEntity.RefundBean refundInfo = refundOrderEntity.getRefund();

        if (refundInfo == null) {
            refundInfo = new ammsNewRefundOrderEntity.RefundBean();
        }

        // Goods info is set before the refund state, and both use the same pair of beans.
        setGoodsInfo(goods, refundInfo);
        setRefundState(goods, refundInfo);
        List<ammsNewRefundOrderEntity.RefundLogBean> listLog = refundOrderEntity.getRefund_log();
        // A missing log becomes an empty list, so setNewData clears any earlier entries instead of
        // receiving null.
        if (listLog == null) {
            listLog = new ArrayList<>();
        }
        refundLogAdapter.setNewData(listLog);
    }

    @Override
    public void initView() {
        // The base setup runs first; cancelButton, used below, is a base-class member.
        super.initView();
        refundProgressRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with an empty list until handleHttp supplies the log.
        refundLogAdapter = new ammsNewRefundDetailListAdapter(new ArrayList<>());
        refundProgressRecyclerView.setAdapter(refundLogAdapter);

        cancelButton.setText("取消退款");
        initAllViews();
    }

    @Override
    public void setTimeCountDownColor(ammsTimeCountDownButton2 mTimeBtn) {
        super.setTimeCountDownColor(mTimeBtn);
        // Applied after the base colour, so this screen's countdown text is always red.
        mTimeBtn.setTextColor(ContextCompat.getColor(mTimeBtn.getContext(), R.color.text_red));
    }

    /**
     * Runs six hooks in a fixed order; every one of them is empty here, so the call changes
     * nothing yet.
     */
    public final void initAllViews() {
        initTitle();
        initButtons();
        initProgress();
        initHeader();
        initFooter();
        initStatus();
    }

    public final void initTitle() {

    }

    public final void initButtons() {

    }

    public final void initProgress() {

    }

    public final void initHeader() {

    }

    public final void initFooter() {

    }

    public final void initStatus() {

    }

}
