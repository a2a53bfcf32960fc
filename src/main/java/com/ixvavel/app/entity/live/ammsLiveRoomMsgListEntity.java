/*
 * Holds a list of chat-style messages, each with text, an int type, a user id and a user name.
 * Unlike the other entities in this package, it does not extend ammsBaseEntity, so it carries only
 * dataList.
 */
package com.ixvavel.app.entity.live;

import java.util.List;

public class ammsLiveRoomMsgListEntity {

    /**
     * Null until set; each MsgInfo in it is independent.
     */
    private List<MsgInfo> dataList;

    public List<MsgInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<MsgInfo> dataList) {
        this.dataList = dataList;
    }

    public static class MsgInfo {

        private String msg;
        /**
         * Kept as a bare int; no constants or checks here define which values are allowed.
         */
        private int msgType;
        private String userId;
        private String userName;

        public String getMsg() {
            return msg;
        }

        public int getMsgType() {
            return msgType;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Stores the display name as given; it is not linked to userId.
         */
        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
