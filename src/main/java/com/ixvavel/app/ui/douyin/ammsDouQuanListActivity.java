/*
 * Hosts the coupon list page at the router path below. It sizes a status-bar spacer, sets up a
 * dark title bar whose title comes from the intent, and puts one ammsDouQuanListFragment created
 * with intent type 1 into fl_content. Pause and resume are reported to the statistics manager
 * under PAGE_NAME.
 */
package com.ixvavel.app.ui.douyin;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;

@Router(path = "/android/DouQuanPage")
public class ammsDouQuanListActivity extends ammsBaseActivity {
    /**
     * Page name reported to the statistics manager in onPause and onResume.
     */
    public final static String PAGE_NAME = "DouQuanListActivity";

    /**
     * Intent extra key for the title bar text. When the extra is missing or empty, the default
     * title is used.
     */
    public final static String EXTRA_TITLE = "title";

    /**
     * A spacer whose height is set to the status bar height in initView.
     */
    @BindView(R.id.statusbar_bg)
    public View statusbarBg;
    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_dou_quan_list;
    }

    @Override
    public void initView() {
        statusbarBg.getLayoutParams().height = ammsScreenUtils.getStatusBarHeight(mContext);
        initTitleBar();
        // 添加 Fragment 作为内容视图
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, ammsDouQuanListFragment.newInstance(1))
                    .commit();
        }

        initSubViews();
    }

    @Override
    public void initData() {

    }
    public final void initSubViews() {
        setupHeader();
        setupFooter();
        setupList();
        setupFilter();
        setupRefresh();
        setupEmptyView();
    }
    public final void setupHeader() { }
    public final void setupFooter() { }
    public final void setupList() { }
    public final void setupFilter() { }
    public final void setupRefresh() { }
    public final void setupEmptyView() { }

    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;
    // 标题栏
    public final void initTitleBar() {
        setStatusBarMode(4);
        // Falls back to the built-in title when the caller passed no title or an empty one.
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (TextUtils.isEmpty(title)) {
            title = "抖券";
        }
        mytitlebar.setTitle(title);
        // The white title text and white back icon are chosen to contrast with the dark bar
        // background set below.
        mytitlebar.getTitleView().setTextColor(getResources().getColor(R.color.white));
        mytitlebar.setBackgroundColor(Color.parseColor("#25232C"));
        // Tapping the left button finishes this activity.
        mytitlebar.setFinishActivity(this);
        mytitlebar.setLeftImgRes(R.drawable.ammsic_back_white);
    }
    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPause(mContext, PAGE_NAME);

    }
    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(mContext, PAGE_NAME);

    }
}
