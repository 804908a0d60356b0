/*
 * A list of DangqiData days under data, the same shape as MyDangQiBean.
 */
package com.example.juyouyipro.bean.activity;

import com.example.juyouyipro.bean.DangqiData;

import java.util.List;

public class MyTeamDangQiBean {
    private List<DangqiData> data;

    public List<DangqiData> getData() {
        return data;
    }
}
