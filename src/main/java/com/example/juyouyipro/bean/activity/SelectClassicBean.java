package com.example.juyouyipro.bean.activity;

/**
 * One occupation category: value is its id, text its name.
 */
public class SelectClassicBean {
    private String value;
    private String text;

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }
}
