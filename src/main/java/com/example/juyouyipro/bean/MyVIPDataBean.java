package com.example.juyouyipro.bean;

/**
 * expire "0" means a valid membership.
 */
public class MyVIPDataBean {
    private String expire;

    public String getExpire() {
        return expire;
    }
}
