/*
 * Wraps a list of SelectClassicBean entries under data.
 */
package com.example.juyouyipro.bean.activity;

import java.util.List;

public class DialogOccSpinnerBean {
    private List<SelectClassicBean> data;

    public List<SelectClassicBean> getData() {
        return data;
    }
}
