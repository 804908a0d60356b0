package com.example.juyouyipro.view.customview.RecyclerView;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * The WrapRecyclerView of lists whose rows carry a side button (img_cehua in the type list); the
 * button belongs to the row layout, so the list itself behaves as a WrapRecyclerView.
 */
public class SlideWrapRecyclerView extends WrapRecyclerView {
    public SlideWrapRecyclerView(Context context) {
        super(context);
    }

    public SlideWrapRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideWrapRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
