package com.example.juyouyipro.view.customview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A TextView with two text colours: A for a plain item, B for the chosen one.
 */
public class MyTextView extends AppCompatTextView {
    private static final int COLOR_A = 0xff333333;
    private static final int COLOR_B = 0xff5bc1cf;

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAColor() {
        setTextColor(COLOR_A);
    }

    public void setBColor() {
        setTextColor(COLOR_B);
    }
}
