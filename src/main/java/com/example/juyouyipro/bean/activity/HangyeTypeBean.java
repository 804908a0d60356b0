/*
 * A two-level tree. Each DataBean is a top entry with id, cicon and name, and its child list holds
 * ChildBean id and name pairs.
 */
package com.example.juyouyipro.bean.activity;

import java.util.List;

public class HangyeTypeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String cicon;
        private String name;
        private List<ChildBean> child;

        public String getId() {
            return id;
        }

        public String getCicon() {
            return cicon;
        }

        public String getName() {
            return name;
        }

        /**
         * child stays null when it is not filled, and it may be empty, so test it before
         * iterating.
         */
        public List<ChildBean> getChild() {
            return child;
        }

        public static class ChildBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
