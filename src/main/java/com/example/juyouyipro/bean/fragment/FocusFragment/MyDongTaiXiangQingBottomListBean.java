/*
 * Wraps a list of EvaluateBean under data, and getData returns null if that list was never filled.
 */
package com.example.juyouyipro.bean.fragment.FocusFragment;

import com.example.juyouyipro.bean.EvaluateBean;

import java.util.List;

public class MyDongTaiXiangQingBottomListBean {
    private List<EvaluateBean> data;

    public List<EvaluateBean> getData() {
        return data;
    }
}
