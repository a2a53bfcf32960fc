package com.ixvavel.app.ui;

import android.view.View;

import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsBindWechatEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.util.ammsWxUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 绑定微信提示：需绑定微信而未绑定时打开，授权微信后绑定
 */
public class ammsBindWXTipActivity extends ammsBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_bind_wx_tip;
    }

    @Override
    public void initView() {
        setStatusBarMode(1);
        ammsTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("绑定微信");
        titleBar.setFinishActivity(this);
        findViewById(R.id.tv_bind_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authorizeWechat();
            }
        });
    }

    public final void authorizeWechat() {
        UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                bindWechat(ammsWxUtils.buildWxUserJson(map));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                ammsToastUtils.showMessage(mContext, "微信授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });
    }

    public final void bindWechat(String token) {
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).mobileBindWx(token).enqueue(new ammsNewSimpleHttpCallback<ammsBindWechatEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                dismissProgressDialog();
                ammsToastUtils.showMessage(mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsBindWechatEntity entity) {
                dismissProgressDialog();
                ammsUserManager.getInstance().refreshUserInfo();
                ammsToastUtils.showMessage(mContext, "绑定成功");
                finish();
            }
        });
    }
}
