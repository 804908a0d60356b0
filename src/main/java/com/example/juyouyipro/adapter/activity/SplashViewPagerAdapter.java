/*
 * Pages through a fixed list of ready-made views in a ViewPager. Each page's view is itself the
 * page key: it is added on instantiate and removed on destroy.
 */
package com.example.juyouyipro.adapter.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class SplashViewPagerAdapter extends PagerAdapter {

    private final List<View> mData;
    private final Context mContext;

    public SplashViewPagerAdapter(List<View> data, Context context) {
        this.mData = data;
        this.mContext = context;
    }
    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // An identity check is enough because instantiateItem returns the very view it added.
        return view == o;
    }

    //销毁某一页
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(mData.get(position));
    }

    //添加到ViewGroup中
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(mData.get(position));
        // The same view instance is reused each time a page is created, so it must first have been
        // detached by destroyItem, or addView throws for a view that already has a parent.
        return mData.get(position);
    }
}
