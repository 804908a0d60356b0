/*
 * A plain RecyclerView subclass with no behaviour of its own: each of its three constructors
 * passes its arguments straight to the matching RecyclerView constructor.
 */
package com.example.juyouyipro.view.customview.RecyclerView;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The RecyclerView the app's lists use with a WrapRecyclerAdapter.
 */
public class WrapRecyclerView extends RecyclerView {
    public WrapRecyclerView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form, so attributes set in XML reach RecyclerView
     * unchanged.
     */
    public WrapRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
