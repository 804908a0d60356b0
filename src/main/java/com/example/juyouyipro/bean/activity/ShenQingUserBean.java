/*
 * A list of entries, each holding uid, headimgurl, cnname and cname.
 */
package com.example.juyouyipro.bean.activity;

import java.util.List;

public class ShenQingUserBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Matches MyFollowListBean.DataBean field for field, yet it is a different type, so a list of
     * one cannot be passed where the other is expected.
     */
    public static class DataBean {
        private String uid;
        private String headimgurl;
        private String cnname;
        private String cname;

        public String getUid() {
            return uid;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getCnname() {
            return cnname;
        }

        public String getCname() {
            return cname;
        }
    }
}
