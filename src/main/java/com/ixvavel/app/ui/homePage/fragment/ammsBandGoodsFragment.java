/*
 * Shows a titled screen with a sliding tab strip over a ViewPager, with one page for each category
 * the server returns. newInstance stores the source flag in the arguments, onCreate reads it back,
 * and initView then sets up the title bar and starts the category request. When that request
 * returns a non-empty category list, initTab builds one sub-page per category and links the tab
 * strip to the pager. The title text comes from the app config and falls back to a built-in
 * default when the configured value is empty.
 */
package com.ixvavel.app.ui.homePage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.home.ammsBandGoodsEntity;
import com.ixvavel.app.manager.ammsNetApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌精选
 */
public class ammsBandGoodsFragment extends ammsBasePageFragment {
    /**
     * Argument key under which newInstance stores source and onCreate reads it back.
     */
    private static final String KEY_SOURCE = "SOURCE";

    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;
    @BindView(R.id.slide_tab_layout)
    public ammsSlidingTabLayout slideTabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    // 1 means the title bar finishes the hosting activity
    private int source;

    /**
     * Public so the system can recreate the fragment; callers should use newInstance, which puts source into the arguments.
     */
    public ammsBandGoodsFragment() {

    }

    /**
     * Puts source into the arguments so the value survives when the system recreates the fragment.
     * initView relies on onCreate having already copied it into the field.
     */
    public static ammsBandGoodsFragment newInstance(int source) {
        ammsBandGoodsFragment fragment = new ammsBandGoodsFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_SOURCE, source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_band_goods;
    }

    @Override
    public void initView(View view) {
        mytitlebar.setTitleWhiteTextStyle(true);
        // A fragment made with the bare constructor has no arguments, so source stays 0 and it
        // never gets the finishing behaviour.
        if (source == 1) {
            mytitlebar.setFinishActivity(getActivity());
        }
        String brandHaohuoDiy = ammsAppConfigManager.getInstance().getAppCfg().getBrand_haohuo_diy();
        // A null or "" config value gives the default title, while any non-empty text replaces it.
        mytitlebar.setTitle(TextUtils.isEmpty(brandHaohuoDiy) ? "品牌精选" : brandHaohuoDiy);
        getTabList();
        initSteps();
    }

    private void initSteps() {
        initStep0();
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
        initStep9();

    }

    private void getTabList() {
        // Asks for page 1 with category "0" only to read cate_list. The goods list in the same
        // response is ignored here.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getSuperLargeBrand(1, "0").enqueue(new ammsNewSimpleHttpCallback<ammsBandGoodsEntity>(mContext) {
            @Override
            public void onEntityReceived(ammsBandGoodsEntity entity) {
                super.onEntityReceived(entity);
                ArrayList<ammsBandGoodsEntity.CateListBean> cate_list = entity.getCate_list();
                // A null or empty category list leaves the pager without an adapter, so no pages
                // are created.
                if (cate_list != null && cate_list.size() > 0) {
                    initTab(cate_list);
                }
            }

            @Override
            public void showErrorToast(int code, String msg) {
                // Errors only reach the base callback, so the tabs stay unbuilt and nothing
                // retries the request.
                super.showErrorToast(code, msg);
            }
        });
    }

    private void initTab(ArrayList<ammsBandGoodsEntity.CateListBean> tabList) {
        // The response can arrive after unbind has nulled viewPager, and returning here avoids
        // using the cleared view.
        if (viewPager == null) {
            return;
        }
        List<Fragment> pageFragment = new ArrayList<>();
        List<String> pageTitle = new ArrayList<>();
        for (ammsBandGoodsEntity.CateListBean bean : tabList) {
            // Both lists are filled in the same loop, so titles[i] labels page i. Each page
            // receives the whole category list plus its own category id.
            pageFragment.add(ammsBandGoodsSubFragment.newInstance(tabList, bean.getCate_id()));
            pageTitle.add(ammsStringUtils.nullToEmpty(bean.getCate_name()));
        }
        viewPager.removeAllViewsInLayout();
        String[] titles = pageTitle.toArray(new String[pageTitle.size()]);
        // The child fragment manager makes this fragment the owner of the page fragments.
        viewPager.setAdapter(new ammsBaseFragmentPagerAdapter(getChildFragmentManager(),
                pageFragment, titles));
        // The tab strip gets the same titles array as the adapter, and the first tab is selected
        // afterwards.
        slideTabLayout.setViewPager(viewPager, titles);
        slideTabLayout.setCurrentTab(0);
    }


    private void initStep0() {

    }

    private void initStep1() {

    }

    private void initStep2() {

    }

    private void initStep3() {

    }

    private void initStep4() {

    }

    private void initStep5() {

    }

    private void initStep6() {

    }

    private void initStep7() {

    }

    private void initStep8() {

    }

    private void initStep9() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public void onCreate(Bundle argument) {
        super.onCreate(argument);
        // With no arguments, source keeps its default of 0.
        if (getArguments() != null) {
            source = getArguments().getInt(KEY_SOURCE);
        }
    }

}
