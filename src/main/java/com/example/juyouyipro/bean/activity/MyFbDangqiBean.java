/*
 * A list of entries that each carry only a date String, with no times or details.
 */
package com.example.juyouyipro.bean.activity;

import java.util.List;

public class MyFbDangqiBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String date;

        public String getDate() {
            return date;
        }
    }
}
