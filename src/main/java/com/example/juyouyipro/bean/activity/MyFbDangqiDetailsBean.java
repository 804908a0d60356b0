/*
 * A list of entries with times, remarks and schedule Strings. These are the fields of
 * DangqiData.ScheduleBean without state, but this is a separate type.
 */
package com.example.juyouyipro.bean.activity;

import java.util.List;

public class MyFbDangqiDetailsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String times;
        private String remarks;
        private String schedule;

        public String getTimes() {
            return times;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getSchedule() {
            return schedule;
        }
    }
}
