/*
 * Wraps a list of user entries with plain-string fields, city and distance among them, and every
 * getter returns the field unchanged. Most fields are read-only, but isfollow has a setter, so one
 * list entry can be changed in place without loading the list again.
 */
package com.example.juyouyipro.bean.fragment.HomeFragment;

import java.util.List;

public class HomeFragFujinBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String uid;
        private String cnname;
        private String autograph;
        private String headimgurl;
        private String cname;
        private String grade;
        private String isfollow;
        private String city;
        private String distance;

        public String getUid() {
            return uid;
        }

        public String getCnname() {
            return cnname;
        }

        public String getAutograph() {
            return autograph;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getCname() {
            return cname;
        }

        public String getGrade() {
            return grade;
        }

        public String getIsfollow() {
            return isfollow;
        }

        /**
         * Overwrites only this in-memory entry and sends nothing anywhere, so the stored value
         * elsewhere changes only through a separate request.
         */
        public void setIsfollow(String isfollow) {
            this.isfollow = isfollow;
        }

        public String getCity() {
            return city;
        }

        public String getDistance() {
            return distance;
        }
    }
}
