/*
 * Hosts the commodity list for an album category, reachable through the router path. It reads the
 * category name and id from the intent, creates the list fragment with them if fl_content is
 * empty, then runs a fixed sequence of seven section hooks. Pause and resume are reported to the
 * statistics manager under PAGE_TAG.
 */
package com.ixvavel.app.ui.classify;

import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsStringUtils;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;

/**
 * 首页分类专辑-商品列表
 */
@Router(path = "/android/CommodityPlatePage")
public class ammsPlateCommodityTypeActivity extends ammsBaseActivity {
    public static final String PAGE_TAG = "PlateCommodityTypeActivity";
    /**
     * Intent keys for the category name and id read in initView. Callers must use these exact
     * strings.
     */
    public static final String EXTRA_COMMODITY_TYPE_NAME = "commodity_type_name";
    public static final String EXTRA_COMMODITY_TYPE_ID = "commodity_type_id";

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // nullToEmpty turns a missing extra into an empty string, so the fragment always receives
        // non-null values.
        String  commodityTypeName = ammsStringUtils.nullToEmpty(getIntent().getStringExtra(EXTRA_COMMODITY_TYPE_NAME));
        String commodityTypeId = ammsStringUtils.nullToEmpty(getIntent().getStringExtra(EXTRA_COMMODITY_TYPE_ID));

        // When the fragment manager has restored the fragment after recreation, no new one is
        // added, so the restored instance keeps its original arguments.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            // newInstance takes the id first and the name second, the reverse of the order the
            // extras are read in.
            ammsPlateCommodityTypeFragment mFragment = ammsPlateCommodityTypeFragment.newInstance(commodityTypeId, commodityTypeName, 1);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, mFragment).commit();
        }

        initSections();
    }

    /**
     * Runs the seven hooks in order. All of them have empty bodies and are final.
     */
    public final void initSections() {
        initHeaderSection();
        initListSection();
        initBannerSection();
        initFilterSection();
        initSortSection();
        initFooterSection();
        initExtraSection();
    }

    public final void initHeaderSection() {

    }

    public final void initListSection() {

    }

    public final void initBannerSection() {

    }

    public final void initFilterSection() {

    }

    public final void initSortSection() {

    }

    public final void initFooterSection() {

    }

    public final void initExtraSection() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_plate_commodity_type;
    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPause(mContext,PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(mContext,PAGE_TAG);
    }
}
