// Stand-in for ConvenientBanner 2.x (com.bigkoo.convenientbanner): written from this app's calls only.
package com.bigkoo.convenientbanner.listener;

import android.support.v7.widget.RecyclerView;

/** Scrolling of the banner's pages; onPageSelected gets the index in the data list. */
public interface OnPageChangeListener {

    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int index);
}
