/*
 * A mutable holder of five strings with a getter and a setter for each, so a row can be filled
 * field by field after it is built. No setter checks its input, so null or badly formed date and
 * times values pass straight through to readers.
 */
package com.example.juyouyipro.bean.fragment.MyFragment;

/**
 * One schedule row: a time slot of a day, built from DangqiData.
 */
public class MyScheduleBean {
    private String date;
    private String remarks;
    private String schedule;
    private String state;
    private String times;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
