/*
 * Shows one user's video list and live list in a two-page pager, with a tab bar kept in step with
 * it, and runs a live-permission check before opening a publish or apply page from the bar action.
 * newInstance packs the user id and a host flag into the arguments, and onCreate copies them into
 * fields. initView then uses those fields to set up the back button and to build both child list
 * fragments. The pager and the tab bar pass their selected index straight to each other, so page
 * order and tab order must match.
 */
package com.ixvavel.app.ui.live;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsCommonTabLayout;
import com.flyco.tablayout.ammsTabEntity;
import com.flyco.tablayout.listener.ammsCustomTabEntity;
import com.flyco.tablayout.listener.ammsOnTabSelectListener;
import com.ixvavel.app.R;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.live.fragment.ammsLiveListFragment;
import com.ixvavel.app.ui.live.fragment.ammsLiveVideoListFragment;
import com.ixvavel.app.ui.live.utils.ammsLivePermissionManager;

import java.util.ArrayList;

public class ammsLiveMainFragment extends ammsBasePageFragment {

    /**
     * Argument key for whether the fragment fills a screen of its own; onCreate reads it with a
     * default of false.
     */
    private static final String KEY_IS_ACTIVITY="is_activity";
    /**
     * Argument key for the user id given to both child lists; the person home activity uses the
     * same string as an intent extra key.
     */
    public static final String KEY_USER_ID="anchor_user_id";

    @BindView(R.id.live_main_viewPager)
    public ammsShipViewPager bbsHomeViewPager;
    @BindView(R.id.live_main_tab_type)
    public ammsCommonTabLayout bbsHomeTabType;
    @BindView(R.id.bar_back)
    public View bar_back;
    @BindView(R.id.statusbar_bg)
    public View statusbarBg;
    public String[] mTitles;
    /**
     * Child pages in pager order: index 0 is the video list, index 1 the live list.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private boolean flag_isActivity;

    public String userId;


    /**
     * The values take effect only once onCreate copies them into userId and flag_isActivity.
     */
    public static ammsLiveMainFragment newInstance(boolean isActivity, String userId) {
        ammsLiveMainFragment fragment = new ammsLiveMainFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_ACTIVITY, isActivity);
        args.putString(KEY_USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }


    @OnClick({R.id.bar_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.bar_action:
                requestPermissionState();
                break;

        }
    }

    /**
     * Both callbacks dismiss the progress dialog, so it closes whether the check succeeds or
     * fails. Only canUploadVideo picks the route: true opens the publish page and false opens the
     * apply page; isAuth and openStatus are ignored. On failure the returned message is shown as a
     * toast.
     */
    private void requestPermissionState() {
        showProgressDialog();
        ammsLivePermissionManager.checkLivePermission(mContext, true, new ammsLivePermissionManager.UserStatusListener() {
            @Override
            public void onUserStatus(boolean canUploadVideo, boolean isAuth, int openStatus) {
                dismissProgressDialog();
                if (canUploadVideo) {
                    ammsPageManager.openPublishVideo(mContext);
                } else {
                    ammsPageManager.openApplyVideo(mContext);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                ammsToastUtils.showMessage(mContext, msg);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {


        // Makes the placeholder view as tall as the device status bar so the content starts below
        // it.
        statusbarBg.getLayoutParams().height = ammsScreenUtils.getStatusBarHeight(mContext);

        // The back arrow shows only when the fragment was created with isActivity true, and it
        // finishes the host activity rather than removing the fragment.
        if (flag_isActivity) {
            bar_back.setVisibility(View.VISIBLE);
            bar_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().finish();
                }
            });
        } else {
            bar_back.setVisibility(View.GONE);
        }

        mTitles = new String[]{"视频", "直播"};

        // The list field outlives the view, so clearing it stops a second initView from adding two
        // more pages, four in all, behind only two titles.
        mFragments.clear();
        mFragments.add(new ammsLiveVideoListFragment(userId));
        mFragments.add(new ammsLiveListFragment(userId));

        bbsHomeViewPager.setAdapter(new ammsBaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitles));
        bbsHomeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                bbsHomeTabType.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        //初始化标签栏
        ArrayList<ammsCustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new ammsTabEntity("视频", R.mipmap.ammsicon_video, R.mipmap.ammsicon_video));
        mTabEntities.add(new ammsTabEntity("直播", R.mipmap.ammsicon_live, R.mipmap.ammsicon_live));
        // Tab entries follow the order of mFragments because onTabSelect passes the tab position
        // straight to setCurrentItem; for example, tapping tab 1 shows the live list.
        bbsHomeTabType.setTabData(mTabEntities);
        bbsHomeTabType.setOnTabSelectListener(new ammsOnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                bbsHomeViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean onTabBeforeSelect(int position) {
                return true;
            }
        });
        initStages();

    }


    @Override
    public int getLayoutRes() {
        return R.layout.ammsactivity_live_main;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If no arguments were set, userId stays null and flag_isActivity stays false, so both
        // child lists are built with a null id.
        if (getArguments() != null) {
            userId = ammsStringUtils.nullToEmpty(getArguments().getString(KEY_USER_ID));
            flag_isActivity = getArguments().getBoolean(KEY_IS_ACTIVITY, false);
        }
    }

    @Override
    public void lazyInitData() {

    }

    private void prepareStep0(){}

    private void prepareStep1(){}

    private void prepareStep2(){}

    private void prepareStep3(){}

    private void prepareStep4(){}

    private void initStages(){
        prepareStep0();
        prepareStep1();
        prepareStep2();
        prepareStep3();
        prepareStep4();

    }
}
