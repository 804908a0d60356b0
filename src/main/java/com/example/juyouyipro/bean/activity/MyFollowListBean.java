/*
 * A list of entries, each with four getter-only Strings: uid, cnname, cname and headimgurl. The
 * same four appear in ShenQingUserBean.DataBean and MyTeamPeopleBean.DataBean, which are separate
 * types.
 */
package com.example.juyouyipro.bean.activity;

import java.util.List;

public class MyFollowListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String uid;
        private String cnname;
        private String cname;
        private String headimgurl;

        public String getUid() {
            return uid;
        }

        public String getCnname() {
            return cnname;
        }

        public String getCname() {
            return cname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }
    }
}
