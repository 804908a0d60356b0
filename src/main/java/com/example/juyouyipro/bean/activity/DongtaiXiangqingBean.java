/*
 * A list of entries, each with ten getter-only String fields.
 */
package com.example.juyouyipro.bean.activity;

import java.util.List;

public class DongtaiXiangqingBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Has the fields of MyDongTaiListBean.DataBean except nid, addtime and commentslist, yet it is
     * a separate type, so code written for one does not accept the other.
     */
    public static class DataBean {
        private String uid;
        private String cnname;
        private String headimgurl;
        private String place;
        private String writing;
        private String video;
        private String dingstate;
        /**
         * dings and comments are Strings, not numbers, so anything that adds to or compares them
         * has to parse them first.
         */
        private String dings;
        private String comments;
        /**
         * images is a single String rather than a list.
         */
        private String images;

        public String getUid() {
            return uid;
        }

        public String getCnname() {
            return cnname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getPlace() {
            return place;
        }

        public String getWriting() {
            return writing;
        }

        public String getVideo() {
            return video;
        }

        public String getDingstate() {
            return dingstate;
        }

        public String getDings() {
            return dings;
        }

        public String getComments() {
            return comments;
        }

        public String getImages() {
            return images;
        }
    }
}
