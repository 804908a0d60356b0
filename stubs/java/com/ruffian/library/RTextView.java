// Stand-in for RTextView (com.ruffian.library): written from this app's calls only.
package com.ruffian.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView with one icon beside its text. */
public class RTextView extends TextView {

    public RTextView(Context context) {
        super(context);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows icon on the side where the layout put a compound drawable (android:drawableLeft/Top/
     * Right/Bottom), or on the right when it put none.
     */
    public RTextView setIconNormal(Drawable icon) {
        Drawable[] sides = getCompoundDrawables();
        int side = 2;
        for (int i = 0; i < sides.length; i++) {
            if (sides[i] != null) {
                side = i;
                break;
            }
        }
        Drawable[] next = new Drawable[4];
        next[side] = icon;
        setCompoundDrawablesWithIntrinsicBounds(next[0], next[1], next[2], next[3]);
        return this;
    }
}
