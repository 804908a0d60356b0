/*
 * Wraps a list of user entries for TypeListModel.getTypeDataList, whose callback receives it.
 * Every entry field, from uid to isfollow and grade, is a plain String. Only getters exist, so
 * from this code the data is read-only, and any field that was never filled, data included, stays
 * null.
 */
package com.example.juyouyipro.bean.activity;

import java.util.List;

public class TypeListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String uid;
        private String cnname;
        private String cname;
        private String autograph;
        private String follow;
        private String headimgurl;
        private String isfollow;
        /**
         * grade, follow and isfollow are Strings like the rest, so nothing here parses or checks
         * them, and comparisons must be made on the text.
         */
        private String grade;

        public String getUid() {
            return uid;
        }

        public String getCnname() {
            return cnname;
        }

        public String getCname() {
            return cname;
        }

        public String getAutograph() {
            return autograph;
        }

        public String getFollow() {
            return follow;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getIsfollow() {
            return isfollow;
        }

        public String getGrade() {
            return grade;
        }
    }
}
