/*
 * A pair of Strings, url and logo, with getters and no setters.
 */
package com.example.juyouyipro.bean;

public class LogoBean {
    private String url;
    private String logo;

    public String getUrl() {
        return url;
    }

    public String getLogo() {
        return logo;
    }
}
