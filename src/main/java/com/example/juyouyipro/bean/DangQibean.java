package com.example.juyouyipro.bean;

import com.example.juyouyipro.bean.fragment.MyFragment.MyScheduleBean;

import java.util.List;

/**
 * One month section of a schedule list: its label and its rows.
 */
public class DangQibean {
    private String time;
    private List<MyScheduleBean> myScheduleBeans;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<MyScheduleBean> getMyScheduleBeans() {
        return myScheduleBeans;
    }

    public void setMyScheduleBeans(List<MyScheduleBean> myScheduleBeans) {
        this.myScheduleBeans = myScheduleBeans;
    }
}
