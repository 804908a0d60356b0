// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): written from this app's calls only.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when the user pulls the content down past the trigger distance. */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
