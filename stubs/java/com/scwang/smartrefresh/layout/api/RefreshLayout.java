// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): written from this app's calls only.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** The refresh layout as its listeners see it. */
public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Ends the running refresh after {@code delayed} ms. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the running load-more after {@code delayed} ms. */
    RefreshLayout finishLoadMore(int delayed);
}
