package com.belrovio.act;

import com.belrovio.R;
import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsAlibcManager;
import com.belrovio.util.ammsCheckBeiAnUtils;
import com.belrovio.widget.ammsTitleBar;

/**
 * 淘宝购物车：通过淘宝（百川）备案检测后打开淘宝购物车页
 */
public class ammsAlibcBeianActivity extends ammsBaseActivity {
    public static final String TAOBAO_CART_URL = "https://main.m.taobao.com/cart/index.html";

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_alibc_beian;
    }

    @Override
    public void initView() {
        setStatusBarMode(1);
        ammsTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("购物车");
        titleBar.setFinishActivity(this);
    }

    @Override
    public void initData() {
        ammsCheckBeiAnUtils.getInstance().checkBeiAn(mContext, 1, new ammsCheckBeiAnUtils.SimpleBeiAnListener() {
            @Override
            public void showLoading() {
                showProgressDialog();
            }

            @Override
            public void dismissLoading() {
                dismissProgressDialog();
            }

            @Override
            public void onPass() {
                ammsAlibcManager.getInstance(mContext).openUrl(TAOBAO_CART_URL);
                finish();
            }
        });
    }
}
