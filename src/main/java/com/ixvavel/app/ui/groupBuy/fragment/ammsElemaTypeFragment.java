/*
 * Builds a tab strip with one page per type entry. initData turns the list given to the
 * constructor into parallel arrays of titles and ammsElemaTypeListFragment pages, each created
 * from its entry's material_id. It then attaches both arrays to the ViewPager and the sliding tab
 * layout. The view binding must fill tabLayout and viewPager before initData runs.
 */
package com.ixvavel.app.ui.groupBuy.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.meituan.ammsElemaTypeEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class ammsElemaTypeFragment extends ammsBasePageFragment {

    @BindView(R.id.tabLayout)
    public ammsSlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    private List<ammsElemaTypeEntity.TypeListBean.TypeBean> list;
    private String material_id;

    public ammsElemaTypeFragment(String id, List<ammsElemaTypeEntity.TypeListBean.TypeBean> list) {
        this.material_id = id;
        this.list = list;
    }

    /**
     * The no-arg constructor leaves list null, which initData treats as an empty list.
     */
    public ammsElemaTypeFragment() {
    }


    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_elema_list;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public void initData() {
        // With a null list, the arrays below have length zero and the pager gets no pages.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Titles and fragments share their index, so three entries give three pages titled in the
        // same order.
        final String[] mTitles = new String[list.size()];
        ArrayList<Fragment> mFragments = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ammsElemaTypeEntity.TypeListBean.TypeBean entry = list.get(i);
            mFragments.add(ammsElemaTypeListFragment.newInstance(entry.getMaterial_id()));
            mTitles[i] = entry.getName();
        }
        // Pages are nested inside this fragment, so they are managed by the child fragment
        // manager.
        viewPager.setAdapter(new ammsBaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitles));
        tabLayout.setViewPager(viewPager, mTitles);
    }
}
