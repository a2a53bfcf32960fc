/*
 * Models a page of users: an int total and a list of RowsBean rows. Each row holds profile text,
 * account dates, a level name and icon, and an id. Every row field is a String, so times and ids
 * reach callers unparsed.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsWakeUserModel extends ammsBaseEntity {

    /**
     * Kept as a separate count from rows.size(); nothing here keeps the two equal.
     */
    private int total;
    /**
     * Null until setRows is called, so callers looping over it need a null check first.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested class for one user entry; it holds no link back to the outer model.
     */
    public static class RowsBean {

        private String createtime;
        private String nickname;
        private String mobile;
        private String avatar;
        private String logintime;
        private String levelname;
        private String level_icon;
        /**
         * A String, unlike the int ids in the template and withdrawal entities, so it must be
         * compared with equals, not ==.
         */
        private String id;

        public String getAvatar() {
            return avatar;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getId() {
            return id;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public String getLevelname() {
            return levelname;
        }

        public String getLogintime() {
            return logintime;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevel_icon(String level_icon) {
            this.level_icon = level_icon;
        }

        public void setLevelname(String levelname) {
            this.levelname = levelname;
        }

        public void setLogintime(String logintime) {
            this.logintime = logintime;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
