/*
 * Lets the user pick goods from tabbed lists and add them to a live room in one request. initView
 * reads the page_function and user_is_shop extras, builds the tab fragments and titles, and
 * attaches them to the pager; the bottom selection bar is shown only when page_function is 1.
 * updateSelectedCount keeps one list per goods type, sums their sizes into the counter text, and
 * enables the confirm button only when the total is above zero. The confirm button sends the
 * combined lists through submitSelectedGoods, which on success posts an event bus message and
 * closes the screen. The keyboard search action or the bar_action button sends the query to the
 * first pager fragment.
 */
package com.ixvavel.app.ui.live;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.act.ammsBaseLiveGoodsSelectActivity;
import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.entity.live.ammsLiveGoodsTypeListEntity;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.util.ammsKeyboardUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsEditTextWithIcon;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsShipViewPager;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.ammsScaleSlidingTabLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.live.fragment.ammsGoodsSelectTypeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间加商品
 */

@Router(path = "/android/LiveGoodsSelectPage")
public class ammsLiveGoodsSelectActivity extends ammsBaseLiveGoodsSelectActivity {

    @BindView(R.id.statusbar_bg)
    public View statusbarBg;


    @BindView(R.id.search_et)
    public ammsEditTextWithIcon search_et;
    @BindView(R.id.live_main_viewPager)
    public ammsShipViewPager viewPager;
    @BindView(R.id.live_main_tab_type)
    public ammsScaleSlidingTabLayout tabLayout;

    @BindView(R.id.goods_more_choose_layout)
    public View goods_more_choose_layout;
    @BindView(R.id.goods_more_choose_num_tv)
    public TextView goods_more_choose_num_tv;
    @BindView(R.id.goods_more_choose_sure_add)
    public ammsRoundGradientTextView2 goods_more_choose_sure_add;

