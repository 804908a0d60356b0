/*
 * A list of entries, each with five getter-only Strings.
 */
package com.example.juyouyipro.bean.activity;

import java.util.List;

public class MyTeamPeopleBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String uid;
        private String headimgurl;
        private String cnname;
        private String cname;
        private String trait;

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

        /**
         * trait is the only field beyond the four shared with MyFollowListBean.DataBean and
         * ShenQingUserBean.DataBean. DingDanDetailBean.UserlistBean also has a trait field, but as
         * a separate type.
         */
        public String getTrait() {
            return trait;
        }
    }
}
