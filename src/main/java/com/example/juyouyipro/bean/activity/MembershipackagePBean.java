/*
 * A list of entries, each with four getter-only String fields.
 */
package com.example.juyouyipro.bean.activity;

import java.util.List;

public class MembershipackagePBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * cmoney and cprice are Strings, so any sum or comparison must parse them first.
     */
    public static class DataBean {
        private String cid;
        private String cname;
        private String cmoney;
        private String cprice;

        public String getCid() {
            return cid;
        }

        public String getCname() {
            return cname;
        }

        public String getCmoney() {
            return cmoney;
        }

        public String getCprice() {
            return cprice;
        }
    }
}
