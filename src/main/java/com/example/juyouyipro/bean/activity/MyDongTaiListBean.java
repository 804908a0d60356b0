/*
 * A list of entries, each with twelve getter-only Strings and a nested list of EvaluateBean
 * comments.
 */
package com.example.juyouyipro.bean.activity;

import com.example.juyouyipro.bean.EvaluateBean;

import java.util.List;

public class MyDongTaiListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Adds nid, addtime and commentslist to the fields of DongtaiXiangqingBean.DataBean, but the
     * two are separate types.
     */
    public static class DataBean {
        private String nid;
        private String uid;
        private String headimgurl;
        private String cnname;
        private String addtime;
        private String place;
        private String writing;
        private String video;
        private String dingstate;
        private String dings;
        /**
         * comments is a String, while commentslist holds EvaluateBean items. Nothing here ties the
         * two together, so the text need not match the list's size.
         */
        private String comments;
        private String images;
        private List<EvaluateBean> commentslist;

        public String getNid() {
            return nid;
        }

        public String getUid() {
            return uid;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getCnname() {
            return cnname;
        }

        public String getAddtime() {
            return addtime;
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

        /**
         * This is null when it is not filled, so check it before iterating. Each item is the same
         * EvaluateBean type used by the review lists.
         */
        public List<EvaluateBean> getCommentslist() {
            return commentslist;
        }
    }
}
