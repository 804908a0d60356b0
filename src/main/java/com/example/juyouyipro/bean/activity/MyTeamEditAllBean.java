/*
 * Holds one code String, with a getter and no setter.
 */
package com.example.juyouyipro.bean.activity;

public class MyTeamEditAllBean {
    private String code;

    public String getCode() {
        return code;
    }
}
