/*
 * Five getter-only String fields. This is the element type of MyDianPingListBean,
 * MyTeamDianPingListBean and MyDongTaiListBean's comment lists, so a change here reaches all
 * three.
 */
package com.example.juyouyipro.bean;

/**
 * One comment or review.
 */
public class EvaluateBean {
    private String uid;
    private String cnname;
    private String writing;
    private String addtime;
    private String headimgurl;

    public String getUid() {
        return uid;
    }

    public String getCnname() {
        return cnname;
    }

    public String getWriting() {
        return writing;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
