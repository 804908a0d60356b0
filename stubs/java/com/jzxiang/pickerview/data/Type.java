// Stand-in for TimePickerDialog (com.jzxiang.pickerview): written from this app's calls only.
package com.jzxiang.pickerview.data;

/** Which fields a date picker shows. The app uses only YEAR_MONTH_DAY. */
public enum Type {
    YEAR_MONTH_DAY
}
