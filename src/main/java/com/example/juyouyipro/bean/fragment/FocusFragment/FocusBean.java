/*
 * Wraps a list of user entries whose fields, uid through isfollow, are all plain strings. Unlike
 * HomeFragFujinBean and HomeFragXiTongBean, its DataBean has no setter for isfollow, so code that
 * changes that value locally cannot do it through this class.
 */
package com.example.juyouyipro.bean.fragment.FocusFragment;

import java.util.List;

public class FocusBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String uid;
        private String cnname;
        private String cname;
        private String headimgurl;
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

        public String getGrade() {
            return grade;
        }

        public String getIsfollow() {
            return isfollow;
        }
    }
}
