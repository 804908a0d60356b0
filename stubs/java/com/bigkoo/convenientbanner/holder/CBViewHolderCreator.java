// Stand-in for ConvenientBanner 2.x (com.bigkoo.convenientbanner): written from this app's calls only.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

/** Gives the page layout and makes a Holder for each inflated page. */
public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}
