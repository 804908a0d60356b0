/*
 * Holds only a code String, the same shape as FollowBean and MyTeamEditAllBean.
 */
package com.example.juyouyipro.bean.activity;

public class MyTeamDianPingBean {
    private String code;

    public String getCode() {
        return code;
    }
}
