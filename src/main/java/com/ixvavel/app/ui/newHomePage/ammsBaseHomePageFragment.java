/*
 * Abstract base for home page fragments. Subclasses implement the header color, search bar, scroll
 * and tab callbacks, while this class supplies the image-search config request and the search
 * entry point. requestTbSearchImg fetches the smart-scan config and caches it. It then sets the
 * scan icon and tip visibility and posts an EVENT_SEARCH_TB_SWITCH event carrying the result.
 * startSearchActivity waits for a login check before choosing a search page from the common
 * config.
 */
package com.ixvavel.app.ui.newHomePage;

import android.text.TextUtils;
import android.view.View;

import com.belrovio.act.tbsearchimg.ammsTBSearchImgUtil;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.ammsCommonCfgEntity;
import com.belrovio.entity.ammsTBSearchImgEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsSPManager;
import com.belrovio.util.ammsDataCacheUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class ammsBaseHomePageFragment extends ammsBasePageFragment {

    /**
     * Header and scroll hooks that subclasses implement; no code in this class calls them.
     */
    public abstract void setHeaderBgColor(int headerTopColor, int headerBottomColor);

    public abstract void setHeaderBgColor(String headerTopColor, String headerBottomColor);

    public abstract void onFragmentHeadBgNew(String s);

    public abstract void setTopSearchLayoutNew(List<ammsRouteInfoBean> leftInfos, List<ammsRouteInfoBean> rightInfos);

    public abstract void onFragmentBgMove(float headOffsetPercent);

    public abstract void onFragmentHeadAnim(float v, float scale, float searchTranslationY);

    public abstract void onFragmentTopTab(int position);


    /**
     * Shows the tip only when asked to and when the KEY_SEARCH_TB_TIP preference reads false, its
     * default; once that flag is true the tip stays hidden.
     */
    private void showTbTip(View view, boolean show) {
        if (show) {
            boolean isFirst = ammsSPManager.getInstance().getBoolean("KEY_SEARCH_TB_TIP", false);
            if (isFirst) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            view.setVisibility(View.GONE);
        }

    }

    //请求淘宝搜索配置参数
    public void requestTbSearchImg(View viewTbTip, View imageView) {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getSmartScanConfig("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsTBSearchImgEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsTBSearchImgEntity tbSearchImgEntity) {
                        ammsTBSearchImgEntity.CfgBean1 cfg = tbSearchImgEntity.getCfg();
                        // A missing cfg returns before anything is cached, so no cache write, view
                        // change or event happens.
                        if (cfg == null) {
                            return;
                        }

                        List<ammsTBSearchImgEntity.CfgBean1> mDatas = new ArrayList<>();
                        mDatas.add(cfg);
                        // The config is cached as a one-element list before the view check, so
                        // callers that pass a null imageView still refresh the cache.
                        ammsDataCacheUtils.writeCache(ammsBaseHomePageFragment.this.mContext, mDatas);
                        if (imageView == null) {
                            return;
                        }
                        String imgTbSwitch = cfg.getSmartscan_switch();

                        // When the local switch is open but image search is not ready, the icon
                        // and tip are hidden and a false event is posted, whatever the server
                        // switch says.
                        if (ammsTBSearchImgUtil.isSwitchOpen(ammsBaseHomePageFragment.this.mContext)
                                && !ammsTBSearchImgUtil.isTbSearchReady(ammsBaseHomePageFragment.this.mContext)) {
                            imageView.setVisibility(View.GONE);
                            applyTbTip(ammsBaseHomePageFragment.this, viewTbTip, false);
                            EventBus.getDefault().post(new ammsEventBusBean("EVENT_SEARCH_TB_SWITCH", false));
                            return;
                        }

                        // A server switch of "1" shows the icon and tip; any other value,
                        // including null, hides them and posts false.
                        if (TextUtils.equals(imgTbSwitch, "1")) {
                            //打开
                            imageView.setVisibility(View.VISIBLE);
                            applyTbTip(ammsBaseHomePageFragment.this, viewTbTip, true);

                            if (ammsTBSearchImgUtil.isSwitchOpen(ammsBaseHomePageFragment.this.mContext)) {
                                // An on event is posted only when the float window can be shown;
                                // otherwise no event is sent.
                                if (ammsTBSearchImgUtil.isTbSearchReady(ammsBaseHomePageFragment.this.mContext)) {
                                    EventBus.getDefault().post(new ammsEventBusBean("EVENT_SEARCH_TB_SWITCH", true));
                                }
                            } else {
                                // With the local switch closed, the stored search key is cleared
                                // before the false event goes out.
                                ammsTBSearchImgUtil.searchKey = "";
                                EventBus.getDefault().post(new ammsEventBusBean("EVENT_SEARCH_TB_SWITCH", false));
                            }

                        } else {
                            //关闭
                            imageView.setVisibility(View.GONE);
                            applyTbTip(ammsBaseHomePageFragment.this, viewTbTip, false);
                            EventBus.getDefault().post(new ammsEventBusBean("EVENT_SEARCH_TB_SWITCH", false));
                        }

                    }
                });

    }

    /**
     * 跳转至商品搜索
     */
    public void startSearchActivity() {
        // The search page opens only from onLogin, after the login check passes.
        ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                ammsCommonCfgEntity cfg = ammsAppConfigManager.getInstance().getCommonCfg();
                // A null common config, or any switch value other than "1", falls back to the
                // commodity search page.
                if (cfg != null && TextUtils.equals(cfg.getIndex_shop_search_switch(), "1")) {
                    ammsPageManager.openCustomShopSearch(mContext);
                } else {
                    ammsPageManager.openCommoditySearch(mContext);
                }
            }
        });

    }

    /**
     * Static wrapper that calls the private showTbTip on the given fragment; the config callback
     * uses it with this fragment.
     */
    public static void applyTbTip(ammsBaseHomePageFragment baseHomePageFragment, View viewTbTip, boolean show) {
        baseHomePageFragment.showTbTip(viewTbTip, show);
    }

}
