/*
 * A list of DangqiData days, the same shape as MyTeamDangQiBean.
 */
package com.example.juyouyipro.bean;

import java.util.List;

public class MyDangQiBean {
    private List<DangqiData> data;

    public List<DangqiData> getData() {
        return data;
    }
}
