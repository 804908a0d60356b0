/*
 * A FragmentPagerAdapter that serves fragments straight from the list it was given. The list is
 * kept by reference, not copied, so its size at each getCount() call is the page count.
 */
package com.example.juyouyipro.adapter.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager, one fragment each, in list order.
 */
public class HomeActivityPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragmentList;

    public HomeActivityPagerAdapter(FragmentManager fm, List<? extends Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // position comes from the pager and runs from 0 to getCount() - 1.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
