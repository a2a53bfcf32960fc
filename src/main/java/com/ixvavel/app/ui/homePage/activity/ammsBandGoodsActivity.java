/*
 * Routed activity that shows ammsBandGoodsFragment, created with newInstance(1), inside the
 * fl_content container of its layout. initView sets the status bar mode, adds the fragment when
 * the container is empty, and then calls its six lifecycle-style hooks in a fixed order.
 */
package com.ixvavel.app.ui.homePage.activity;

import com.belrovio.ammsBaseActivity;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.homePage.fragment.ammsBandGoodsFragment;

/**
 * Other code opens this screen through DRouter by this path string, so changing it breaks every
 * caller that uses the old path.
 */
@Router(path = "/android/BrandGoodsPage")
public class ammsBandGoodsActivity extends ammsBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_band_goods;
    }

    @Override
    public void initView() {
        setStatusBarMode(4);
        // The fragment is added only when fl_content holds none, so a recreated activity keeps
        // the restored one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            // commit() only schedules the transaction, so the fragment attaches after initView
            // returns and not during it.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, ammsBandGoodsFragment.newInstance(1)).commit();
        }

        onPrepare();
        onLoad();
        onBind();
        onRefresh();
        onSetup();
        onRelease();
    }

    @Override
    public void initData() {
    }

    public final void onPrepare() {
    }

    public final void onLoad() {
    }

    public final void onBind() {
    }

    public final void onRefresh() {
    }

    public final void onSetup() {
    }

    public final void onRelease() {
    }
}
