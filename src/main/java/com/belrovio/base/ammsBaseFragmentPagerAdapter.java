package com.belrovio.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标签页 ViewPager 的 Fragment 适配器：一页一个 Fragment，标题来自 titles
 */
public class ammsBaseFragmentPagerAdapter extends FragmentPagerAdapter {
    public final List<? extends Fragment> fragments;
    public final String[] titles;

    public ammsBaseFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * 按 Fragment 实例区分页面：页面重建（换一组 Fragment）后显示新的 Fragment
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles != null && position < titles.length ? titles[position] : "";
    }
}
