/*
 * A list of entries, each with eleven String fields and getters. Only isfollow can be changed
 * after an entry is built.
 */
package com.example.juyouyipro.bean.activity;

import java.util.List;

public class DangAnListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * province and city are separate strings, and so are date and time. Code that joins them for
     * display must handle either one being null.
     */
    public static class DataBean {
        private String uid;
        private String cnname;
        private String cname;
        private String headimgurl;
        private String province;
        private String city;
        private String date;
        private String time;
        private String state;
        private String grade;
        private String isfollow;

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

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public String getState() {
            return state;
        }

        public String getGrade() {
            return grade;
        }

        public String getIsfollow() {
            return isfollow;
        }

        /**
         * This is the only setter in this type. It replaces the follow value on an entry already
         * in the list, storing the text as given without any check.
         */
        public void setIsfollow(String isfollow) {
            this.isfollow = isfollow;
        }
    }
}
