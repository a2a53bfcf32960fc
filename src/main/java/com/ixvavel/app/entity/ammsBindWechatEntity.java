/*
 * Models a response on top of ammsBaseEntity that carries one nested user record, UserinfoBean,
 * which may in turn hold a TeamLevelInfoBean. CommissionRulesBean is declared inside UserinfoBean
 * as another holder. Every class here is a plain mutable holder: each getter returns the field as
 * stored and each setter replaces it, with no validation, no copying and no link kept between
 * related fields. Unset ints read as 0 and unset references as null.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

public class ammsBindWechatEntity extends ammsBaseEntity {

    /**
     * Null until set, and no default record is created. Callers must check it before reading any
     * user value.
     */
    private UserinfoBean userinfo;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }


    /**
     * Static, so an instance can exist without an enclosing ammsBindWechatEntity. All its state
     * lives in the fields below.
     */
    public static class UserinfoBean {

        /**
         * id, user_id and app_id are separate ints, and no check links them. Each reads 0 when
         * never set.
         */
        private int id;
        private int user_id;
        private int app_id;
        private int client;
        /**
         * createtime, expiretime and jointime are ints, so values above 2147483647 cannot be held
         * here, unlike team_endtime, which is a long.
         */
        private int createtime;
        private String superior;
        /**
         * Typed Object, so the class of the stored value is not fixed. Readers must test for null
         * and check the type with instanceof before casting.
         */
        private Object relation_id_order;
        /**
         * invite_code and custom_invite_code are stored independently, and setting one never
         * changes the other.
         */
        private String invite_code;
        private String mobile;
        private String wechat_id;
        private String nickname;
        private String realname;
        private int gender;
        private int score;
        /**
         * Some counts here are Strings, such as credit, exchange_total and stocks_num, while score
         * and order_num are ints. Any arithmetic on a String field must parse it first and handle
         * null or non-numeric text.
         */
        private String credit;
        private int jifenbao;
        /**
         * privacy_mobile and privacy_wechat_id are ints rather than booleans, so their meaning
         * depends on the integer a caller compares against. Each reads 0 when unset.
         */
        private int privacy_mobile;
        private int privacy_wechat_id;
        private String bio;
        private String iso;
        private int level_id;
        /**
         * token is held as the String it was set to. The expires_in and expiretime ints are
         * separate, and nothing in this class compares them with the current time.
         */
        private String token;
        private int expires_in;
        private int expiretime;
        private int jointime;
        private int team_id;
        /**
         * The only long field. team_enddate is a separate String, and the setters do not keep the
         * two in step.
         */
        private long team_endtime;
        private String team_enddate;
        /**
         * team_level_id and team_level_info are set separately, so this id can differ from
         * team_level_info's id when a caller sets only one of them.
         */
        private int team_level_id;
        private String custom_invite_code;
        private String exchange_total;
        private String exchange_surplus;
        private String stocks_num;
        private int agent_level;
        private String agent_name;
        private int order_num;
        private int video_card_expire;
        /**
         * Null unless set. getTeam_level_info returns this same object, so changes made through it
         * show up in this record.
         */
        private TeamLevelInfoBean team_level_info;
        private String avatar;
        /**
         * Also typed Object, so it needs the same null and instanceof checks as relation_id_order
         * before use.
         */
        private Object alimm_pid;
        private String mqclientid;
        /**
         * wx_bind and wx_must are ints, and no set of allowed values is enforced here.
         */
        private int wx_bind;
        private int wx_must;
        /**
         * credit_withdraw_ing, credit_total and the three proxy_credit fields are Strings set one
         * at a time. No setter keeps these related values consistent with each other.
         */
        private String credit_withdraw_ing;
        private String credit_total;
        private int relation_id_by_used;
        private String proxy_credit;
        private String proxy_credit_total;
        private String proxy_credit_withdraw_ing;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getApp_id() {
            return app_id;
        }

        public int getClient() {
            return client;
        }

        public int getCreatetime() {
            return createtime;
        }

        public String getSuperior() {
            return superior;
        }

        public Object getRelation_id_order() {
            return relation_id_order;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getMobile() {
            return mobile;
        }

        public String getWechat_id() {
            return wechat_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRealname() {
            return realname;
        }

        public int getGender() {
            return gender;
        }

        public int getScore() {
            return score;
        }

        public String getCredit() {
            return credit;
        }

        public int getJifenbao() {
            return jifenbao;
        }

        public int getPrivacy_mobile() {
            return privacy_mobile;
        }

        public int getPrivacy_wechat_id() {
            return privacy_wechat_id;
        }

        public String getBio() {
            return bio;
        }

        public String getIso() {
            return iso;
        }

        public int getLevel_id() {
            return level_id;
        }

        public String getToken() {
            return token;
        }

        public int getExpires_in() {
            return expires_in;
        }

        public int getExpiretime() {
            return expiretime;
        }

        public int getJointime() {
            return jointime;
        }

        public int getTeam_id() {
            return team_id;
        }

        /**
         * Returns the full long value, so callers should store it in a long to avoid truncation.
         */
        public long getTeam_endtime() {
            return team_endtime;
        }

        public String getTeam_enddate() {
            return team_enddate;
        }

        public int getTeam_level_id() {
            return team_level_id;
        }

        public String getCustom_invite_code() {
            return custom_invite_code;
        }

        public String getExchange_total() {
            return exchange_total;
        }

        public String getExchange_surplus() {
            return exchange_surplus;
        }

        public String getStocks_num() {
            return stocks_num;
        }

        public int getAgent_level() {
            return agent_level;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public int getOrder_num() {
            return order_num;
        }

        public int getVideo_card_expire() {
            return video_card_expire;
        }

        /**
         * Returns the stored reference rather than a copy, and null when it was never set.
         */
        public TeamLevelInfoBean getTeam_level_info() {
            return team_level_info;
        }

        public String getAvatar() {
            return avatar;
        }

        public Object getAlimm_pid() {
            return alimm_pid;
        }

        public String getMqclientid() {
            return mqclientid;
        }

        public int getWx_bind() {
            return wx_bind;
        }

        public int getWx_must() {
            return wx_must;
        }

        public String getCredit_withdraw_ing() {
            return credit_withdraw_ing;
        }

        public String getCredit_total() {
            return credit_total;
        }

        public int getRelation_id_by_used() {
            return relation_id_by_used;
        }

        public String getProxy_credit() {
            return proxy_credit;
        }

        public String getProxy_credit_total() {
            return proxy_credit_total;
        }

        public String getProxy_credit_withdraw_ing() {
            return proxy_credit_withdraw_ing;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public void setClient(int client) {
            this.client = client;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public void setSuperior(String superior) {
            this.superior = superior;
        }

        /**
         * Accepts any object, including null, and enforces no type at this point.
         */
        public void setRelation_id_order(Object relation_id_order) {
            this.relation_id_order = relation_id_order;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setWechat_id(String wechat_id) {
            this.wechat_id = wechat_id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public void setJifenbao(int jifenbao) {
            this.jifenbao = jifenbao;
        }

        public void setPrivacy_mobile(int privacy_mobile) {
            this.privacy_mobile = privacy_mobile;
        }

        public void setPrivacy_wechat_id(int privacy_wechat_id) {
            this.privacy_wechat_id = privacy_wechat_id;
        }

        public void setBio(String bio) {
            this.bio = bio;
        }

        public void setIso(String iso) {
            this.iso = iso;
        }

        public void setLevel_id(int level_id) {
            this.level_id = level_id;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setExpires_in(int expires_in) {
            this.expires_in = expires_in;
        }

        public void setExpiretime(int expiretime) {
            this.expiretime = expiretime;
        }

        public void setJointime(int jointime) {
            this.jointime = jointime;
        }

        public void setTeam_id(int team_id) {
            this.team_id = team_id;
        }

        /**
         * Takes a long, so values beyond int range are kept whole here.
         */
        public void setTeam_endtime(long team_endtime) {
            this.team_endtime = team_endtime;
        }

        public void setTeam_enddate(String team_enddate) {
            this.team_enddate = team_enddate;
        }

        public void setTeam_level_id(int team_level_id) {
            this.team_level_id = team_level_id;
        }

        public void setCustom_invite_code(String custom_invite_code) {
            this.custom_invite_code = custom_invite_code;
        }

        public void setExchange_total(String exchange_total) {
            this.exchange_total = exchange_total;
        }

        public void setExchange_surplus(String exchange_surplus) {
            this.exchange_surplus = exchange_surplus;
        }

        public void setStocks_num(String stocks_num) {
            this.stocks_num = stocks_num;
        }

        public void setAgent_level(int agent_level) {
            this.agent_level = agent_level;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public void setOrder_num(int order_num) {
            this.order_num = order_num;
        }

        public void setVideo_card_expire(int video_card_expire) {
            this.video_card_expire = video_card_expire;
        }

        /**
         * Keeps the reference as given, so later edits to the passed TeamLevelInfoBean are visible
         * through this record.
         */
        public void setTeam_level_info(TeamLevelInfoBean team_level_info) {
            this.team_level_info = team_level_info;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAlimm_pid(Object alimm_pid) {
            this.alimm_pid = alimm_pid;
        }

        public void setMqclientid(String mqclientid) {
            this.mqclientid = mqclientid;
        }

        public void setWx_bind(int wx_bind) {
            this.wx_bind = wx_bind;
        }

        public void setWx_must(int wx_must) {
            this.wx_must = wx_must;
        }

        public void setCredit_withdraw_ing(String credit_withdraw_ing) {
            this.credit_withdraw_ing = credit_withdraw_ing;
        }

        public void setCredit_total(String credit_total) {
            this.credit_total = credit_total;
        }

        public void setRelation_id_by_used(int relation_id_by_used) {
            this.relation_id_by_used = relation_id_by_used;
        }

        public void setProxy_credit(String proxy_credit) {
            this.proxy_credit = proxy_credit;
        }

        public void setProxy_credit_total(String proxy_credit_total) {
            this.proxy_credit_total = proxy_credit_total;
        }

        public void setProxy_credit_withdraw_ing(String proxy_credit_withdraw_ing) {
            this.proxy_credit_withdraw_ing = proxy_credit_withdraw_ing;
        }

        /**
         * Holds an id and a name only. It is independent of the enclosing record's team_level_id
         * field.
         */
        public static class TeamLevelInfoBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Static, so it needs no UserinfoBean instance. It keeps three values: two as Strings and
         * one as an int.
         */
        public static class CommissionRulesBean {

            private String team_commission_self;
            /**
             * team_tui_percent is an int while site_commission_percent is a String, so they need
             * different handling before any comparison, and the int form cannot hold a fractional
             * part.
             */
            private int team_tui_percent;
            private String site_commission_percent;

            public String getTeam_commission_self() {
                return team_commission_self;
            }

            public int getTeam_tui_percent() {
                return team_tui_percent;
            }

            public String getSite_commission_percent() {
                return site_commission_percent;
            }

            public void setTeam_commission_self(String team_commission_self) {
                this.team_commission_self = team_commission_self;
            }

            public void setTeam_tui_percent(int team_tui_percent) {
                this.team_tui_percent = team_tui_percent;
            }

            public void setSite_commission_percent(String site_commission_percent) {
                this.site_commission_percent = site_commission_percent;
            }
        }
    }
}
