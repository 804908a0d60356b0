// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): written from this app's calls only.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content view. Pulling the content down from its top calls onRefresh; scrolling the
 * content to its end (or pulling it up there) calls onLoadMore. finishRefresh/finishLoadMore end them.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0, PULL_DOWN = 1, PULL_UP = 2;

    private final int touchSlop;
    /** Pull distance that starts a refresh or load-more; also the content offset while running. */
    private final int triggerDistance;
    private final ProgressBar header;
    private final ProgressBar footer;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private int drag = IDLE;
    private float downY;

    private final ViewTreeObserver.OnScrollChangedListener treeScrollWatcher = this::checkAutoLoadMore;
    private final RecyclerView.OnScrollListener listScrollWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            checkAutoLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The trigger distance is fixed at 60dp. The library takes its header and footer heights,
        // and with them the trigger, from layout attributes such as srlHeaderHeight.
        triggerDistance = (int) (60 * density);
        header = indicator(Gravity.TOP, density);
        footer = indicator(Gravity.BOTTOM, density);
    }

    /**
     * Plain indeterminate ProgressBars are the only pull indicators, shown or hidden by offset
     * sign. The library shows its own header and footer views, with their pulling, releasing and
     * finished states.
     */
    private ProgressBar indicator(int gravity, float density) {
        ProgressBar bar = new ProgressBar(getContext());
        bar.setIndeterminate(true);
        bar.setVisibility(GONE);
        int size = (int) (30 * density);
        LayoutParams lp = new LayoutParams(size, size, gravity | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = lp.bottomMargin = (triggerDistance - size) / 2;
        addView(bar, lp);
        return bar;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            if (refreshing) {
                refreshing = false;
                animateContent(0);
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> {
            if (loading) {
                loading = false;
                animateContent(0);
            }
        }, delayed);
        return this;
    }

    /** The content: the first child that is not one of the indicators. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private static boolean isScroller(View v) {
        return v instanceof RecyclerView || v instanceof AbsListView
                || v instanceof ScrollView || v instanceof NestedScrollView;
    }

    /** Whether v, or a visible scrolling view inside it, can still scroll in direction dir. */
    private static boolean canScroll(View v, int dir) {
        if (v.canScrollVertically(dir)) {
            return true;
        }
        if (v instanceof ViewGroup && !isScroller(v)) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, dir)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void checkAutoLoadMore() {
        if (loadMoreListener == null || refreshing || loading || drag != IDLE) {
            return;
        }
        View c = content();
        // Only a content that was scrolled (can go back up) and has reached its end.
        if (c != null && canScroll(c, -1) && !canScroll(c, 1)) {
            startLoadMore();
        }
    }

    private void startRefresh() {
        refreshing = true;
        animateContent(triggerDistance);
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        loading = true;
        animateContent(-triggerDistance);
        loadMoreListener.onLoadMore(this);
    }

    private void moveContent(float offset) {
        View c = content();
        if (c != null) {
            c.setTranslationY(offset);
        }
        header.setVisibility(offset > 0 ? VISIBLE : GONE);
        footer.setVisibility(offset < 0 ? VISIBLE : GONE);
    }

    private void animateContent(float target) {
        View c = content();
        if (c != null) {
            // The return animation always lasts 200 ms. In the library this rebound time is
            // configurable through srlReboundDuration.
            c.animate().translationY(target).setDuration(200).start();
        }
        header.setVisibility(target > 0 ? VISIBLE : GONE);
        footer.setVisibility(target < 0 ? VISIBLE : GONE);
    }

    /** Starts a pull once the finger moved past the slop toward an edge the content has reached. */
    private void checkDrag(float y) {
        View c = content();
        if (c == null || refreshing || loading) {
            return;
        }
        float dy = y - downY;
        if (dy > touchSlop && refreshListener != null && !canScroll(c, -1)) {
            drag = PULL_DOWN;
            downY = y;
        } else if (dy < -touchSlop && loadMoreListener != null && !canScroll(c, 1)) {
            drag = PULL_UP;
            downY = y;
        }
    }

    private void release() {
        int released = drag;
        drag = IDLE;
        View c = content();
        if (released == IDLE || c == null) {
            return;
        }
        float offset = c.getTranslationY();
        if (released == PULL_DOWN && offset >= triggerDistance) {
            startRefresh();
        } else if (released == PULL_UP && -offset >= triggerDistance) {
            startLoadMore();
        } else {
            animateContent(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                drag = IDLE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (drag == IDLE) {
                    checkDrag(ev.getY());
                }
                break;
            default:
                break;
        }
        return drag != IDLE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                drag = IDLE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (drag == IDLE) {
                    checkDrag(ev.getY());
                }
                // Half of the finger's travel, only toward the pulled side.
                float offset = (ev.getY() - downY) / 2;
                // The pull follows the finger linearly at half its travel, with no upper limit.
                // The library damps the drag and caps it at a maximum drag rate of the header or
                // footer height.
                if (drag == PULL_DOWN) {
                    moveContent(Math.max(0, offset));
                } else if (drag == PULL_UP) {
                    moveContent(Math.min(0, offset));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(treeScrollWatcher);
        View c = content();
        if (c != null) {
            watchLists(c);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(treeScrollWatcher);
        super.onDetachedFromWindow();
    }

    /** RecyclerViews report scrolls at once; the tree observer only on the next draw. */
    private void watchLists(View v) {
        if (v instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) v;
            list.removeOnScrollListener(listScrollWatcher);
            list.addOnScrollListener(listScrollWatcher);
        } else if (v instanceof ViewGroup && !isScroller(v)) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                watchLists(group.getChildAt(i));
            }
        }
    }
}
