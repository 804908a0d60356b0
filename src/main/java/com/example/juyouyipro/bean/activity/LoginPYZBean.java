/*
 * Three getter-only Strings, code, account and uid, with no setters.
 */
package com.example.juyouyipro.bean.activity;

public class LoginPYZBean {
    private String code;
    private String account;
    private String uid;

    public String getCode() {
        return code;
    }

    public String getAccount() {
        return account;
    }

    public String getUid() {
        return uid;
    }
}
