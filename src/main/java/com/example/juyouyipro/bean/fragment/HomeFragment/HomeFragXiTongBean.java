/*
 * Wraps a list of user entries close to HomeFragFujinBean's, but carrying trait and follow where
 * that one has autograph, city and distance. All fields are Strings, and isfollow is the only one
 * that can change once the object exists.
 */
package com.example.juyouyipro.bean.fragment.HomeFragment;

import java.util.List;

public class HomeFragXiTongBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String uid;
        private String cnname;
        private String trait;
        private String headimgurl;
        private String cname;
        private String follow;
        private String grade;
        private String isfollow;

        public String getUid() {
            return uid;
        }

        public String getCnname() {
            return cnname;
        }

        public String getTrait() {
            return trait;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getCname() {
            return cname;
        }

        public String getFollow() {
            return follow;
        }

        public String getGrade() {
            return grade;
        }

        public String getIsfollow() {
            return isfollow;
        }

        /**
         * Changes only this in-memory entry, and views already showing it are not updated by this
         * call.
         */
        public void setIsfollow(String isfollow) {
            this.isfollow = isfollow;
        }
    }
}
