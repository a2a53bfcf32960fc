/*
 * Holds configuration values on top of ammsBaseEntity, all as Strings, each read and written
 * through a plain getter and setter with no parsing or validation.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

public class ammsCloudBillCfgEntity extends ammsBaseEntity {
    /**
     * friend, group and status hold their yes-or-no values as text, so a caller must compare them
     * as strings. Null means never set.
     */
    private String friend;   //云账号是否存朋友圈
    private String friend_msg;   //云账号存朋友圈提示文字
    private String group;   //是否存群
    private String group_msg;   //未登录云账号存群提示文字
    /**
     * is_login is also text, and nothing here ties its value to login_msg or login_url.
     */
    private String is_login;
    private String login_msg;   //未登录云帐号提示文字
    /**
     * Stored as given, with no format check on the URL.
     */
    private String login_url;
    private String status;   //服务状态
    /**
     * Held as a String even though it carries a number, so a caller must parse it and handle null
     * or non-numeric text before using it as a count.
     */
    private String total_time;   //剩余天数

    public String getFriend() {
        return friend;
    }

    public String getFriend_msg() {
        return friend_msg;
    }

    public String getGroup() {
        return group;
    }

    public String getGroup_msg() {
        return group_msg;
    }

    public String getIs_login() {
        return is_login;
    }

    public String getLogin_msg() {
        return login_msg;
    }

    public String getLogin_url() {
        return login_url;
    }

    public String getStatus() {
        return status;
    }

    public String getTotal_time() {
        return total_time;
    }

    public void setFriend(String friend) {
        this.friend = friend;
    }

    public void setFriend_msg(String friend_msg) {
        this.friend_msg = friend_msg;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setGroup_msg(String group_msg) {
        this.group_msg = group_msg;
    }

    public void setIs_login(String is_login) {
        this.is_login = is_login;
    }

    public void setLogin_msg(String login_msg) {
        this.login_msg = login_msg;
    }

    public void setLogin_url(String login_url) {
        this.login_url = login_url;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
    }


}
