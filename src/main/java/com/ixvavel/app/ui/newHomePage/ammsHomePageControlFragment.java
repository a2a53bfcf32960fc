/*
 * Hosts the home screen and picks the child fragment for fl_content. ammsHomePageNewFragment is
 * used when the saved template index has a module of type sector_category, and
 * ammsHomePageFragment otherwise. Between initView and onDestroyView it listens on the default
 * EventBus. Refresh, recommendation and login or logout events fetch the template again, save it,
 * recompute the choice, and then either replace the child or post a config-UI update message. It
 * also posts EVENT_HOME_PAGE_SHOW as true on lazy load and as false when hidden after its view
 * exists.
 */
package com.ixvavel.app.ui.newHomePage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.ammsAppTemplateEntity;
import com.belrovio.entity.eventbus.ammsConfigUiUpdateMsg;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.hjy.moduletencentad.ammsAppUnionAdManager;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.homePage.ammsHomePageFragment;
import com.ixvavel.app.util.ammsDirDialogUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class ammsHomePageControlFragment extends ammsBasePageFragment {

    /**
     * Container for the child home fragment; initView applies grayscale to it.
     */
    @BindView(R.id.fl_content)
    public View fl_content;

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_home_page_control;
    }

    @Override
    public void initView(View view) {
        ammsCommonUtils.applyGrayscale(fl_content);
        //只有注册了才能接收到参数
        EventBus.getDefault().register(this);

        // The choice must be computed before showHomePage, which reads isNewType.
        isNewType = getNewType();
        showHomePage();

    }

    @Override
    public void initData() {

    }

    /**
     * The shown event is posted here; the hidden counterpart comes from setUserVisibleHint.
     */
    @Override
    public void lazyInitData() {
        //发送消息
        EventBus.getDefault().post(new ammsEventBusBean("EVENT_HOME_PAGE_SHOW", true));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, so events stop once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    private boolean isNewType;//是否启用新的业务逻辑

    /**
     * A null index list, or a list with no sector_category entry, means the old home page. Null
     * entries are skipped, and later entries cannot reset a match.
     */
    private boolean getNewType() {
        List<ammsAppTemplateEntity.Index> mainIndex = ammsAppConfigManager.getInstance().getTemplateIndexList();
        if (mainIndex == null) {
            return false;
        }

        boolean needNewType = false;

        for (ammsAppTemplateEntity.Index index : mainIndex) {
            if (index != null && TextUtils.equals(index.getModule_type(), "sector_category")) {
                needNewType = true;
            }
        }
        return needNewType;
    }

    private void showHomePage() {
        // Skipped when detached, because getChildFragmentManager needs an attached fragment.
        if (!isAdded()){
            return;
        }
        if (isNewType) {
            // replace discards any previous child, so each call rebuilds the home page.
            // commitAllowingStateLoss lets the swap run even after state was saved, but it is then
            // not restored.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_content, new ammsHomePageNewFragment())
                    .commitAllowingStateLoss();
        } else {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_content, new ammsHomePageFragment())
                    .commitAllowingStateLoss();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object eventBusBean) {
        if (eventBusBean instanceof ammsEventBusBean) {
            ammsEventBusBean event = (ammsEventBusBean) eventBusBean;

            // EVENT_HOME_CONTROL_REFRESH must carry a Boolean bean saying whether ads are
            // reloaded; the other handled types never reload ads.
            switch (event.getType()) {
                case "EVENT_HOME_CONTROL_REFRESH":
                    boolean refreshAd = (boolean) event.getBean();
                    refreshAndResetUI(refreshAd);
                    break;
                case "EventPersonalRecommend":
                    refreshAndResetUI(false);
                    break;
                case "login_out":
                case "login":
                    // The login state changed, so the stored template id is reset to empty before
                    // the template is fetched again.
                    ammsAppConstants.tplInfoId = "";
                    refreshAndResetUI(false);
                    break;
            }
        }
    }

    /**
     * Optionally reloads ads, then requests the template for the stored id. An HTTP error posts
     * ammsConfigUiUpdateMsg(0) after the base error handling. A successful response first clears
     * the dialog cache.
     */
    public void refreshAndResetUI(boolean refreshAd) {

        if (refreshAd) {
            ammsAppUnionAdManager.reloadAd(mContext);
        }
        String tpl_info_id = ammsAppConstants.tplInfoId;
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getTemplate(tpl_info_id)
                .enqueue(new ammsNewSimpleHttpCallback<ammsAppTemplateEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsEventBusManager.getInstance().post(new ammsConfigUiUpdateMsg(0));
                    }

                    @Override
                    public void onEntityReceived(ammsAppTemplateEntity entity) {
                        super.onEntityReceived(entity);
                        ammsDirDialogUtil.getInstance().clearCache();
                        // The template must be saved before getNewType, which reads it from the
                        // config manager. When getHasdata is not 1, nothing is saved and
                        // EVENT_HOME_UI_CONFIG is posted instead.
                        if (entity.getHasdata() == 1) {
                            ammsAppConfigManager.getInstance().saveAppTemplate(entity);
                            isNewType = getNewType();
                            // With refreshAd, the rebuild is left to whoever receives
                            // ammsConfigUiUpdateMsg(1); without it the child fragment is replaced
                            // here.
                            if (refreshAd) {
                                ammsEventBusManager.getInstance().post(new ammsConfigUiUpdateMsg(1));
                            } else {
                                showHomePage();
                            }
                        } else {
                            //不存在则reload
                            ammsEventBusManager.getInstance().post(new ammsEventBusBean("EVENT_HOME_UI_CONFIG"));
                        }

                    }
                });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isViewInitiated keeps this from posting before the view exists.
        if (isViewInitiated) {
            // Only the hidden transition is posted here; lazyInitData posts the shown event.
            if (!isVisibleToUser) {
                //发送消息
                EventBus.getDefault().post(new ammsEventBusBean("EVENT_HOME_PAGE_SHOW", false));
            }

        }
    }
}
