// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): written from this app's calls only.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when the content reaches its end (scrolled there, or pulled up there). */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
