/*
 * Holds only a code String, the same shape as FollowBean.
 */
package com.example.juyouyipro.bean;

public class MyDianpingBean {
    private String code;

    public String getCode() {
        return code;
    }
}
