/*
 * Shows an agent's detail orders in two tabs, each backed by an order fragment built from the bean
 * passed in the launch intent. A search bar can swap in for the title bar. initView reads the
 * intent, builds the fragments and the tab titles in matching order, and wires the search field so
 * that one button acts as cancel or as search depending on the text. onViewClicked then opens the
 * search bar, runs a search on the fragment of the current tab, or closes the screen.
 */
package com.ixvavel.app.ui.zongdai;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.util.ammsKeyboardUtils;
import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsAgentAllianceDetailListBean;
import com.ixvavel.app.widget.ammsSimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ammsAgentDetailOrderActivity extends ammsBaseActivity {

    @BindView(R.id.tabLayout)
    public ammsSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ammsShipViewPager viewPager;
    /**
     * The fragment at index i is the page shown under tab i, which lets onViewClicked pick a
     * fragment from getCurrentTab.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * These are the intent extra keys a caller supplies; without EXTRA_ITEM_BEAN,
     * getParcelableExtra returns null and initView throws a NullPointerException on the first use
     * of itemBean.
     */
    public static final String EXTRA_ITEM_BEAN = "KEY_ITEM_BEAN";
    public static final String EXTRA_SOURCE_TYPE = "SOURCE_TYPE";
    @BindView(R.id.rl_head_title)
    public RelativeLayout rlHeadTitle;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.fl_top2)
    public LinearLayout flTop2;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;

    public int sourceType;
    public ammsAgentAllianceDetailListBean itemBean;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_agent_detail_order;
    }

    @Override
    public void initView() {

        this.setStatusBarMode(1);

        // A missing source type reads as 0 and keeps the first tab selected; only 1 switches to
        // the second tab.
        sourceType = getIntent().getIntExtra(EXTRA_SOURCE_TYPE, 0);
        itemBean = getIntent().getParcelableExtra(EXTRA_ITEM_BEAN);
        List titleList = new ArrayList<>();
        titleList.add("自有联盟");
        titleList.add("官方联盟");

        // Each tab asks for its own alliance: 1 for the own-alliance orders, 0 for the official
        // ones. The tab index alone decides which fragment receives a search.
        fragments.add(ammsAgentOrderFragment.newInstance(1, itemBean.getYearmonth_text(), itemBean.getType()));
        fragments.add(ammsAgentOrderFragment.newInstance(0, itemBean.getYearmonth_text(), itemBean.getType()));

        // Titles are copied in list order, so title 0 labels fragment 0, and adding a tab means
        // changing both lists together.
        String[] titles = new String[titleList.size()];
        for (int i = 0; i < titleList.size(); i++) {
            titles[i] = (String) titleList.get(i);
        }

        tabLayout.setViewPager(viewPager, titles, this, fragments);
        etSearch.addTextChangedListener(new ammsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Only the raw length is checked here, while the click handler trims. A query of
                // two spaces therefore shows 搜索, yet a tap closes the bar as if the field were
                // empty.
                if (s.length() == 0) {
                    tvCancel.setText("取消");
                } else {
                    tvCancel.setText("搜索");
                }
            }
        });
        if (sourceType == 1) {
            tabLayout.setCurrentTab(1);
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.bar_back, R.id.tv_cancel, R.id.iv_order_search, R.id.iv_title_back2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_order_search:
                rlHeadTitle.setVisibility(View.GONE);
                flTop2.setVisibility(View.VISIBLE);
                ammsKeyboardUtils.showSoftInput(etSearch);
                break;
            case R.id.tv_cancel:
                // An empty query closes the search bar; otherwise the current tab is searched
                if (etSearch.getText().toString().trim().length() == 0) {
                    flTop2.setVisibility(View.GONE);
                    rlHeadTitle.setVisibility(View.VISIBLE);
                    etSearch.setText("");
                    ammsKeyboardUtils.hideSoftInput(etSearch);
                } else {
                    // The cast holds because every fragment added in initView is an order
                    // fragment.
                    ammsAgentOrderFragment fragment = (ammsAgentOrderFragment) fragments.get(tabLayout.getCurrentTab());
                    fragment.search("", etSearch.getText().toString().trim());
                    // Clearing the field after the search fires the watcher, which sets the button
                    // back to 取消 while the search bar stays open.
                    etSearch.setText("");
                    ammsKeyboardUtils.hideSoftInput(etSearch);
                }
                break;
            // Both back controls leave the screen the same way.
            case R.id.iv_title_back2:
            case R.id.bar_back:
                finish();
                break;
        }
    }
}
