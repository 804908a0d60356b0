package com.example.juyouyipro.bean;

/**
 * Upload reply: code 200 on success, path is the stored file's URL.
 */
public class MyUpFileBean {
    private int code;
    private String path;

    public int getCode() {
        return code;
    }

    public String getPath() {
        return path;
    }
}
