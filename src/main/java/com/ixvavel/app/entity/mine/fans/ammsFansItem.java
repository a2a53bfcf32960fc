/*
 * Describes one row of a list, with identity, profile, level, privacy and income fields, and
 * passes it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * move all 23 fields, 9 ints and 14 strings, in one fixed order that is not the declaration order.
 * CREATOR routes unparcelling through that constructor, and the no-argument constructor plus
 * setters cover every other way of building an item.
 */
package com.ixvavel.app.entity.mine.fans;

import android.os.Parcel;
import android.os.Parcelable;

public class ammsFansItem implements Parcelable {

    /**
     * The nine int fields, agent_level, ceng, level_id, team_level_id, num, privacy_mobile,
     * privacy_wechat_id, order_num and sub_level, default to 0 when they are never set.
     */
    private int agent_level;
    private String avatar;
    private int ceng;
    private String createtime;
    private String id;
    private String invite_code;
    /**
     * The income fields are strings, like the ones in ammsFansIncomeEntity, so they need parsing
     * before any numeric use.
     */
    private String last_income;
    private String level_icon;
    private int level_id;
    private int team_level_id;
    private String logintime;
    private String mobile;
    private String nickname;
    private int num;
    private int privacy_mobile;
    /**
     * The two privacy fields are ints and not booleans; this class reads no meaning into their
     * values.
     */
    private int privacy_wechat_id;
    private int order_num;
    private String predict_income;
    private int sub_level;
    private String superior;
    private String today_commission;
    private String type;
    private String wechat_id;

    public int getAgent_level() {
        return agent_level;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public int getCeng() {
        return this.ceng;
    }

    public String getCreatetime() {
        return this.createtime;
    }

    public String getId() {
        return this.id;
    }

    public String getInvite_code() {
        return this.invite_code;
    }

    public String getLast_income() {
        return this.last_income;
    }

    public String getLevel_icon() {
        return this.level_icon;
    }

    public int getLevel_id() {
        return level_id;
    }

    public String getLogintime() {
        return this.logintime;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getNickname() {
        return this.nickname;
    }

    public int getNum() {
        return this.num;
    }

    public int getOrder_num() {
        return order_num;
    }

    public String getPredict_income() {
        return this.predict_income;
    }

    public int getPrivacy_mobile() {
        return privacy_mobile;
    }

    public int getPrivacy_wechat_id() {
        return privacy_wechat_id;
    }

    public int getSub_level() {
        return this.sub_level;
    }

    public String getSuperior() {
        return this.superior;
    }

    public int getTeam_level_id() {
        return this.team_level_id;
    }

    public String getToday_commission() {
        return this.today_commission;
    }

    public String getType() {
        return this.type;
    }

    public String getWechat_id() {
        return this.wechat_id;
    }

    public void setAgent_level(int agent_level) {
        this.agent_level = agent_level;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCeng(int ceng) {
        this.ceng = ceng;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setLast_income(String last_income) {
        this.last_income = last_income;
    }

    public void setLevel_icon(String level_icon) {
        this.level_icon = level_icon;
    }

    public void setLevel_id(int level_id) {
        this.level_id = level_id;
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

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public void setPredict_income(String predict_income) {
        this.predict_income = predict_income;
    }

    public void setPrivacy_mobile(int privacy_mobile) {
        this.privacy_mobile = privacy_mobile;
    }

    public void setPrivacy_wechat_id(int privacy_wechat_id) {
        this.privacy_wechat_id = privacy_wechat_id;
    }

    public void setSub_level(int sub_level) {
        this.sub_level = sub_level;
    }

    public void setSuperior(String superior) {
        this.superior = superior;
    }

    public void setTeam_level_id(int team_level_id) {
        this.team_level_id = team_level_id;
    }

    public void setToday_commission(String today_commission) {
        this.today_commission = today_commission;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWechat_id(String wechat_id) {
        this.wechat_id = wechat_id;
    }

    /**
     * Writes each field with the Parcel call that matches its Java type. The Parcel constructor
     * must read the same types in the same sequence, because a Parcel stores no field names. For
     * example, swapping the writes of ceng and superior would make the reader take superior's
     * string as the int ceng and shift every later field by one.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        // id goes first and ceng second, which matches the first two reads in the Parcel
        // constructor.
        parcel.writeString(this.id);
        parcel.writeInt(this.ceng);
        parcel.writeString(this.superior);
        parcel.writeString(this.nickname);
        parcel.writeString(this.createtime);
        parcel.writeInt(this.level_id);
        parcel.writeString(this.avatar);
        parcel.writeInt(this.order_num);
        // agent_level and team_level_id sit here, between order_num and the privacy flags, and not
        // in declaration order, so insert new writes with care.
        parcel.writeInt(this.agent_level);
        parcel.writeInt(this.team_level_id);
        parcel.writeInt(this.privacy_wechat_id);
        parcel.writeInt(this.privacy_mobile);
        parcel.writeString(this.wechat_id);
        parcel.writeString(this.mobile);
        // num is the last int before type; sub_level follows type.
        parcel.writeInt(this.num);
        parcel.writeString(this.type);
        parcel.writeInt(this.sub_level);
        parcel.writeString(this.predict_income);
        parcel.writeString(this.last_income);
        parcel.writeString(this.today_commission);
        parcel.writeString(this.level_icon);
        parcel.writeString(this.invite_code);
        // logintime is written last and read last; append new fields after it in both methods.
        parcel.writeString(this.logintime);
    }

    /**
     * CREATOR is the entry point Android uses to unparcel; it delegates to the Parcel constructor,
     * and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<ammsFansItem> CREATOR = new Parcelable.Creator<ammsFansItem>() {
        @Override
        public ammsFansItem createFromParcel(Parcel parcel) {
            return new ammsFansItem(parcel);
        }

        @Override
        public ammsFansItem[] newArray(int size) {
            return new ammsFansItem[size];
        }
    };

    /**
     * Leaves ints at 0 and strings null so that setters can fill the item.
     */
    public ammsFansItem() {
    }

    /**
     * Reads the 23 values in exactly the order writeToParcel wrote them. Any field added, removed
     * or retyped in one method must change in the other at the same position, or every later field
     * reads misaligned data.
     */
    public ammsFansItem(Parcel parcel) {
        this.id = parcel.readString();
        this.ceng = parcel.readInt();
        this.superior = parcel.readString();
        this.nickname = parcel.readString();
        this.createtime = parcel.readString();
        this.level_id = parcel.readInt();
        this.avatar = parcel.readString();
        this.order_num = parcel.readInt();
        this.agent_level = parcel.readInt();
        this.team_level_id = parcel.readInt();
        this.privacy_wechat_id = parcel.readInt();
        this.privacy_mobile = parcel.readInt();
        this.wechat_id = parcel.readString();
        this.mobile = parcel.readString();
        this.num = parcel.readInt();
        this.type = parcel.readString();
        this.sub_level = parcel.readInt();
        this.predict_income = parcel.readString();
        this.last_income = parcel.readString();
        this.today_commission = parcel.readString();
        this.level_icon = parcel.readString();
        this.invite_code = parcel.readString();
        this.logintime = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the item holds only ints and strings, with no file descriptors.
        return 0;
    }
}
