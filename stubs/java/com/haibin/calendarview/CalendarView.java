// Stand-in for CalendarView (com.haibin.calendarview): written from this app's calls only.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A month grid (Sunday first, six rows) with marked days. A tap on a day selects it (isClick true);
 * a horizontal swipe, a month picked in the year layout, or scrollToCurrent() changes the month and
 * selects today in the current month, else the 1st (isClick false). The selection is also reported
 * once after the select listener is set, as at start-up.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        /**
         * This stub has no date range, so it never calls onCalendarOutOfRange. The library calls
         * it when a day outside the range set on the view is picked.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final int SCHEME_COLOR = 0xFF1E90FF;

    private final Calendar today;
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private final List<Calendar> cells = new ArrayList<>();
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;

    private LinearLayout weekBar;
    private MonthView monthView;
    private LinearLayout yearLayout;
    private TextView yearTitle;
    private int yearShown;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;
        buildViews(context);
        showMonth(today.getYear(), today.getMonth());
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (listener != null) {
            post(() -> notifySelect(false));
        }
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    /** Replaces the marked days; keys are Calendar.toString() ("yyyyMMdd"). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<>() : schemeDates;
        monthView.invalidate();
    }

    /** Shows the twelve months of a year instead of the grid; picking one goes back to the grid. */
    public void showYearSelectLayout(int year) {
        yearShown = year;
        yearTitle.setText(String.valueOf(year));
        weekBar.setVisibility(GONE);
        monthView.setVisibility(GONE);
        yearLayout.setVisibility(VISIBLE);
    }

    public void scrollToCurrent() {
        closeYearLayout();
        changeMonth(today.getYear(), today.getMonth());
    }

    private void closeYearLayout() {
        yearLayout.setVisibility(GONE);
        weekBar.setVisibility(VISIBLE);
        monthView.setVisibility(VISIBLE);
    }

    /** Shows a month, selects today or the 1st, and reports it. */
    private void changeMonth(int year, int month) {
        showMonth(year, month);
        boolean current = year == today.getYear() && month == today.getMonth();
        selected = current ? today : cells.get(indexOf(year, month, 1));
        monthView.invalidate();
        notifySelect(false);
    }

    private void stepMonth(int step) {
        int m = shownYear * 12 + shownMonth - 1 + step;
        changeMonth(m / 12, m % 12 + 1);
    }

    private void clickDay(Calendar c) {
        if (c.getYear() != shownYear || c.getMonth() != shownMonth) {
            showMonth(c.getYear(), c.getMonth());
            c = cells.get(indexOf(c.getYear(), c.getMonth(), c.getDay()));
        }
        selected = c;
        monthView.invalidate();
        notifySelect(true);
    }

    private void notifySelect(boolean isClick) {
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, isClick);
        }
    }

    /** Fills the 42 cells of a month, starting on the Sunday on or before its 1st. */
    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        cells.clear();
        GregorianCalendar g = new GregorianCalendar(year, month - 1, 1);
        g.add(java.util.Calendar.DAY_OF_MONTH, 1 - g.get(java.util.Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 42; i++) {
            cells.add(day(g.get(java.util.Calendar.YEAR), g.get(java.util.Calendar.MONTH) + 1,
                    g.get(java.util.Calendar.DAY_OF_MONTH)));
            g.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        if (monthView != null) {
            monthView.invalidate();
        }
    }

    private int indexOf(int year, int month, int d) {
        String key = day(year, month, d).toString();
        for (int i = 0; i < cells.size(); i++) {
            if (cells.get(i).toString().equals(key)) {
                return i;
            }
        }
        return 0;
    }

    private static Calendar day(int year, int month, int d) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(d);
        c.setLunar(lunar(year, month, d));
        return c;
    }

    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月",
            "九月", "十月", "冬月", "腊月"};
    private static final String[] LUNAR_TENS = {"初", "十", "廿", "三"};
    private static final String[] LUNAR_UNITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /** Chinese lunar day ("初五", "十五", "廿三"), or the lunar month's name on its first day. */
    private static String lunar(int year, int month, int d) {
        // Below API 24 the lunar text is always empty here, because this stub reads it from
        // android.icu. The library works out lunar dates with its own tables on every API level it
        // supports.
        if (Build.VERSION.SDK_INT < 24) {
            return "";
        }
        android.icu.util.ChineseCalendar cc = new android.icu.util.ChineseCalendar();
        cc.setTimeInMillis(new GregorianCalendar(year, month - 1, d).getTimeInMillis());
        int ld = cc.get(android.icu.util.ChineseCalendar.DAY_OF_MONTH);
        if (ld == 1) {
            boolean leap = cc.get(android.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 1;
            return (leap ? "闰" : "") + LUNAR_MONTHS[cc.get(android.icu.util.ChineseCalendar.MONTH)];
        }
        if (ld == 10) {
            return "初十";
        }
        if (ld == 20) {
            return "二十";
        }
        if (ld == 30) {
            return "三十";
        }
        return LUNAR_TENS[ld / 10] + LUNAR_UNITS[ld % 10];
    }

    private void buildViews(Context context) {
        weekBar = new LinearLayout(context);
        for (String w : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = text(context, w, 13, 0xFF666666);
            weekBar.addView(tv, new LayoutParams(0, dp(32), 1f));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthView = new MonthView(context);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        yearLayout = new LinearLayout(context);
        yearLayout.setOrientation(VERTICAL);
        yearLayout.setVisibility(GONE);
        LinearLayout head = new LinearLayout(context);
        TextView pre = text(context, "‹", 22, 0xFF333333);
        yearTitle = text(context, "", 18, 0xFF333333);
        TextView next = text(context, "›", 22, 0xFF333333);
        pre.setOnClickListener(v -> changeYear(-1));
        next.setOnClickListener(v -> changeYear(1));
        head.addView(pre, new LayoutParams(0, dp(48), 1f));
        head.addView(yearTitle, new LayoutParams(0, dp(48), 2f));
        head.addView(next, new LayoutParams(0, dp(48), 1f));
        yearLayout.addView(head);
        for (int r = 0; r < 4; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int c = 0; c < 3; c++) {
                final int month = r * 3 + c + 1;
                TextView tv = text(context, month + "月", 16, 0xFF333333);
                tv.setOnClickListener(v -> {
                    closeYearLayout();
                    changeMonth(yearShown, month);
                });
                row.addView(tv, new LayoutParams(0, dp(64), 1f));
            }
            yearLayout.addView(row);
        }
        addView(yearLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void changeYear(int step) {
        yearShown += step;
        yearTitle.setText(String.valueOf(yearShown));
        if (yearListener != null) {
            yearListener.onYearChange(yearShown);
        }
    }

    private TextView text(Context context, String s, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    /** Draws the 6×7 day cells; taps select a day, horizontal swipes change the month. */
    private class MonthView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int touchSlop;
        private float downX;
        private float downY;

        MonthView(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), dp(56) * 6);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth() / 7f;
            float h = getHeight() / 6f;
            String selectedKey = selected.toString();
            String todayKey = today.toString();
            for (int i = 0; i < cells.size(); i++) {
                Calendar c = cells.get(i);
                float cx = (i % 7 + 0.5f) * w;
                float top = (i / 7) * h;
                String key = c.toString();
                boolean inMonth = c.getMonth() == shownMonth;
                if (key.equals(selectedKey)) {
                    paint.setColor(0xFFE3E3E3);
                    canvas.drawCircle(cx, top + h / 2, Math.min(w, h) / 2 - dp(2), paint);
                }
                Calendar scheme = schemes.get(key);
                if (scheme != null) {
                    paint.setColor(scheme.getSchemeColor() != 0 ? scheme.getSchemeColor() : SCHEME_COLOR);
                    canvas.drawCircle(cx, top + h - dp(7), dp(3), paint);
                }
                paint.setColor(!inMonth ? 0xFFCCCCCC : key.equals(todayKey) ? 0xFFFF5252 : 0xFF333333);
                paint.setTextSize(sp(16));
                canvas.drawText(String.valueOf(c.getDay()), cx, top + h / 2, paint);
                paint.setColor(inMonth ? 0xFF999999 : 0xFFDDDDDD);
                paint.setTextSize(sp(10));
                canvas.drawText(c.getLunar(), cx, top + h / 2 + sp(13), paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    return true;
                case MotionEvent.ACTION_UP:
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    if (Math.abs(dx) > dp(48) && Math.abs(dx) > Math.abs(dy)) {
                        stepMonth(dx < 0 ? 1 : -1);
                    } else if (Math.abs(dx) <= touchSlop && Math.abs(dy) <= touchSlop && getWidth() > 0) {
                        int col = Math.min(6, (int) (e.getX() * 7 / getWidth()));
                        int row = Math.min(5, (int) (e.getY() * 6 / getHeight()));
                        if (col >= 0 && row >= 0) {
                            performClick();
                            clickDay(cells.get(row * 7 + col));
                        }
                    }
                    return true;
                default:
                    return true;
            }
        }
    }
}
