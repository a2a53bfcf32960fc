package com.ixvavel.app.ui.wake;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsSmsBalanceDetailEntity;
import com.ixvavel.app.manager.ammsNetApi;

/**
 * 短信余额明细
 */
public class ammsSmSBalanceDetailsActivity extends ammsBaseActivity {
    public ammsRecyclerViewHelper<ammsSmsBalanceDetailEntity.RowsBean> helper;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_sms_balance_details;
    }

    @Override
    public void initView() {
        setStatusBarMode(1);
        ammsTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("余额明细");
        titleBar.setFinishActivity(this);
        helper = new ammsRecyclerViewHelper<ammsSmsBalanceDetailEntity.RowsBean>(findViewById(R.id.refreshLayout)) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new BaseQuickAdapter<ammsSmsBalanceDetailEntity.RowsBean, BaseViewHolder>(R.layout.ammsitem_sms_balance_detail, dataList) {
                    @Override
                    public void convert(@NonNull BaseViewHolder holder, ammsSmsBalanceDetailEntity.RowsBean item) {
                        holder.setText(R.id.tv_title, ammsStringUtils.nullToEmpty(item.getTitle()));
                        holder.setText(R.id.tv_time, ammsStringUtils.nullToEmpty(item.getCreatetime()));
                        holder.setText(R.id.tv_balance, ammsStringUtils.nullToEmpty(item.getBalance()));
                    }
                };
            }

            @Override
            public void getData() {
                requestBalance(getPageIndex());
            }

            @Override
            public EmptyDataBean getEmptyStyleBean() {
                return new EmptyDataBean(5005, "没有明细");
            }
        };
    }

    public final void requestBalance(int page) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getSmsBalance(page).enqueue(new ammsNewSimpleHttpCallback<ammsSmsBalanceDetailEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                helper.onLoadError(code, msg);
            }

            @Override
            public void onEntityReceived(ammsSmsBalanceDetailEntity entity) {
                super.onEntityReceived(entity);
                helper.onLoadSuccess(entity.getRows());
            }
        });
    }
}
