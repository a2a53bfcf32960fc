/*
 * Serves a ViewPager a fixed list of fragments, with titles taken from a parallel array by
 * position, so titles needs at least as many entries as fragments. destroyItem does nothing, so
 * pages stay attached once created. getItemPosition returns POSITION_NONE, making every
 * notifyDataSetChanged re-query all pages.
 */
package com.ixvavel.app.ui.mine.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ammsInnerPagerAdapter extends FragmentPagerAdapter {

    public ArrayList<Fragment> fragments = new ArrayList<>();
    public String[] titles;

    public ammsInnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments,String[] titles) {
        super(fm);
        // The caller's list itself is stored, so its later changes show after
        // notifyDataSetChanged.
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    //不销毁Fragment
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
