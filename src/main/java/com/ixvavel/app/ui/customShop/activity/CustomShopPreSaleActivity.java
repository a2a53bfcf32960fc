/*
 * Builds a pre-sale list screen with a collapsing header, a two-tab pager of list fragments and an
 * inline search bar. initView measures the status bar and a 44dp title height once, and reuses
 * their sum to size the title background, the collapse limit, the header background and the banner
 * offset. The search bar's right-hand button acts as cancel or confirm depending on whether text
 * is entered; on confirm it passes the keyword to the fragment of the selected tab. An app bar
 * offset listener fades in the title background and switches the tab strip between an inset
 * rounded card and a flat full-width bar, tracked through layoutMode.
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
import com.belrovio.widget.ammsArcView;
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
 * 自定义商城预售列表页。
 * <p>
 * 路由 path: /android/CustomShopPreSalePage
 */
@Router(path = "/android/CustomShopPreSalePage")
public class CustomShopPreSaleActivity extends ammsBaseActivity {

    public ammsRoundGradientLinearLayout2 titleBarBg;
    public ammsRoundGradientLinearLayout2 bgLayout;
    public ImageView topBgImage;
    public ammsShipViewPager viewPager;
    public ammsTitleBar titleBar;

    public View searchView;
    public EditText searchEditText;
    public TextView cancelTextView;

    public ammsSlidingTabLayout tabLayout;
    public ammsRoundGradientLinearLayout2 tabRootLayout;
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbar;
    public ammsArcView arcView;

    /**
     * Tab strip shape state. 1 means inset with 10dp side margins and radius 4; 0 means flat and
     * full width. It starts at 1 to match the expanded header, and lets the offset listener
     * rebuild layout params only when the state actually changes.
     */
    public int layoutMode = 1;

