package com.belrovio;

import android.view.View;

import com.belrovio.base.ammsBasePageFragment;

/**
 * 首页底部不认识的标签类型所用的空页面
 */
public class ammsDefaultTabFragment extends ammsBasePageFragment {

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_default_tab;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }
}
