/*
 * Shows a flash-sale screen whose tabs come from one network request. initView binds the title
 * bar, tab strip, pager and top banner image, and initData starts the request. On success,
 * setupTabs builds one fragment per session, keyed by that session's key, wires the fragments into
 * the pager and the two-line tab strip, and selects the session flagged active. When the request
 * fails or returns no sessions, refreshTopBackground instead reveals a banner sized from the
 * screen width, with its image taken from the app config.
 */
package com.ixvavel.app.ui.customShop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.belrovio.ammsBaseActivity;
import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.entity.ammsCSActSettingEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsShipViewPager;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.ammsTwoLineEntity;
import com.flyco.tablayout.ammsTwoLineSlidingTabLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsSecKillEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.customShop.fragment.ammsCSSecKillFragment;

import java.util.ArrayList;
import java.util.List;

@Router(path = "/android/CustomShopSecKillPage")
public class ammsCSSecKillActivity extends ammsBaseActivity {

    public ammsTwoLineSlidingTabLayout tabLayout;
    public ammsShipViewPager viewPager;
    public ammsTitleBar titleBar;
    public ImageView topBgImage;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_c_s_sec_kill;
    }

    @Override
    public void initData() {

        loadSecKillData();
    }

    @Override
    public void initView() {
        setStatusBarMode(4);

        titleBar=findViewById(R.id.mytitlebar);
        tabLayout=findViewById(R.id.tablayout);
        viewPager=findViewById(R.id.viewPager);
        topBgImage=findViewById(R.id.iv_top_bg);

        titleBar.setFinishActivity(this);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("限时秒杀");
    }

    public final void loadSecKillData(){
        // The one response drives both outcomes: tabs when sessions arrive, the banner on an error
        // or an empty list.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getSeckillList("",1,1)
                .enqueue(new ammsNewSimpleHttpCallback<ammsSecKillEntity>(mContext) {
                    @Override
                    public void showErrorToast(int errorType, String errorMessage) {
                        // The base error handling runs first, so the toast still appears before
                        // the banner is shown.
                        super.showErrorToast(errorType, errorMessage);

                        refreshTopBackground();
                    }

                    @Override
                    public void onEntityReceived(ammsSecKillEntity bean) {
                        super.onEntityReceived(bean);

                        setupTabs(bean.getNavlist());
                        // The banner is only forced visible when there are no sessions; with
                        // sessions it keeps its layout state.
                        if(bean.getNavlist()==null||bean.getNavlist().isEmpty()){
                            refreshTopBackground();
                        }
                    }
                });
    }

    public final void setupTabs(List<ammsSecKillEntity.NavlistBean> navlist){
        ArrayList<Fragment> fragmentList = new ArrayList<>();

        if (navlist == null) {//防止闪退
            navlist = new ArrayList<>();
        }

        int len = navlist.size();
        // An empty list returns before the pager is touched, so any adapter already set stays in
        // place.
        if (len == 0) return;

        ammsTwoLineEntity[] tabs = new ammsTwoLineEntity[len];
        String[] tTabs = new String[len];

        // tTabs, tabs and fragmentList are filled in the same order, so index i of the pager, the
        // tab titles and the two-line tabs all refer to the same session.
        for (int i = 0; i < navlist.size(); i++) {
            ammsSecKillEntity.NavlistBean entity = navlist.get(i);
            tTabs[i] = entity.getHour();
            tabs[i] = new ammsTwoLineEntity(entity.getHour(), entity.getStart_desc());
            fragmentList.add(ammsCSSecKillFragment.newInstance(entity.getKey()));
        }
        // Views laid out for a previous adapter are dropped before the new adapter is attached.
        viewPager.removeAllViewsInLayout();
        viewPager.setAdapter(new ammsBaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, tTabs));
        tabLayout.setViewPager(viewPager,tabs);
        tabLayout.setmTextSelectBold(true);
        tabLayout.setUnSelectTextsize(20,18);
        // Every session with active equal to 1 is selected in turn, so if several are flagged the
        // last one wins; a null active is skipped.
        for (int i = 0; i < navlist.size(); i++) {
            if (navlist.get(i).getActive() != null && navlist.get(i).getActive() == 1) {
                tabLayout.setCurrentTab(i);
            }
        }
    }

    public final void refreshTopBackground(){
        // This guards against being called before topBgImage has been bound.
        if(topBgImage==null){
            return;
        }
        topBgImage.setVisibility(View.VISIBLE);
        // The cast needs topBgImage's parent to be a RelativeLayout. For example, on a 1080 px
        // screen where 10 dp is 30 px, the height is (1080 − 60) × 26 / 71 ≈ 373.5, which the int
        // cast truncates to 373.
        RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)topBgImage.getLayoutParams();

        // 71:26 aspect ratio of the screen width minus the side margins
        params.height=(int)(((ammsScreenUtils.getScreenWidth(mContext)- ammsCommonUtils.dpToPx(mContext,10)*2)*26/71f));

        ammsCSActSettingEntity csActSettingEntity=ammsAppConfigManager.getInstance().getCSActSetting("com.ixvavel.app");
        // A missing config entry is guarded, so getShop_seckill_top_bg is never called on null.
        ammsImageLoader.loadRoundImage(mContext,topBgImage,csActSettingEntity==null?"":csActSettingEntity.getShop_seckill_top_bg(),8,R.drawable.ic_pic_default);

    }
}
