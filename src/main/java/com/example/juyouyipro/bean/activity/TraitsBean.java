/*
 * Holds a list of text/value string pairs under data, and getData returns null when the list was
 * never filled, so callers should check it.
 */
package com.example.juyouyipro.bean.activity;

import java.util.List;

public class TraitsBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }
}
