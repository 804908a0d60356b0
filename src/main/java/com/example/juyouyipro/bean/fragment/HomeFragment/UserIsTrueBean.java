/*
 * Holds three reply strings, code, cnname and cid, which are read-only here and null when they
 * were never filled.
 */
package com.example.juyouyipro.bean.fragment.HomeFragment;

public class UserIsTrueBean {
    private String code;
    private String cnname;
    private String cid;

    public String getCode() {
        return code;
    }

    public String getCnname() {
        return cnname;
    }

    public String getCid() {
        return cid;
    }
}
