/*
 * Shows three account lists in swipeable tabs, each a list fragment made with index 0, 1 or 2, and
 * adds accounts through a platform-picker dialog. The add button fetches a config once, caches it
 * in accountConfig, and hands it to the dialog. The index the user picks both switches the tab and
 * starts authorization in the fragment at that index, so the tab order, the fragment order and the
 * dialog's indices must match. An event-bus message marks the data stale, and the reload waits for
 * the next onResume, where only the tab on screen reloads.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsAllianceAccountConfigEntity;
import com.belrovio.entity.ammsAllianceAccountEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsShipViewPager;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.manager.ammsNetApi;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Router(path = "/android/AllianceAccountPage")
public class ammsAllianceAccountActivity extends ammsBaseActivity {


    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.tabLayout)
    public ammsSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ammsShipViewPager viewPager;

    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Set by the event handler and used up once in onResume, so several events before resuming
     * still lead to one reload.
     */
    public boolean pendingRefresh;

    /**
     * Null until the first successful fetch; after that it is reused for every add click.
     */
    public ammsAllianceAccountConfigEntity accountConfig;


    /**
     * With a cached config the listener is called at once; otherwise a request starts and the
     * listener is called only from onEntityReceived. After an error the dialog does not open, and
     * the next click tries again.
     */
    private void getAllianceConfig(OnAllianceConfigListener listener) {
        if (accountConfig != null) {
            if (listener != null) listener.onConfigLoaded(accountConfig);
            return;
        }
        // Two clicks made before the first reply each start a request, because the cache is still
        // null at that point.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getAllianceConfig("").enqueue(new ammsNewSimpleHttpCallback<ammsAllianceAccountConfigEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
            }

            @Override
            public void onEntityReceived(ammsAllianceAccountConfigEntity t) {
                super.onEntityReceived(t);
                accountConfig = t;
                if (listener != null) listener.onConfigLoaded(t);
            }

        });
    }

    public interface OnAllianceConfigListener {
        void onConfigLoaded(ammsAllianceAccountConfigEntity config);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_alliance_account;
    }

    @Override
    public boolean isShowClip() {
        return false;
    }

    @Override
    public void initView() {
        setStatusBarMode(1);
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<String> tabNameList = new ArrayList<>();
        // Cleared first so that a repeated initView does not add a second set of three fragments.
        fragments.clear();
        tabNameList.add("淘宝");
        fragments.add(ammsAllianceAccountListFragment.newInstance(0));
        tabNameList.add("京东");
        fragments.add(ammsAllianceAccountListFragment.newInstance(1));
        tabNameList.add("拼多多");
        fragments.add(ammsAllianceAccountListFragment.newInstance(2));
        // The tab layout takes an array, so the names are copied in list order, which keeps title
        // i matched with fragments.get(i).
        String[] strings = new String[tabNameList.size()];
        for (int i = 0; i < tabNameList.size(); i++) {
            strings[i] = tabNameList.get(i);
        }
        tabLayout.setViewPager(viewPager, strings, this, fragments);
        initSections();
    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        getAllianceConfig(new OnAllianceConfigListener() {
            @Override
            public void onConfigLoaded(ammsAllianceAccountConfigEntity config) {
                ammsDialogManager.getInstance(mContext).showSelectPlatformDialog(config, new ammsDialogManager.OnSelectPlatformListener() {
                    @Override
                    public void onPlatformSelected(int i) {
                        // Expects i in the range 0 to 2, matching the three fragments added in
                        // initView; the same index picks both the tab and the fragment.
                        tabLayout.setCurrentTab(i);
                        ammsAllianceAccountListFragment listFragment = (ammsAllianceAccountListFragment) fragments.get(i);
                        // Starts authorization with a new, empty entry rather than an existing
                        // row.
                        listFragment.auth(new ammsAllianceAccountEntity.ListBean(), true);
                    }
                });
            }
        });
    }

    /**
     * Runs on the main thread; events of any other type or type string are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof ammsEventBusBean) {
            switch (((ammsEventBusBean) event).getType()) {
                case "EVENT_ADD_ALLIANCE":
                    pendingRefresh = true;
                    break;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (pendingRefresh) {
            pendingRefresh = false;
            // Only the current tab's fragment reloads; the other tabs keep the data they already
            // have.
            ammsAllianceAccountListFragment listFragment = (ammsAllianceAccountListFragment) fragments.get(tabLayout.getCurrentTab());
            listFragment.getHttpData();
        }
    }

    public final void initSections() {
        initSection1();
        initSection2();
        initSection3();
        initSection4();
        initSection5();
        initSection6();
    }

    public final void initSection1() {
    }

    public final void initSection2() {
    }

    public final void initSection3() {
    }

    public final void initSection4() {
    }

    public final void initSection5() {
    }

    public final void initSection6() {
    }
}
