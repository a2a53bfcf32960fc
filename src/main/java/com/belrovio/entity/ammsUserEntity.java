package com.belrovio.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The answer of login and register calls; userinfo is the signed-in user. */
public class ammsUserEntity extends ammsBaseEntity implements Serializable {
    private String exist;
    private String invite_require_code;
    private String mobile;
    private String type;
    private UserInfo userinfo;

    public String getExist() {
        return exist;
    }

    public String getInvite_require_code() {
        return invite_require_code;
    }

    public String getMobile() {
        return mobile;
    }

    public String getType() {
        return type;
    }

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }

    public static class UserInfo extends ammsBaseEntity implements Serializable {
        private int agent_level;
        private int agent_level_upable;
        private String agent_name;
        private String avatar;
        private String chat_uid;
        private String credit;
        private String custom_credit;
        private String custom_credit_text;
        private String custom_invite_code;
        private String exch_status;
        private String exchange_surplus;
        private String invite_code;
        private int is_superman;
        private String iso;
        private String level_icon;
        private String mobile;
        private String nickname;
        private String partner_endtime_text;
        private int privacy_order;
        private String seller_credit;
        private int team_level_upable;
        private String wechat_id;
        private String wechat_nickname;
        private String wx_bind;
        private String wx_must;
        @SerializedName("native")
        private UserInfo.Native nativeX;
        private String token;
        private String user_id;
        private String boutique_id;
        private int is_pay_pwd;

        public int getAgent_level() {
            return agent_level;
        }

        public int getAgent_level_upable() {
            return agent_level_upable;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getChat_uid() {
            return chat_uid;
        }

        public String getCredit() {
            return credit;
        }

        public String getCustom_credit() {
            return custom_credit;
        }

        public String getCustom_credit_text() {
            return custom_credit_text;
        }

        public String getCustom_invite_code() {
            return custom_invite_code;
        }

        public String getExch_status() {
            return exch_status;
        }

        public String getExchange_surplus() {
            return exchange_surplus;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public int getIs_superman() {
            return is_superman;
        }

        public String getIso() {
            return iso;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPartner_endtime_text() {
            return partner_endtime_text;
        }

        public int getPrivacy_order() {
            return privacy_order;
        }

        public void setPrivacy_order(int privacy_order) {
            this.privacy_order = privacy_order;
        }

        public String getSeller_credit() {
            return seller_credit;
        }

        public int getTeam_level_upable() {
            return team_level_upable;
        }

        public String getWechat_id() {
            return wechat_id;
        }

        public void setWechat_id(String wechat_id) {
            this.wechat_id = wechat_id;
        }

        public String getWechat_nickname() {
            return wechat_nickname;
        }

        public String getWx_bind() {
            return wx_bind;
        }

        public void setWx_bind(String wx_bind) {
            this.wx_bind = wx_bind;
        }

        public String getWx_must() {
            return wx_must;
        }

        public UserInfo.Native getNativeX() {
            return nativeX;
        }

        public String getToken() {
            return token;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getBoutique_id() {
            return boutique_id;
        }

        public int getIs_pay_pwd() {
            return is_pay_pwd;
        }

        public static class Native implements Serializable {
            private String upgrade_agent;
            private String upgrade_team;

            public String getUpgrade_agent() {
                return upgrade_agent;
            }

            public String getUpgrade_team() {
                return upgrade_team;
            }
        }
    }
}