    /**
     * Pager pages in tab order. Index i must be the fragment shown by tab i, because the search
     * handler casts fragments.get(getCurrentTab()) to the pre-sale fragment type.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_custom_shop_pre_sale;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The status bar height plus the 44dp title height is the pinned title area reused below;
        // for example 72px + 132px = 204px at a density of 3.
        int screenTopHeight = ammsScreenUtils.getStatusBarHeight(mContext);
        int titleHeight = ammsCommonUtils.dpToPx(mContext, 44.0F);

        setStatusBarMode(4);

        searchView = findViewById(R.id.view_search);
        searchEditText = findViewById(R.id.et_search);
        cancelTextView = findViewById(R.id.tv_cancle);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        bgLayout = findViewById(R.id.view_bg);
        arcView = findViewById(R.id.arcView);
        topBgImage = findViewById(R.id.iv_top_bg);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        // The collapsing layout stops shrinking at this height, so the title and status bar area
        // stays visible when the header is fully scrolled up.
        collapsingToolbar.setMinimumHeight(titleHeight + screenTopHeight);

        titleBar = findViewById(R.id.mytitlebar);
        tabRootLayout = findViewById(R.id.view_tab_root);
        titleBarBg = findViewById(R.id.view_title_bar_bg);
        // The height is written straight into the existing params before the first layout pass, so
        // no setLayoutParams call is made here.
        titleBarBg.getLayoutParams().height = titleHeight + screenTopHeight;
        titleBar.setFinishActivity(this);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("预售");
        ((FrameLayout.LayoutParams) searchView.getLayoutParams()).topMargin = screenTopHeight;

        // This one button both closes the bar and confirms a search. The bar is always hidden and
        // the keyboard dismissed first; a search runs only when the label currently reads "确定".
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setVisibility(View.GONE);
                ammsKeyboardUtils.hideSoftInput(searchEditText);
                titleBar.getImgAction().setVisibility(View.VISIBLE);
                if (TextUtils.equals("确定", cancelTextView.getText().toString().trim())) {
                    String keyword = searchEditText.getText().toString().trim();
                    int currentTab = tabLayout.getCurrentTab();
                    ((ammsCustomShopPreSaleFragment) fragments.get(currentTab)).search(keyword);
                    // Clearing the text fires the watcher below, which resets the label to "取消"
                    // for the next time the bar is used.
                    searchEditText.setText("");
                }
            }
        });
        // Keeps the button label in step with the input: any non-empty text shows "确定", and an
        // empty field shows "取消".
        searchEditText.addTextChangedListener(new ammsSimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (s.length() > 0) {
                    cancelTextView.setText("确定");
                } else {
                    cancelTextView.setText("取消");
                }
            }
        });

        ((RelativeLayout.LayoutParams) bgLayout.getLayoutParams()).height = titleHeight + screenTopHeight + ammsCommonUtils.dpToPx(mContext, 50.0F) * 2;
        // Banner height keeps a 26:71 ratio over the screen width minus 10dp on each side. For
        // example, (1080 - 60) * 26 / 71.0 = 373.5, which is truncated to 373px. It sits 20dp
        // below the title area.
        RelativeLayout.LayoutParams bottomParam = (RelativeLayout.LayoutParams) topBgImage.getLayoutParams();
        bottomParam.height = (int) (((ammsScreenUtils.getScreenWidth(mContext) - ammsCommonUtils.dpToPx(mContext, 10.0F) * 2) * 26) / 71.0F);
        bottomParam.topMargin = titleHeight + screenTopHeight + ammsCommonUtils.dpToPx(mContext, 20.0F);

        // If no shop setting is available, an empty URL is passed and the default drawable
        // argument stays in place.
        ammsCSActSettingEntity ammsCSActSettingEntity = ammsAppConfigManager.getInstance().getCSActSetting("com.ixvavel.app");
        ammsImageLoader.loadRoundImage(mContext, topBgImage, ammsCSActSettingEntity == null ? "" : ammsCSActSettingEntity.getShop_presale_top_bg(), 8, R.drawable.ic_pic_default);

        fragments.clear();
        // The first page (arguments 0, 1) backs the "已开抢" tab and the second (0, 0) backs "未开抢",
        // matching the title arrays below.
        fragments.add(ammsCustomShopPreSaleFragment.newInstance(0, 1));
        fragments.add(ammsCustomShopPreSaleFragment.newInstance(0, 0));
        viewPager.setAdapter(new ammsBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"已开抢", "未开抢"}));
        tabLayout.setViewPager(viewPager, new String[]{"已开抢", "未开抢"});
        tabLayout.setmTextSelectBold(true);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Alpha runs from 0 when expanded to 1 when fully collapsed; for example, an
                // offset of -150 with a scroll range of 300 gives 0.5.
                titleBarBg.setAlpha((float)Math.abs(verticalOffset)/appBarLayout.getTotalScrollRange());
                // Only an exact full collapse flattens the tab strip; any partial scroll restores
                // the inset rounded card.
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    if (layoutMode == 1) {
                        // AppBarLayout.LayoutParams extends LinearLayout.LayoutParams, so the
                        // margins can be edited through the broader type.
                        LinearLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) tabRootLayout.getLayoutParams();
                        layoutParams.leftMargin = 0;
                        layoutParams.rightMargin = 0;
                        tabRootLayout.setLayoutParams(layoutParams);
                        tabRootLayout.setRadius(0);
                        layoutMode = 0;
                    }
                } else {
                    if (layoutMode == 0) {
                        LinearLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) tabRootLayout.getLayoutParams();
                        layoutParams.leftMargin = ammsCommonUtils.dpToPx(mContext, 10.0F);
                        layoutParams.rightMargin = ammsCommonUtils.dpToPx(mContext, 10.0F);
                        tabRootLayout.setLayoutParams(layoutParams);
                        tabRootLayout.setRadius(4);
                        layoutMode = 1;
                    }
                }
            }
        });
    }
}
