/*
 * Builds three NumberPickers for year, month and day inside an AlertDialog and returns the
 * confirmed day as epoch milliseconds. The wheels start at today, moved into min..max. The year
 * wheel spans the years of min and max, while the month wheel always offers 1..12. Changing the
 * year or month calls updateDays, so the day wheel matches that month's length. On confirm,
 * getSelectedMillis turns the three values back into a time and clamps it.
 */
package com.example.juyouyipro.view.customview;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.jzxiang.pickerview.data.Type;

import java.util.Calendar;

/**
 * A year / month / day picker in a dialog. "确定" hands the chosen day (00:00 local time, kept
 * inside the min..max range) to the OnData listener as milliseconds.
 */
public class NewTimePickDialog extends DialogFragment {
    private long minMillseconds;
    /**
     * With no max set, clamp never lowers a value.
     */
    private long maxMillseconds = Long.MAX_VALUE;
    private String title = "";
    private String yearText = "";
    private String monthText = "";
    /**
     * Each unit text is appended to its numbers by the picker formatter; only the day has a
     * default.
     */
    private String dayText = "日";
    private int wheelItemTextSize;
    private OnData onData;

    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    public interface OnData {
        void onDate(long mills);
    }

    public void getTimeM(OnData onData) {
        this.onData = onData;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar min = calendarAt(minMillseconds);
        Calendar max = calendarAt(maxMillseconds);
        // The start date is today, or min or max when today falls outside the range.
        Calendar now = calendarAt(clamp(System.currentTimeMillis()));

        yearPicker = picker(min.get(Calendar.YEAR), max.get(Calendar.YEAR), now.get(Calendar.YEAR), yearText);
        monthPicker = picker(1, 12, now.get(Calendar.MONTH) + 1, monthText);
        // The day wheel first fits the start month, e.g. 1..30 when the start date is in April.
        dayPicker = picker(1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH), dayText);
        NumberPicker.OnValueChangeListener fixDays = (picker, oldVal, newVal) -> updateDays();
        yearPicker.setOnValueChangedListener(fixDays);
        monthPicker.setOnValueChangedListener(fixDays);

        LinearLayout wheels = new LinearLayout(getActivity());
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.addView(yearPicker);
        wheels.addView(monthPicker);
        wheels.addView(dayPicker);

        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (onData != null) {
                        onData.onDate(getSelectedMillis());
                    }
                })
                .create();
    }

    /** The chosen day at 00:00, moved into the allowed range. */
    private long getSelectedMillis() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // clear() zeroed the time fields, so the result is 00:00 local time; Calendar months count
        // from 0, hence the minus one.
        c.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
        // A date outside the range, such as a month before min within min's year, returns min
        // itself, which need not be midnight.
        return clamp(c.getTimeInMillis());
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Lowers the day to the month's last day when needed, e.g. 31 becomes 30 on switching to
        // April, or 29 for February 2024.
        dayPicker.setValue(Math.min(dayPicker.getValue(), days));
        dayPicker.setMaxValue(days);
    }

    private NumberPicker picker(int from, int to, int value, final String unit) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(from);
        picker.setMaxValue(to);
        picker.setValue(value);
        // Shows each number with its unit, e.g. 15 with "日" as 15日.
        picker.setFormatter(v -> v + unit);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (wheelItemTextSize > 0 && Build.VERSION.SDK_INT >= 29) {
            // setTextSize is available from API 29 and takes pixels, so the size is scaled from
            // sp.
            picker.setTextSize(wheelItemTextSize * getResources().getDisplayMetrics().scaledDensity);
        }
        return picker;
    }

    private long clamp(long millis) {
        // Limits millis to min..max, e.g. a time after max returns max.
        return Math.max(minMillseconds, Math.min(maxMillseconds, millis));
    }

    private static Calendar calendarAt(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    public static class Builder {
        private final NewTimePickDialog dialog = new NewTimePickDialog();

        /** The app only asks for Type.YEAR_MONTH_DAY, which is what this dialog shows. */
        public Builder setType(Type type) {
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            dialog.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            dialog.maxMillseconds = millseconds;
            return this;
        }

        public Builder setTitleStringId(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setYearText(String yearText) {
            dialog.yearText = yearText;
            return this;
        }

        public Builder setMonthText(String monthText) {
            dialog.monthText = monthText;
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            dialog.wheelItemTextSize = size;
            return this;
        }

        public NewTimePickDialog build() {
            return dialog;
        }
    }
}
