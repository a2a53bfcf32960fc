package com.ixvavel.app.ui.material;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.ammsMaterialCfgEntity;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipViewPager;
import com.belrovio.widget.ammsTitleBar;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.material.ammsMaterialTypeEntity;
import com.ixvavel.app.manager.ammsNetApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 素材主页：素材分类标签，每个分类一个 ammsHomeMateriaTypeTotalFragment；intentType 1 为独立页面（带返回）
 */
public class ammsHomeMaterialFragment extends ammsBasePageFragment {
    private static final String ARG_INTENT_TYPE = "INTENT_TYPE";
    private static final String ARG_TITLE = "TITLE";
    private static final String ARG_IS_ROBOT = "IS_ROBOT";
    public int intentType;
    public String title;
    public boolean isRobot;
    public ammsSlidingTabLayout tabLayout;
    public ammsShipViewPager viewPager;
    public ammsEmptyView pageLoading;

    public static ammsHomeMaterialFragment newInstance(int intentType, String title, boolean isRobot) {
        ammsHomeMaterialFragment fragment = new ammsHomeMaterialFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_INTENT_TYPE, intentType);
        args.putString(ARG_TITLE, title);
        args.putBoolean(ARG_IS_ROBOT, isRobot);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            intentType = getArguments().getInt(ARG_INTENT_TYPE);
            title = getArguments().getString(ARG_TITLE);
            isRobot = getArguments().getBoolean(ARG_IS_ROBOT);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_home_material;
    }

    @Override
    public void initView(View view) {
        ammsTitleBar titleBar = view.findViewById(R.id.mytitlebar);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        pageLoading = view.findViewById(R.id.pageLoading);
        titleBar.setTitle(TextUtils.isEmpty(title) ? "素材" : title);
        if (intentType == 1) {
            titleBar.setFinishActivity(getActivity());
        } else {
            titleBar.getBackView().setVisibility(View.GONE);
        }
        requestTypes();
    }

    public final void requestTypes() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getShareType(0, 1).enqueue(new ammsNewSimpleHttpCallback<ammsMaterialTypeEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                if (pageLoading != null) {
                    pageLoading.setErrorCode(code, msg);
                }
            }

            @Override
            public void onEntityReceived(ammsMaterialTypeEntity entity) {
                super.onEntityReceived(entity);
                if (viewPager == null) {
                    return;
                }
                pageLoading.setVisibility(View.GONE);
                List<ammsMaterialTypeEntity.MaterialTypeInfo> types = entity.getType();
                if (types == null || types.isEmpty()) {
                    return;
                }
                ammsMaterialCfgEntity.CfgBean cfgBean = ammsAppConfigManager.getInstance().getMaterialCfg();
                String[] titles = new String[types.size()];
                ArrayList<Fragment> fragments = new ArrayList<>();
                for (int i = 0; i < types.size(); i++) {
                    titles[i] = ammsStringUtils.nullToEmpty(types.get(i).getName());
                    fragments.add(ammsHomeMateriaTypeTotalFragment.newInstance(types.get(i), isRobot, false, cfgBean, intentType == 1));
                }
                viewPager.setAdapter(new ammsBaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
                tabLayout.setViewPager(viewPager, titles);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }
}
