package com.belrovio;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belrovio.base.ammsBaseAbActivity;
import com.belrovio.util.statusBar.ammsStatusBarUtil;

import butterknife.ButterKnife;

/**
 * 页面基类：布局来自 getLayoutId()，ButterKnife 绑定后依次调用 initView()、initData()
 */
public abstract class ammsBaseActivity extends ammsBaseAbActivity {
    public Context mContext;
    // 状态栏样式，0 为主题默认
    public int statusBarMode;
    // 样式 3、4 时状态栏是否透明（内容延伸到状态栏下）
    public boolean statusBarTranslucent = true;
    // 第一页请求是否显示加载状态，显示一次后由子类清除
    public boolean flag_need_show_loading = true;

    public abstract int getLayoutId();

    public abstract void initView();

    public void initData() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        beforeInit();
        initView();
        initData();
    }

    /**
     * 视图已绑定、initView() 之前调用
     */
    public void beforeInit() {
    }

    /**
     * 状态栏样式：1 白底深色字，2 主题色浅色字，3 透明深色字，4 透明浅色字
     */
    public void setStatusBarMode(int mode) {
        statusBarMode = mode;
        applyStatusBarMode();
    }

    /**
     * 样式 3、4 的状态栏是否透明；不透明时为白底
     */
    public void setStatusBarTranslucent(boolean translucent) {
        statusBarTranslucent = translucent;
        applyStatusBarMode();
    }

    public final void applyStatusBarMode() {
        switch (statusBarMode) {
            case 1:
                ammsStatusBarUtil.setStatusBarColor(this, Color.WHITE);
                ammsStatusBarUtil.setDarkText(this, true);
                break;
            case 2:
                ammsStatusBarUtil.setDarkText(this, false);
                break;
            case 3:
            case 4:
                if (statusBarTranslucent) {
                    ammsStatusBarUtil.setTransparent(this);
                } else {
                    ammsStatusBarUtil.setStatusBarColor(this, Color.WHITE);
                }
                ammsStatusBarUtil.setDarkText(this, statusBarMode == 3);
                break;
            default:
                break;
        }
    }

    /**
     * 本页是否响应剪贴板内容（登录、引导等页面为 false）
     */
    public boolean isShowClip() {
        return true;
    }

    /**
     * 标题栏的分享按钮，有分享按钮的页面覆写
     */
    public void setShareButtonVisible(boolean visible) {
    }
}
