package com.example.juyouyipro.bean;

/**
 * Plain result reply: code "200" means done.
 */
public class FollowBean {
    private String code;

    public String getCode() {
        return code;
    }
}
