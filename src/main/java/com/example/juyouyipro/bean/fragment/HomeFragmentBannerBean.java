/*
 * Wraps a list of entries, each holding an image, a link and a title as strings. None is checked,
 * so an empty or null aurl reaches callers unchanged.
 */
package com.example.juyouyipro.bean.fragment;

import java.util.List;

public class HomeFragmentBannerBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String aimage;
        private String aurl;
        private String atitle;

        public String getAimage() {
            return aimage;
        }

        public String getAurl() {
            return aurl;
        }

        public String getAtitle() {
            return atitle;
        }
    }
}
