/*
 * A list of EvaluateBean entries under data, shaped like MyDianPingListBean.
 */
package com.example.juyouyipro.bean.activity;

import com.example.juyouyipro.bean.EvaluateBean;

import java.util.List;

public class MyTeamDianPingListBean {
    private List<EvaluateBean> data;

    public List<EvaluateBean> getData() {
        return data;
    }
}
