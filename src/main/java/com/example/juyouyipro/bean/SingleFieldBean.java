/*
 * A lone String code with a getter and no setter.
 */
package com.example.juyouyipro.bean;

public class SingleFieldBean {
    private String code;

    public String getCode() {
        return code;
    }
}
