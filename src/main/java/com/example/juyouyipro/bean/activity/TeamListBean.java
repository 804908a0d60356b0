/*
 * A list of entries, each with six Strings and a UserlistBean list that holds only headimgurl.
 */
package com.example.juyouyipro.bean.activity;

import java.util.List;

public class TeamListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * tid is kept as text, like the other ids in these beans. teamimg, teamname and cname also
     * appear in MyTeamBean, which is a separate type.
     */
    public static class DataBean {
        private String tid;
        private String teamimg;
        private String teamname;
        private String cname;
        private String tote;
        private String state;
        private List<UserlistBean> userlist;

        public String getTid() {
            return tid;
        }

        public String getTeamimg() {
            return teamimg;
        }

        public String getTeamname() {
            return teamname;
        }

        public String getCname() {
            return cname;
        }

        public String getTote() {
            return tote;
        }

        public String getState() {
            return state;
        }

        /**
         * This is null when the field was not filled, so check it before iterating or reading its
         * size.
         */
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
