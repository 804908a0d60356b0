/*
 * A list of entries, each with ten String fields and a list of UserlistBean items that hold only
 * headimgurl.
 */
package com.example.juyouyipro.bean.activity;

import java.util.List;

public class MyFaDanBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Shares state, number, cname, date, time, price, remarks, province and city with
     * MyQiangDanBean.DataBean, and adds oid and userlist. The two types are unrelated, so shared
     * display code must take the fields, not the type.
     */
    public static class DataBean {
        private String oid;
        private String state;
        private String number;
        private String cname;
        private String date;
        private String time;
        private String price;
        private String remarks;
        private String province;
        private String city;
        private List<UserlistBean> userlist;

        public String getOid() {
            return oid;
        }

        public String getState() {
            return state;
        }

        public String getNumber() {
            return number;
        }

        public String getCname() {
            return cname;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public String getPrice() {
            return price;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public List<UserlistBean> getUserlist() {
            return userlist;
        }

        /**
         * Holds only headimgurl. It is distinct from the nested classes of the same name in
         * DingDanDetailBean and TeamListBean.
         */
        public static class UserlistBean {
            private String headimgurl;

            public String getHeadimgurl() {
                return headimgurl;
            }
        }
    }
}
