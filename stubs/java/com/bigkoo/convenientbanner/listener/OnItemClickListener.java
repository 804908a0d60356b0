// Stand-in for ConvenientBanner 2.x (com.bigkoo.convenientbanner): written from this app's calls only.
package com.bigkoo.convenientbanner.listener;

/** A tap on a page; position is the index in the data list. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
