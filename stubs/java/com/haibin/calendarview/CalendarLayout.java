// Stand-in for CalendarView (com.haibin.calendarview): written from this app's calls only.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Vertical holder of a CalendarView and the content below it. It never collapses to a week row. */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Always true: the whole month is shown. */
    public boolean isExpand() {
        return true;
    }

    /** Nothing to open: the whole month is always shown. */
    public boolean expand() {
        return true;
    }
}
