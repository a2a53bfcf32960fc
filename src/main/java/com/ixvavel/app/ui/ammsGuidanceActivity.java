/*
 * Shows a swipeable guide of three full-screen images with a skip button placed below the status
 * bar. initView builds one clickable page view per image and hands the list to a ViewPager adapter
 * that adds and removes those same views. Tapping any page or the skip button calls
 * finishGuidance. It stores a value under the version_code preference, then either completes login
 * for a signed-in user or opens home and closes this screen. Page start and end are reported to
 * the statistics manager on resume and pause.
 */
package com.ixvavel.app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.ammsBaseApplication;
import com.belrovio.manager.ammsSPManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.duoduojinbao.ammsDuoJinBaoUtil;
import com.belrovio.util.statusBar.ammsStatusBarUtil;
import com.ixvavel.app.R;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.ArrayList;
import java.util.List;

public class ammsGuidanceActivity extends ammsBaseActivity {
    /**
     * Name reported to the statistics manager in onResume and onPause.
     */
    public static final String PAGE_NAME = "GuidanceActivity";

    @BindView(R.id.vp_guidance)
    public ViewPager vpIntroduce;
    @BindView(R.id.tv_skip)
    public View tv_skip;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_guidance;
    }

    @Override
    public void initData() {
    }

    public final void initPages() {
        initHookFirst();
        initHookSecond();
        initHookThird();
        initHookFourth();
        initHookFifth();
        initHookSixth();
        initHookSeventh();
        initHookEighth();
        initHookNinth();
    }

    @Override
    public boolean isShowClip() {
        return false;
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        // The cast requires the skip button's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams llp = (RelativeLayout.LayoutParams) tv_skip.getLayoutParams();
        // With a 72 px status bar and 20 dp converting to 60 px, the top margin is 72 + 60 = 132
        // px.
        llp.topMargin = ammsStatusBarUtil.getStatusBarHeight(mContext) + ammsCommonUtils.dpToPx(mContext, 20.0F);
        tv_skip.setLayoutParams(llp);
        tv_skip.setOnClickListener(new View.OnClickListener() { //点击跳过
            @Override
            public void onClick(View v) {
                finishGuidance();
            }
        });
        List<Integer> imgs = new ArrayList<>();
        imgs.add(R.mipmap.guidance_01);
        imgs.add(R.mipmap.guidance_02);
        imgs.add(R.mipmap.guidance_03);
        // The image list order is the page order.
        List<View> views = createPageViews(mContext, imgs);
        vpIntroduce.setAdapter(new ViewPagerAdatper(views));
        initPages();
    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }

    public List<View> createPageViews(Context context, List<Integer> imgs) {
        List<View> pages = new ArrayList<>();

        // One page per image, so an empty list gives an adapter with zero pages.
        for (int i = 0; i < imgs.size(); i++) {
            View view = createIntroduceView(context, imgs.get(i));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击完成
                    finishGuidance();
                }
            });
            pages.add(view);
        }

        return pages;
    }

    /**
     * Serves prebuilt views: instantiateItem adds the view at that position and returns it as the
     * key, and isViewFromObject matches keys by identity.
     */
    public class ViewPagerAdatper extends PagerAdapter {

        public List<View> pages;

        public ViewPagerAdatper(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view from the container but keeps it in pages, so swiping back adds the
            // same instance again.
            container.removeView(pages.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pages.get(position));
            return pages.get(position);
        }
    }


    public final void finishGuidance() {
        // Written on both paths below, before the login check.
        ammsSPManager.getInstance().putInt("version_code", 172);

        // A signed-in user goes through loginSuccess with the stored user info; otherwise
        // ammsDuoJinBaoUtil is set up with the application, home opens and this screen finishes.
        if (ammsUserManager.getInstance().isLogin()) {
            ammsUserManager.getInstance().loginSuccess(this, ammsUserManager.getInstance().getUserInfo());
        } else {
            ammsDuoJinBaoUtil.init(ammsBaseApplication.getInstance(), null);
            ammsPageManager.openHome(mContext);
            finish();
        }
    }

    public final View createIntroduceView(Context context, int picId) {
        // Inflated with a null parent, so the ViewPager supplies layout params when the page is
        // added.
        View view = LayoutInflater.from(context).inflate(R.layout.ammsitem_introduce, null);
        ImageView iv_item_introduce = view.findViewById(R.id.iv_item_introduce);
        iv_item_introduce.setImageResource(picId);
        return view;
    }

    public final void initHookFirst() {

    }

    public final void initHookSecond() {

    }

    public final void initHookThird() {

    }

    public final void initHookFourth() {

    }

    public final void initHookFifth() {

    }

    public final void initHookSixth() {

    }

    public final void initHookSeventh() {

    }

    public final void initHookEighth() {

    }

    public final void initHookNinth() {

    }
}
