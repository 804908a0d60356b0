/*
 * Adds page titles to the plain fragment adapter, taken from a second list that is also kept by
 * reference.
 */
package com.example.juyouyipro.adapter.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.example.juyouyipro.adapter.activity.HomeActivityPagerAdapter;

import java.util.List;

/**
 * Fragment pages with titles (for a TabLayout): page i shows fragmentList[i] under titleList[i].
 */
public class MyFragmentPagerAdapter extends HomeActivityPagerAdapter {
    private final List<String> titleList;

    public MyFragmentPagerAdapter(FragmentManager fm, List<? extends Fragment> fragmentList, List<String> titleList) {
        super(fm, fragmentList);
        this.titleList = titleList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A title list shorter than the fragment list leaves the extra pages untitled: with 3
        // fragments and 2 titles, page 2 gets null.
        return position < titleList.size() ? titleList.get(position) : null;
    }
}
