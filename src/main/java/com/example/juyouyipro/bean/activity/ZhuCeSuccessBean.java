/*
 * Holds one reply code string, which nothing here checks or parses.
 */
package com.example.juyouyipro.bean.activity;

public class ZhuCeSuccessBean {
    private String code;

    public String getCode() {
        return code;
    }
}
