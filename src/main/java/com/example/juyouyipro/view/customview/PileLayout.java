/*
 * Places the visible children left to right, each starting two thirds of the way along the one
 * before it, all aligned to the top padding. onMeasure and onLayout walk the children with the
 * same offset rule and both skip GONE children, so the measured size matches where the children
 * are placed.
 */
package com.example.juyouyipro.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children in one row, each covering the last third of the one before it (a pile of
 * avatars). Later children are drawn on top.
 */
public class PileLayout extends ViewGroup {

    public PileLayout(Context context) {
        super(context);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int right = 0;
        int height = 0;
        int left = 0;
        int previousWidth = -1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (previousWidth >= 0) {
                // Integer arithmetic: widths of 30, 30 and 30 give lefts of 0, 20 and 40 and a
                // content width of 70.
                left += previousWidth * 2 / 3;
            }
            previousWidth = child.getMeasuredWidth();
            // Takes the maximum, not the last child's end, so a narrow last child cannot shrink
            // the width.
            right = Math.max(right, left + previousWidth);
            height = Math.max(height, child.getMeasuredHeight());
        }
        int width = right + getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // resolveSize lets an EXACTLY spec, or a smaller AT_MOST spec, override the content size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int previousWidth = -1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child starts two thirds of the way along the one before it.
            if (previousWidth >= 0) {
                left += previousWidth * 2 / 3;
            }
            previousWidth = child.getMeasuredWidth();
            child.layout(left, getPaddingTop(), left + previousWidth, getPaddingTop() + child.getMeasuredHeight());
        }
    }
}
