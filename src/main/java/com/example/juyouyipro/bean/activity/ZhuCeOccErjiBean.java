/*
 * Wraps a list of SelectClassicBean under data, delivered by BianjiAcModel.getOccErjiData to its
 * callback.
 */
package com.example.juyouyipro.bean.activity;

import java.util.List;

public class ZhuCeOccErjiBean {
    private List<SelectClassicBean> data;

    public List<SelectClassicBean> getData() {
        return data;
    }
}
