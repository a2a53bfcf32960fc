/*
 * Represents a fan list response: a count summary in extend and one FansInfoBean per listed user.
 * The outer class only stores the two parts; the nested beans carry the per-user and summary
 * fields. Callers read extend for totals and iterate list for rows, and the two are not checked
 * against each other, so list's size need not match fans_count.
 */
package com.ixvavel.app.entity.live;

import com.belrovio.entity.ammsBaseEntity;

import java.io.Serializable;
import java.util.List;

public class ammsLiveFansListEntity extends ammsBaseEntity {

    /**
     * Named extend, yet it carries the follow and fan totals for the list.
     */
    private FansNumBean extend;
    /**
     * Stays null until set, so callers should not assume an empty list when the value is missing.
     */
    private List<FansInfoBean> list;

    public FansNumBean getExtend() {
        return extend;
    }

    public List<FansInfoBean> getList() {
        return list;
    }

    public void setExtend(FansNumBean extend) {
        this.extend = extend;
    }

    public void setList(List<FansInfoBean> list) {
        this.list = list;
    }

    /**
     * Unlike FansInfoBean, this summary implements Serializable, so it can travel on its own in
     * Java serialization.
     */
    public static class FansNumBean implements Serializable {

        private int fans_count;
        private int follow_count;

        /**
         * Takes follow_count first and fans_count second, the reverse of the field declaration
         * order; for example, new FansNumBean(3, 10) stores 3 follows and 10 fans.
         */
        public FansNumBean(int follow_count, int fans_count) {
            this.follow_count = follow_count;
            this.fans_count = fans_count;
        }

        public int getFans_count() {
            return fans_count;
        }

        public int getFollow_count() {
            return follow_count;
        }

        public void setFans_count(int fans_count) {
            this.fans_count = fans_count;
        }

        public void setFollow_count(int follow_count) {
            this.follow_count = follow_count;
        }
    }

    /**
     * One row of the fan list; every id here is a String, so comparisons must use equals.
     */
    public static class FansInfoBean {

        private String avatar;
        private String fans_user_id;
        /**
         * The getter for this boolean is named isIs_mutual_follow, following the bean rule of
         * prefixing is to the field name.
         */
        private boolean is_mutual_follow;
        private String mobile;
        private String nickname;
        private String user_id;

        public String getAvatar() {
            return avatar;
        }

        public String getFans_user_id() {
            return fans_user_id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUser_id() {
            return user_id;
        }

        public boolean isIs_mutual_follow() {
            return is_mutual_follow;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setFans_user_id(String fans_user_id) {
            this.fans_user_id = fans_user_id;
        }

        /**
         * Stores the flag as given; nothing here updates the other user's row to match.
         */
        public void setIs_mutual_follow(boolean is_mutual_follow) {
            this.is_mutual_follow = is_mutual_follow;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
