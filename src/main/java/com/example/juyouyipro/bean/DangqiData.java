/*
 * Holds one date and the entries scheduled on it. Every field is a String with only a getter, so
 * nothing in these classes sets the values or parses them.
 */
package com.example.juyouyipro.bean;

import java.util.List;

/**
 * One day of a schedule reply (MyDangQiBean, MyTeamDangQiBean).
 */
public class DangqiData {
    private String date;
    private List<ScheduleBean> schedule;

    public String getDate() {
        return date;
    }

    public List<ScheduleBean> getSchedule() {
        return schedule;
    }

    /**
     * times and state are text, not numbers, so any ordering or state test has to parse or compare
     * strings.
     */
    public static class ScheduleBean {
        private String remarks;
        private String schedule;
        private String state;
        private String times;

        public String getRemarks() {
            return remarks;
        }

        public String getSchedule() {
            return schedule;
        }

        public String getState() {
            return state;
        }

        public String getTimes() {
            return times;
        }
    }
}
