/*
 * Wraps a list of order entries that XuQiuListModel.getXuQiuListData hands to its callback. Each
 * entry carries plain-string fields from oid and uid through date, time, province, city, price and
 * remarks, plus a nested userlist. Only getters exist, so from this code the whole tree is
 * read-only, and any part never filled is null.
 */
package com.example.juyouyipro.bean.activity;

import java.util.List;

public class XuQiuListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String oid;
        private String uid;
        private String ishide;
        private String cname;
        private String cnname;
        private String headimgurl;
        private String date;
        private String time;
        private String province;
        private String city;
        /**
         * price and number are Strings with no parsing here, so any arithmetic must parse them at
         * the call site and handle text that is not a number.
         */
        private String price;
        private String remarks;
        private String number;
        private String grade;
        /**
         * Can be null or empty regardless of the other fields, and each UserlistBean holds only
         * one image string, so code showing the list should guard both levels.
         */
        private List<UserlistBean> userlist;

        public String getOid() {
            return oid;
        }

        public String getUid() {
            return uid;
        }

        public String getIshide() {
            return ishide;
        }

        public String getCname() {
            return cname;
        }

        public String getCnname() {
            return cnname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getPrice() {
            return price;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getNumber() {
            return number;
        }

        public String getGrade() {
            return grade;
        }

        public List<UserlistBean> getUserlist() {
            return userlist;
        }

        public static class UserlistBean {
            private String headimgurl;

            public String getHeadimgurl() {
                return headimgurl;
            }
        }
    }
}
