// Stand-in for XLHRatingBar (com.example.xlhratingbar_lib): written from this app's calls only.
package com.example.xlhratingbar_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** A row of STAR_COUNT stars, the first countSelected of them lit. */
public class XLHRatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;

    public XLHRatingBar(Context context) {
        this(context, null);
    }

    public XLHRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            addView(new ImageView(context));
        }
        setCountSelected(0);
    }

    /** Lights the first countSelected stars (clamped to 0..STAR_COUNT). */
    public void setCountSelected(int countSelected) {
        for (int i = 0; i < STAR_COUNT; i++) {
            ((ImageView) getChildAt(i)).setImageResource(
                    i < countSelected ? android.R.drawable.star_on : android.R.drawable.star_off);
        }
    }
}
