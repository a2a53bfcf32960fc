package com.waquan.ui;

import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsSPManager;
import com.belrovio.util.ammsDataCacheUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsSplashADEntity;
import com.ixvavel.app.manager.ammsCbPushManager;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.util.ammsAppCfgUtil;
import com.ixvavel.app.util.ammsDynamicHostUtils;

/**
 * 启动页：隐私协议（不同意则退出）→ 接口域名 → 启动配置 → 首次引导页，否则开屏广告或首页
 */
public class LauncherActivity extends ammsBaseActivity {

    /** 已同意用户协议与隐私政策（商品列表点击时读的同一个键） */
    public static final String KEY_PRIVACY_AGREED = "172USER_SERVICE";
    /** 看过引导页的版本，与 ammsGuidanceActivity 写入的一致 */
    public static final int GUIDANCE_VERSION = 172;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_launcher;
    }

    @Override
    public boolean isShowClip() {
        return false;
    }

    @Override
    public void initView() {
        if (ammsSPManager.getInstance().getBoolean(KEY_PRIVACY_AGREED, false)) {
            start();
            return;
        }
        ammsDialogManager.getInstance(mContext).showConfirmDialog("用户协议与隐私政策",
                "请阅读并同意《用户协议》和《隐私政策》，我们将据此为你提供服务", "不同意", "同意",
                new ammsDialogManager.OnClickListener() {
                    @Override
                    public void onLeftClick() {
                        finish();
                    }

                    @Override
                    public void onRightClick() {
                        ammsSPManager.getInstance().putBoolean(KEY_PRIVACY_AGREED, true);
                        start();
                    }
                });
    }

    public final void start() {
        ammsCbPushManager.setPolicyGranted(true);
        ammsDynamicHostUtils hostUtils = new ammsDynamicHostUtils();
        hostUtils.setOnDynamicHostListener(new ammsDynamicHostUtils.OnDynamicHostListener() {
            @Override
            public void onReady() {
                ammsAppCfgUtil cfgUtil = new ammsAppCfgUtil(mContext);
                cfgUtil.setOnGetDataListener(new ammsAppCfgUtil.OnGetDataListener() {
                    @Override
                    public void onAllLoaded() {
                        next();
                    }
                });
                cfgUtil.loadConfigs();
            }
        });
        hostUtils.checkVersion();
    }

    public final void next() {
        if (isFinishing()) {
            return;
        }
        if (ammsSPManager.getInstance().getInt("version_code", 0) != GUIDANCE_VERSION) {
            ammsPageManager.openGuidance(mContext);
        } else if (ammsDataCacheUtils.readCacheWithKey(mContext, ammsSplashADEntity.class, "SplashADEntity") != null) {
            ammsPageManager.openAd(mContext);
        } else {
            ammsPageManager.openHome(mContext);
        }
        finish();
    }
}
