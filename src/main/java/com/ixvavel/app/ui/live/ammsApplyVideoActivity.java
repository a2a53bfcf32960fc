package com.ixvavel.app.ui.live;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.live.ammsLiveApplyDesEntity;
import com.ixvavel.app.entity.live.ammsLiveApplyEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;

/**
 * 申请短视频发布权限：介绍页 + 申请
 */
public class ammsApplyVideoActivity extends ammsBaseActivity {
    public ammsTitleBar titleBar;
    public ammsEmptyView pageLoading;
    public TextView tvApply;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_apply_live;
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        titleBar = findViewById(R.id.mytitlebar);
        titleBar.setFinishActivity(this);
        titleBar.setVisibility(View.GONE);
        pageLoading = findViewById(R.id.pageLoading);
        tvApply = findViewById(R.id.tv_apply_live_permission);
        findViewById(R.id.apply_result_layout).setVisibility(View.GONE);
        findViewById(R.id.toolbar_open_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyVideoPermission();
            }
        });
        loadApplyDetail();
    }

    public final void loadApplyDetail() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getLiveApplyInfo("").enqueue(new ammsNewSimpleHttpCallback<ammsLiveApplyDesEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                pageLoading.setErrorCode(code, msg);
            }

            @Override
            public void onEntityReceived(ammsLiveApplyDesEntity entity) {
                super.onEntityReceived(entity);
                pageLoading.setVisibility(View.GONE);
                ammsImageLoader.loadImage(mContext, (ImageView) findViewById(R.id.apply_des_pic), entity.getVod_apply_image());
                TextView desContent = findViewById(R.id.apply_des_content);
                if (TextUtils.isEmpty(entity.getVod_apply_content())) {
                    desContent.setVisibility(View.GONE);
                } else {
                    desContent.setText(Html.fromHtml(entity.getVod_apply_content()));
                    desContent.setVisibility(View.VISIBLE);
                }
                findViewById(R.id.layout_apply_info_bg).setBackgroundColor(ammsColorUtils.parseColorOrFallback(entity.getVod_apply_back_color(),
                        ammsColorUtils.parseColorOrDefault("#FFFFFF")));
                if (!TextUtils.isEmpty(entity.getVod_apply_btn_value())) {
                    tvApply.setText(entity.getVod_apply_btn_value());
                }
                titleBar.setTitle(ammsStringUtils.nullToEmpty(entity.getVod_apply_title()));
            }
        });
    }

    public final void applyVideoPermission() {
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).applyLiveVod("").enqueue(new ammsNewSimpleHttpCallback<ammsLiveApplyEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                dismissProgressDialog();
                ammsToastUtils.showMessage(mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsLiveApplyEntity entity) {
                super.onEntityReceived(entity);
                dismissProgressDialog();
                if (entity.getIs_open_vod() == 1) {
                    ammsToastUtils.showMessage(mContext, "申请成功");
                    ammsPageManager.openPublishVideo(mContext);
                } else {
                    ammsToastUtils.showMessage(mContext, "已申请，请等待审核");
                }
                finish();
            }
        });
    }
}
