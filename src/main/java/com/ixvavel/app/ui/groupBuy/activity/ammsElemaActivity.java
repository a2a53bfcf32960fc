package com.ixvavel.app.ui.groupBuy.activity;

import androidx.fragment.app.Fragment;

import com.belrovio.ammsBaseActivity;
import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsShipViewPager;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.meituan.ammsElemaTypeEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.groupBuy.fragment.ammsElemaTypeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 饿了么：一级素材分类标签，每页为二级分类的附近店铺
 */
@Router(path = "/android/ElamaPage")
public class ammsElemaActivity extends ammsBaseActivity {
    public ammsSlidingTabLayout tabLayout;
    public ammsShipViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_elema;
    }

    @Override
    public void initView() {
        setStatusBarMode(1);
        ammsTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("饿了么");
        titleBar.setFinishActivity(this);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        requestTypes();
    }

    public final void requestTypes() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getEleTreeMaterial("").enqueue(new ammsNewSimpleHttpCallback<ammsElemaTypeEntity>(mContext) {
            @Override
            public void onEntityReceived(ammsElemaTypeEntity entity) {
                super.onEntityReceived(entity);
                List<ammsElemaTypeEntity.TypeListBean> types = entity.getList();
                if (types == null || types.isEmpty()) {
                    return;
                }
                String[] titles = new String[types.size()];
                ArrayList<Fragment> fragments = new ArrayList<>();
                for (int i = 0; i < types.size(); i++) {
                    ammsElemaTypeEntity.TypeListBean type = types.get(i);
                    titles[i] = ammsStringUtils.nullToEmpty(type.getName());
                    List<ammsElemaTypeEntity.TypeListBean.TypeBean> children = type.getChild_list();
                    fragments.add(new ammsElemaTypeFragment(type.getMaterial_id(), children == null ? new ArrayList<ammsElemaTypeEntity.TypeListBean.TypeBean>() : children));
                }
                viewPager.setAdapter(new ammsBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
                tabLayout.setViewPager(viewPager, titles);
            }
        });
    }
}
