// Stand-in for ConvenientBanner 2.x (com.bigkoo.convenientbanner): written from this app's calls only.
package com.bigkoo.convenientbanner.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** One banner page: finds its views once, then shows each data item given to it. */
public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
