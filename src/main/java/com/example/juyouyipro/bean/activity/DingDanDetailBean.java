/*
 * A detail record made of String fields for the item itself, plus a list of attached users, each
 * one a UserlistBean. All fields have getters only.
 */
package com.example.juyouyipro.bean.activity;

import java.util.List;

public class DingDanDetailBean {
    private String uid;
    private String cname;
    private String date;
    private String time;
    private String province;
    private String city;
    /**
     * price is a String, so arithmetic on it needs parsing first, and null or non-numeric text has
     * to be handled there.
     */
    private String price;
    private String remarks;
    private String number;
    private String state;
    private List<UserlistBean> userlist;

    public String getUid() {
        return uid;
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

    public String getState() {
        return state;
    }

    public List<UserlistBean> getUserlist() {
        return userlist;
    }

    /**
     * This is a separate type from the UserlistBean classes nested in MyFaDanBean and
     * TeamListBean, which hold only headimgurl, so they are not interchangeable.
     */
    public static class UserlistBean {
        private String uid;
        private String pid;
        private String headimgurl;
        /**
         * money is text, just like price above.
         */
        private String money;
        private String trait;
        private String cnname;

        public String getUid() {
            return uid;
        }

        public String getPid() {
            return pid;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getMoney() {
            return money;
        }

        public String getTrait() {
            return trait;
        }

        public String getCnname() {
            return cnname;
        }
    }
}
