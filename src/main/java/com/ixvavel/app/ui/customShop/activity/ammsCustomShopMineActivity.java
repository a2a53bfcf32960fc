/*
 * Shows ammsCustomShopMineFragment, created with newInstance(true), inside fl_container; the
 * activity itself loads no data.
 */
package com.ixvavel.app.ui.customShop.activity;

import com.belrovio.ammsBaseActivity;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.customShop.fragment.ammsCustomShopMineFragment;

@Router(path = "/android/CustomShopMinePage")
public class ammsCustomShopMineActivity extends ammsBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_custom_shop_mine;
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        // commitAllowingStateLoss lets the add go through even after state has been saved, at the
        // risk of losing it on restore.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, ammsCustomShopMineFragment.newInstance(true)).commitAllowingStateLoss();
    }

    @Override
    public void initData() {

    }
}