    public ammsGoodsSelectTypeFragment goodsFragment, favoriteFragment, selectFragment;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public boolean userIsShop;
    /**
     * One list per type code; each stays null until updateSelectedCount first stores a list for
     * it, and a null list counts as zero.
     */
    public List<ammsLiveGoodsTypeListEntity.GoodsInfoBean> selectedGoods, favoriteGoods, shopGoods;
    public String[] tabTitles;
    /**
     * Read from the page_function extra, defaulting to 0; it is passed to every fragment, and the
     * value 1 shows the multi-select bar.
     */
    public int pageFunction;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_live_goods_select;
    }

    public final void initWidgets() {
        setupStatusBar();
        setupToolbar();
        setupAdapter();
        setupSearch();
        setupTabs();
        setupRecycler();
        setupFooter();
        setupListeners();
        setupBottomBar();
    }

    public final void setupBottomBar() {}

    public final void setupStatusBar() {}

    public final void setupToolbar() {}

    public final void setupAdapter() {}

    public final void setupSearch() {}

    public final void setupTabs() {}

    public final void setupRecycler() {}

    public final void setupFooter() {}

    public final void setupListeners() {}

    /**
     * The search goes to the first fragment in the pager, and the tab switch to position 0
     * shows it.
     */
    public final void searchGoods() {
        // Trimmed, so a query of only spaces reaches the fragment as an empty string.
        String s = search_et.getText().toString().trim();
        // With userIsShop the first fragment is the type 3 list, otherwise the favourites list; an
        // empty fragments list skips the search but still hides the keyboard.
        ammsGoodsSelectTypeFragment target = fragments.isEmpty() ? null : (ammsGoodsSelectTypeFragment) fragments.get(0);
        if (target != null) {
            target.searchGoods(s);
            tabLayout.setCurrentTab(0);
        }
        ammsKeyboardUtils.hideSoftInput(mContext);
    }

    /**
     * Records the latest selection for one type, then refreshes the counter and the confirm
     * button. Types 1, 4 and 3 replace selectedGoods, favoriteGoods and shopGoods; any other type
     * changes nothing but still recounts. A null list is stored as empty, which clears that type.
     * Example: selectedGoods holds 3 items and shopGoods is null; a call with type 4 and 2 items
     * gives a count of 5, and the button becomes clickable with the gradient.
     */
    public void updateSelectedCount(int type, List<ammsLiveGoodsTypeListEntity.GoodsInfoBean> goodsInfoBeanList) {
        if (goodsInfoBeanList == null) {
            goodsInfoBeanList = new ArrayList<>();
        }
        if (type == 1) {
            selectedGoods = goodsInfoBeanList;
        } else if (type == 4) {
            favoriteGoods = goodsInfoBeanList;
        } else if (type == 3) {
            shopGoods = goodsInfoBeanList;
        }

        int selectCount = 0;
        if (selectedGoods != null) {
            selectCount += selectedGoods.size();
        }
        if (favoriteGoods != null) {
            selectCount += favoriteGoods.size();
        }
        if (shopGoods != null) {
            selectCount += shopGoods.size();
        }
        goods_more_choose_num_tv.setText(String.format("已选择的商品（%s）", selectCount));
        // At zero the button becomes unclickable and gets the same single colour that initView
        // sets at start-up.
        if (selectCount == 0) {
            goods_more_choose_sure_add.setClickable(false);
            goods_more_choose_sure_add.setGradientColor(getResources().getColor(R.color.live_bg_goods_select_color));
        } else {
            goods_more_choose_sure_add.setClickable(true);
            goods_more_choose_sure_add.setGradientColor(getResources().getColor(R.color.live_bg_color_gradient_start), getResources().getColor(R.color.live_bg_color_gradient_end));
        }
    }

    /**
     * Merges the selected, shop and favourite lists, in that order, into one JSON array of
     * goods_id and type objects, and posts it as a string to addRoomGoods.
     */
    public final void submitSelectedGoods() {
        List<ammsLiveGoodsTypeListEntity.GoodsInfoBean> totalGoods = new ArrayList<>();
        if (selectedGoods != null) {
            totalGoods.addAll(selectedGoods);
        }
        if (shopGoods != null) {
            totalGoods.addAll(shopGoods);
        }
        if (favoriteGoods != null) {
            totalGoods.addAll(favoriteGoods);
        }
        com.alibaba.fastjson.JSONArray jsonArray = new com.alibaba.fastjson.JSONArray();
        for (int i = 0; i < totalGoods.size(); i++) {
            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
            // type carries each item's own live goods type, not the code of the list it came from.
            jsonObject.put("goods_id", totalGoods.get(i).getId());
            jsonObject.put("type", totalGoods.get(i).getLive_goods_type());
            jsonArray.add(jsonObject);
        }
        ammsNetManager.getInstance().getApi().addRoomGoods(jsonArray.toJSONString())
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        // Shows msg through ammsToastUtils in addition to whatever the base
                        // callback does.
                        ammsToastUtils.showMessage(ammsLiveGoodsSelectActivity.this.mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        super.onEntityReceived(entity);
                        ammsToastUtils.showMessage(ammsLiveGoodsSelectActivity.this.mContext, "添加成功");
                        // Any event bus subscriber matching this fixed key is notified before the
                        // screen closes.
                        ammsEventBusManager.getInstance().post(new ammsEventBusBean("live_room_add_goods_success"));
                        finish();
                    }
                });

    }


    @Override
    public void initData() {
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search, yet returning true consumes
                // every editor action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchGoods();
                }
                return true;
            }
        });

    }

    @Override
    public void initView() {
        setStatusBarMode(4);
        statusbarBg.getLayoutParams().height = ammsScreenUtils.getStatusBarHeight(mContext);

        // Both extras have defaults when absent: page_function falls back to 0, which hides the
        // bottom bar, and user_is_shop to false, which leaves only the favourites tab.
        pageFunction = getIntent().getIntExtra("page_function", 0);
        userIsShop = getIntent().getBooleanExtra("user_is_shop", false);
        // These fragments receive type codes 1, 4 and 3, the same values that updateSelectedCount
        // accepts.
        goodsFragment = new ammsGoodsSelectTypeFragment(1, pageFunction);
        favoriteFragment = new ammsGoodsSelectTypeFragment(4, pageFunction);
        // Titles and fragments must be added in matching order, because both arrays go side by
        // side to the pager adapter and the tab layout.
        if (userIsShop) {
            selectFragment = new ammsGoodsSelectTypeFragment(3, pageFunction);
            tabTitles = new String[]{"选择商品", "收藏商品"};
            fragments.add(selectFragment);
            fragments.add(favoriteFragment);
        } else {
            tabTitles = new String[]{"收藏商品"};
            fragments.add(favoriteFragment);
        }
        ammsBaseFragmentPagerAdapter pagerAdapter = new ammsBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager, tabTitles);
        // A limit equal to the fragment count keeps every page loaded while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        goods_more_choose_layout.setVisibility(pageFunction == 1 ? View.VISIBLE : View.GONE);

        // Starts in the zero-selection state that updateSelectedCount would produce, before any
        // count has been reported.
        goods_more_choose_sure_add.setClickable(false);
        goods_more_choose_sure_add.setGradientColor(getResources().getColor(R.color.live_bg_goods_select_color));
        initWidgets();
    }

    @OnClick({R.id.bar_back, R.id.bar_action, R.id.goods_more_choose_sure_add})
    public void onViewClicked(View view) {
        // One handler serves three ids: back closes the screen, bar_action searches, and the
        // confirm button submits.
        int i = view.getId();
        if (i == R.id.bar_back) {
            finish();
        } else if (i == R.id.bar_action) {
            searchGoods();
        } else if (i == R.id.goods_more_choose_sure_add) {
            submitSelectedGoods();
        }
    }
}
