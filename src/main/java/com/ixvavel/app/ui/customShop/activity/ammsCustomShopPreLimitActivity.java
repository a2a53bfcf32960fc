/*
 * Builds the limited-time sale screen: a collapsing header with a banner image from app config,
 * two tabs each backed by a pre-sale fragment, and a search box laid over the title bar. initView
 * wires all of it in one pass. The search box's button passes the keyword to the fragment under
 * the current tab. An app-bar offset listener fades in the title bar background as the header
 * collapses, and it flattens the tab strip once the header is fully collapsed; toolbarState makes
 * that layout switch happen only on a change of state.
 */
package com.ixvavel.app.ui.customShop.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrovio.ammsBaseActivity;
import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.entity.ammsCSActSettingEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsKeyboardUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsShipViewPager;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.customShop.fragment.ammsCustomShopPreSaleFragment;
import com.ixvavel.app.widget.ammsSimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时售
 */
@Router(path = "/android/CustomShopLimitSalePage")
public class ammsCustomShopPreLimitActivity extends ammsBaseActivity {

    public View searchView;
    public EditText searchEditText;
    public TextView cancelText;
    public AppBarLayout appBarLayout;
    public ImageView topBgImage;
    public ammsSlidingTabLayout tabLayout;
    public ammsShipViewPager viewPager;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * Holds 1 while the tab strip has side margins and rounded corners, and 0 once it has been
     * flattened at full collapse. The offset listener checks it so layout params are rebuilt only
     * on a state change, not on every scroll tick.
     */
    public int toolbarState = 1;
    /**
     * The order matches mTitles. The search handler turns tabLayout's current tab index straight
     * into an index here, so the two must stay aligned.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public ammsTitleBar titleBar;
    public ammsRoundGradientLinearLayout2 tabRootLayout;
    public ammsRoundGradientLinearLayout2 titleBarBg;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_custom_shop_pre_limit;
    }

    @Override
    public void initView() {

        // toolbarHeight is the status bar height plus 44dp. For example, a 24px status bar at
        // density 2 gives 24 + 88 = 112px.
        int statusbarHeight = ammsScreenUtils.getStatusBarHeight(mContext);
        int height = ammsCommonUtils.dpToPx(mContext, 44.0f);
        int toolbarHeight = statusbarHeight + height;
        setStatusBarMode(4);
        searchView = findViewById(R.id.view_search);
        searchEditText = findViewById(R.id.et_search);
        cancelText = findViewById(R.id.tv_cancle);
        appBarLayout = findViewById(R.id.app_bar_layout);
        topBgImage = findViewById(R.id.iv_top_bg);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar_layout);
        // This minimum height stops the collapsing header from shrinking below the status bar plus
        // the title bar.
        collapsingToolbarLayout.setMinimumHeight(toolbarHeight);
        titleBar = findViewById(R.id.mytitlebar);
        tabRootLayout = findViewById(R.id.view_tab_root);
        titleBarBg = findViewById(R.id.view_title_bar_bg);
        titleBarBg.getLayoutParams().height = toolbarHeight;
        titleBar.setFinishActivity(this);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("限时售");
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) searchView.getLayoutParams();
        // Moves the search box below the status bar.
        layoutParams2.topMargin = statusbarHeight;

        // One button serves as both cancel and confirm; the text watcher below switches its label.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setVisibility(View.GONE);
                ammsKeyboardUtils.hideSoftInput(searchEditText);
                titleBar.getImgAction().setVisibility(View.VISIBLE);

                // The search is forwarded only when the label reads confirm, which means the box
                // was non-empty. The cast assumes every page is an ammsCustomShopPreSaleFragment.
                // Clearing the text afterwards fires the watcher, which resets the label to
                // cancel.
                if (TextUtils.equals("确定", cancelText.getText().toString().trim())) {
                    String keyword = searchEditText.getText().toString().trim();
                    int position = tabLayout.getCurrentTab();
                    ammsCustomShopPreSaleFragment fragment = (ammsCustomShopPreSaleFragment) fragments.get(position);
                    fragment.search(keyword);
                    searchEditText.setText("");
                }
            }
        });

        searchEditText.addTextChangedListener(new ammsSimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Any non-empty text shows the confirm label, and empty text shows the cancel
                // label.
                if (s.length() > 0) {
                    cancelText.setText("确定");
                } else {
                    cancelText.setText("取消");
                }
            }
        });

        // The banner is one third of the screen width less 10dp on each side. For example, a
        // 1080px screen at density 3 gives (1080 - 60) / 3 = 340px. Its top margin puts it 20dp
        // below the toolbar area.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topBgImage.getLayoutParams();
        int width = ammsScreenUtils.getScreenWidth(mContext);
        width -= ammsCommonUtils.dpToPx(mContext, 10.0f) * 2;
        width = width / 3;

        params.height = width;
        params.topMargin = toolbarHeight + ammsCommonUtils.dpToPx(mContext, 20.0f);
        ammsCSActSettingEntity csActSettingEntity = ammsAppConfigManager.getInstance().getCSActSetting("com.ixvavel.app");
        // When no setting exists, an empty URL is passed; ic_pic_default goes in as the default
        // image argument.
        ammsImageLoader.loadRoundImage(mContext, topBgImage, csActSettingEntity == null ? "" : csActSettingEntity.getShop_limittimesale_top_bg(), 8, R.drawable.ic_pic_default);


        final String[] mTitles = {"已开抢", "未开抢"};
        // The list is cleared first so that a repeated initView does not stack duplicate pages.
        fragments.clear();
        // The first tab "已开抢" gets newInstance(1, 1), and the second tab "未开抢" gets newInstance(1,
        // 0).
        fragments.add(ammsCustomShopPreSaleFragment.newInstance(1, 1));
        fragments.add(ammsCustomShopPreSaleFragment.newInstance(1, 0));

        ammsBaseFragmentPagerAdapter adapter = new ammsBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, mTitles);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager, mTitles);

        tabLayout.setmTextSelectBold(true);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Alpha is |offset| / total scroll range. It runs from 0 when expanded to 1 when
                // collapsed; for example, an offset of -150 over a range of 300 gives 0.5.
                titleBarBg.setAlpha((float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange());
                // At full collapse the strip spans the full width with square corners.
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    if (toolbarState == 1) {
                        // The params are cast to AppBarLayout.LayoutParams, a
                        // LinearLayout.LayoutParams subclass, so they must come from an
                        // AppBarLayout parent.
                        LinearLayout.LayoutParams params2 = (AppBarLayout.LayoutParams) tabRootLayout.getLayoutParams();
                        params2.leftMargin = 0;
                        params2.rightMargin = 0;
                        tabRootLayout.setLayoutParams(params2);
                        tabRootLayout.setRadius(0.0f);
                        toolbarState = 0;
                    }
                } else {
                    // Any partial expansion restores the 10dp margins and the 4 radius.
                    if (toolbarState == 0) {
                        LinearLayout.LayoutParams params2 = (AppBarLayout.LayoutParams) tabRootLayout.getLayoutParams();
                        params2.leftMargin = ammsCommonUtils.dpToPx(mContext, 10.0f);
                        params2.rightMargin = ammsCommonUtils.dpToPx(mContext, 10.0f);
                        tabRootLayout.setLayoutParams(params2);
                        tabRootLayout.setRadius(4.0f);
                        toolbarState = 1;
                    }
                }
            }
        });
    }

    /**
     * Nothing loads here; page content comes from the fragments created in initView.
     */
    @Override
    public void initData() {

    }

}
