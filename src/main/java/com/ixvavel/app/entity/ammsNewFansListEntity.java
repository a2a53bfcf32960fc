/*
 * Holds a page of fan records in data, each a FansListEntity with the fan's id, contact fields,
 * levels, counts and join and login times. Each record can also carry an InstallmentInfoEntity
 * with an installment message and progress text. FansListEntity implements Android's Parcelable so
 * a record can be passed between screens, and writeToParcel and the Parcel constructor must handle
 * the same 17 values in the same order. InstallmentInfoEntity is a plain holder with public fields
 * and is not part of that parcel.
 */
package com.ixvavel.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsNewFansListEntity extends ammsBaseEntity {

    /**
     * getList and setList are the only accessors and both work on this public field, so callers
     * may also touch data directly. No copy is made on either route.
     */
    public List<FansListEntity> data;

    public List<FansListEntity> getList() {
        return data;
    }

    public void setList(List<FansListEntity> list) {
        this.data = list;
    }

    public static class FansListEntity implements Parcelable {
        /**
         * id :
         * avatar :
         * level_id : 1
         * agent_level : 2
         * team_level_id : k0
         * mobile :
         * wechat_id :
         * jointime :
         * credit_total : 0.00
         * order_num : 0
         * nickname : 微信用户
         * fans : 0
         * fansLevel1 : 0
         * level_name : V1
         * level_icon :
         * invite_code :
         */

        private String id;
        private String avatar;
        private String level_id;
        private String agent_level;
        private String team_level_id;
        private String mobile;
        private String wechat_id;
        private String jointime;
        private String credit_total;
        private int order_num;
        private String nickname;
        private int fans;
        private int fansLevel1;
        private String level_name;
        private String level_icon;
        private String invite_code;
        private String logintime;

        /**
         * Leaves every field at its default, meaning null strings and 0 for the three counts.
         */
        public FansListEntity() {
        }

        public String getLogintime() {
            return logintime;
        }

        public void setLogintime(String logintime) {
            this.logintime = logintime;
        }

        /**
         * Reads 17 values in the fixed order writeToParcel writes them: nine strings, the int
         * order_num, nickname, the ints fans and fansLevel1, then four strings ending with
         * logintime. A new field must go in at the same position in both methods, or every later
         * value shifts into the wrong field. installment_info is not read, so a record rebuilt
         * from a parcel has it null.
         */
        public FansListEntity(Parcel in) {
            id = in.readString();
            avatar = in.readString();
            level_id = in.readString();
            agent_level = in.readString();
            team_level_id = in.readString();
            mobile = in.readString();
            wechat_id = in.readString();
            jointime = in.readString();
            credit_total = in.readString();
            order_num = in.readInt();
            nickname = in.readString();
            fans = in.readInt();
            fansLevel1 = in.readInt();
            level_name = in.readString();
            level_icon = in.readString();
            invite_code = in.readString();
            logintime = in.readString();

        }

        /**
         * Android uses CREATOR to rebuild records from a parcel; newArray only allocates an array
         * of nulls of the requested size.
         */
        public static final Creator<FansListEntity> CREATOR = new Creator<FansListEntity>() {
            @Override
            public FansListEntity createFromParcel(Parcel in) {
                return new FansListEntity(in);
            }

            @Override
            public FansListEntity[] newArray(int size) {
                return new FansListEntity[size];
            }
        };

        public String getAgent_level() {
            return agent_level;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCredit_total() {
            return credit_total;
        }

        public int getFans() {
            return fans;
        }

        public int getFansLevel1() {
            return fansLevel1;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the installment details held in the field declared at the end of this class, or
         * null when the fan has none.
         */
        public InstallmentInfoEntity getInstallment_info() {
            return installment_info;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getJointime() {
            return jointime;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public String getLevel_id() {
            return level_id;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public int getOrder_num() {
            return order_num;
        }

        public String getTeam_level_id() {
            return team_level_id;
        }

        public String getWechat_id() {
            return wechat_id;
        }

        public void setAgent_level(String agent_level) {
            this.agent_level = agent_level;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCredit_total(String credit_total) {
            this.credit_total = credit_total;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public void setFansLevel1(int fansLevel1) {
            this.fansLevel1 = fansLevel1;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInstallment_info(InstallmentInfoEntity installment_info) {
            this.installment_info = installment_info;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public void setJointime(String jointime) {
            this.jointime = jointime;
        }

        public void setLevel_icon(String level_icon) {
            this.level_icon = level_icon;
        }

        public void setLevel_id(String level_id) {
            this.level_id = level_id;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOrder_num(int order_num) {
            this.order_num = order_num;
        }

        public void setTeam_level_id(String team_level_id) {
            this.team_level_id = team_level_id;
        }

        public void setWechat_id(String wechat_id) {
            this.wechat_id = wechat_id;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds only strings and ints and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString also carries null, so a field that was null before parceling comes back
            // as null.
            dest.writeString(id);
            dest.writeString(avatar);
            dest.writeString(level_id);
            dest.writeString(agent_level);
            dest.writeString(team_level_id);
            dest.writeString(mobile);
            dest.writeString(wechat_id);
            dest.writeString(jointime);
            dest.writeString(credit_total);
            dest.writeInt(order_num);
            dest.writeString(nickname);
            dest.writeInt(fans);
            dest.writeInt(fansLevel1);
            dest.writeString(level_name);
            dest.writeString(level_icon);
            dest.writeString(invite_code);
            dest.writeString(logintime);
        }

        /**
         * An ordinary field despite its position after the parcel methods; it is filled only
         * through setInstallment_info or from the response data.
         */
        private InstallmentInfoEntity installment_info;

    }

    /**
     * Static nested holder whose sample shows installment_msg as a warning text and
     * installment_process as progress text such as "2 installments, 0 repaid". Both are plain
     * strings and nothing here parses them.
     */
    public static class InstallmentInfoEntity {
        /**
         * installment_msg : 您的VIP费用逾期已超过7天，请尽快支付，否则您的粉丝将归上级代理所有
         * installment_process : 2期，已还0期
         */
        public String installment_msg;
        public String installment_process;

        public String getInstallment_msg() {
            return installment_msg;
        }

        public String getInstallment_process() {
            return installment_process;
        }

        public void setInstallment_msg(String installment_msg) {
            this.installment_msg = installment_msg;
        }

        public void setInstallment_process(String installment_process) {
            this.installment_process = installment_process;
        }
    }
}
