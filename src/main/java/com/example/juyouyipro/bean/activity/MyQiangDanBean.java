/*
 * A list of entries, each with nine getter-only String fields and no nested lists.
 */
package com.example.juyouyipro.bean.activity;

import java.util.List;

public class MyQiangDanBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Has the same nine fields as MyFaDanBean.DataBean, without oid or userlist, so an entry here
     * has no oid field of its own.
     */
    public static class DataBean {
        private String state;
        private String number;
        private String date;
        private String time;
        private String cname;
        private String province;
        private String city;
        private String price;
        private String remarks;

        public String getState() {
            return state;
        }

        public String getNumber() {
            return number;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public String getCname() {
            return cname;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        /**
         * price is text, so parse it before any arithmetic, and allow for null when the field was
         * not filled.
         */
        public String getPrice() {
            return price;
        }

        public String getRemarks() {
            return remarks;
        }
    }
}
