package com.example.juyouyipro.view.customview.RecyclerView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A pull-to-refresh layout around a list (a RecyclerView inside it): pulling down at the top calls
 * OnRefreshListener.onRefresh; reaching the end of the list (scrolling to it, or dragging up when
 * it can go no further) calls OnLoadMoreListener.onLoad once, until finishLoadMore().
 */
public class SuperEasyRefreshLayout extends SwipeRefreshLayout {
    private final int touchSlop;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loadingMore;
    private RecyclerView list;
    private float downY;

    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    public interface OnLoadMoreListener {
        void onLoad();
    }

    public SuperEasyRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public SuperEasyRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /** Ends a load started by onLoad, so reaching the end again loads the next page. */
    public void finishLoadMore() {
        loadingMore = false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (list == null) {
            list = findList(this);
            if (list != null) {
                list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                            loadMore();
                        }
                    }
                });
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // An upward drag on a list that cannot scroll further down (also a short list).
                if (list != null && downY - ev.getY() > touchSlop && !list.canScrollVertically(1)) {
                    loadMore();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void loadMore() {
        if (onLoadMoreListener != null && !loadingMore && !isRefreshing()) {
            loadingMore = true;
            onLoadMoreListener.onLoad();
        }
    }

    private static RecyclerView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
            if (child instanceof ViewGroup) {
                RecyclerView found = findList((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
