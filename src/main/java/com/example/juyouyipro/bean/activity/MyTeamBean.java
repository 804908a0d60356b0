/*
 * A single record of seven getter-only Strings, not a list. Unlike the list beans here, it has no
 * data wrapper.
 */
package com.example.juyouyipro.bean.activity;

public class MyTeamBean {
    private String teamimg;
    private String teambg;
    private String teamname;
    private String cname;
    private String cid;
    private String teamsynopsis;
    private String teamimage;

    public String getTeamimg() {
        return teamimg;
    }

    public String getTeambg() {
        return teambg;
    }

    public String getTeamname() {
        return teamname;
    }

    public String getCname() {
        return cname;
    }

    /**
     * cid is kept as text, like every other id field in these beans.
     */
    public String getCid() {
        return cid;
    }

    public String getTeamsynopsis() {
        return teamsynopsis;
    }

    public String getTeamimage() {
        return teamimage;
    }
}
