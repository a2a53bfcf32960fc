/*
 * Models a broadcast payload: Gson maps the JSON array under data into a list of BroadcastInfo
 * items. Each item holds message, price, nickname, user id and title strings plus route data of
 * type ammsRouteInfoBean. The class extends ammsBaseEntity and adds only this list.
 */
package com.ixvavel.app.entity.comm;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *广播实体
 */
public class ammsHomeBroadcastEntity extends ammsBaseEntity {
    @SerializedName("data")
    private List<BroadcastInfo> broadcastInfoList;

    public List<BroadcastInfo> getBroadcastInfoList() {
        return broadcastInfoList;
    }

    public void setBroadcastInfoList(List<BroadcastInfo> broadcastInfoList) {
        this.broadcastInfoList = broadcastInfoList;
    }

    /**
     * A non-static inner class, so code that builds one directly needs an outer instance, as in
     * outer.new BroadcastInfo().
     */
    public class BroadcastInfo{

        private String msg;
        private  String price;

        private  String nickname;

        private String user_id;

        private String title;

        /**
         * 路由信息
         */
        @SerializedName("extends")
        private ammsRouteInfoBean ext_data;

        /**
         * extends is a reserved word in Java, so the route data lives in ext_data and the
         * annotation on the field binds the JSON key extends to it.
         */
        public ammsRouteInfoBean getExt_data() {
            return ext_data;
        }

        public void setExt_data(ammsRouteInfoBean ext_data) {
            this.ext_data = ext_data;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
