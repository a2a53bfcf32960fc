/*
 * Holds a page of fan records plus two totals, with each record a ListBean that can be passed
 * between Android components through a Parcel. The outer entity only stores today_add_num,
 * total_num and the list. It is not itself Parcelable, so only individual ListBean items can be
 * put into an Intent or Bundle. ListBean writes its 23 fields in writeToParcel and reads them back
 * in the same order in its Parcel constructor, which CREATOR calls; the two sequences must stay in
 * step.
 */
package com.ixvavel.app.entity.zongdai;

import android.os.Parcel;
import android.os.Parcelable;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsAgentFansEntity extends ammsBaseEntity{

    private int today_add_num;
    private int total_num;
    /**
     * Held by reference and null until setList is called, so callers must tell a null list apart
     * from an empty one.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getToday_add_num() {
        return today_add_num;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setToday_add_num(int today_add_num) {
        this.today_add_num = today_add_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    /**
     * Implements Parcelable by hand with no field skipped, so every one of the 18 String and 5 int
     * fields crosses the Parcel.
     */
    public static class ListBean implements Parcelable {

        private String id;
        /**
         * ceng is an int here, while ammsAgentFansInfoEntity declares a field of the same name as
         * String, so values cannot be copied between the two without conversion.
         */
        private int ceng;
        private String nickname;
        private String createtime;
        private String level_id;
        private String avatar;
        private int order_num;
        private int agent_level;
        private String team_level_id;
        private String invite_code;
        private String privacy_wechat_id;
        private String privacy_mobile;
        private String pid1;
        private String credit;
        private String credit_total;
        private String wechat_id;
        private String mobile;
        private int num;
        private String referer_nickname;
        private String type;
        private int sub_level;
        private String level_icon;
        private String user_tag_title;

        /**
         * Leaves every String null and every int 0, for building a record through the setters.
         */
        public ListBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel wrote them, because a Parcel has no
         * field names, only a position. For example, writeToParcel puts id, then ceng as an int,
         * then nickname. If this constructor read nickname before ceng, readString would start at
         * the int's bytes, and every later field would be shifted and wrong.
         */
        public ListBean(Parcel in) {
            // readString returns null when null was written, so a missing String survives the
            // round trip as null rather than as text.
            id = in.readString();
            ceng = in.readInt();
            nickname = in.readString();
            createtime = in.readString();
            level_id = in.readString();
            avatar = in.readString();
            order_num = in.readInt();
            agent_level = in.readInt();
            team_level_id = in.readString();
            invite_code = in.readString();
            privacy_wechat_id = in.readString();
            privacy_mobile = in.readString();
            pid1 = in.readString();
            credit = in.readString();
            credit_total = in.readString();
            wechat_id = in.readString();
            mobile = in.readString();
            // Int reads, like this one for num, must match the writeInt at the same step; mixing
            // readInt and readString at one position misaligns everything after it.
            num = in.readInt();
            referer_nickname = in.readString();
            type = in.readString();
            sub_level = in.readInt();
            level_icon = in.readString();
            user_tag_title = in.readString();
        }

        /**
         * Android looks up this public static final field named CREATOR to rebuild a ListBean from
         * a Parcel. Renaming it or making it non-static makes unparceling fail.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Allocates an array with the requested number of slots, each null, as
                // Parcelable.Creator requires.
                return new ListBean[size];
            }
        };

        public int getAgent_level() {
            return agent_level;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getCeng() {
            return ceng;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getCredit() {
            return credit;
        }

        public String getCredit_total() {
            return credit_total;
        }

        public String getId() {
            return id;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public String getLevel_id() {
            return level_id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public int getNum() {
            return num;
        }

        public int getOrder_num() {
            return order_num;
        }

        public String getPid1() {
            return pid1;
        }

        public String getPrivacy_mobile() {
            return privacy_mobile;
        }

        public String getPrivacy_wechat_id() {
            return privacy_wechat_id;
        }

        public String getReferer_nickname() {
            return referer_nickname;
        }

        public int getSub_level() {
            return sub_level;
        }

        public String getTeam_level_id() {
            return team_level_id;
        }

        public String getType() {
            return type;
        }

        public String getUser_tag_title() {
            return user_tag_title;
        }

        public String getWechat_id() {
            return wechat_id;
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

        public void setCredit(String credit) {
            this.credit = credit;
        }

        public void setCredit_total(String credit_total) {
            this.credit_total = credit_total;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public void setLevel_icon(String level_icon) {
            this.level_icon = level_icon;
        }

        public void setLevel_id(String level_id) {
            this.level_id = level_id;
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

        public void setPid1(String pid1) {
            this.pid1 = pid1;
        }

        public void setPrivacy_mobile(String privacy_mobile) {
            this.privacy_mobile = privacy_mobile;
        }

        public void setPrivacy_wechat_id(String privacy_wechat_id) {
            this.privacy_wechat_id = privacy_wechat_id;
        }

        public void setReferer_nickname(String referer_nickname) {
            this.referer_nickname = referer_nickname;
        }

        public void setSub_level(int sub_level) {
            this.sub_level = sub_level;
        }

        public void setTeam_level_id(String team_level_id) {
            this.team_level_id = team_level_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUser_tag_title(String user_tag_title) {
            this.user_tag_title = user_tag_title;
        }

        public void setWechat_id(String wechat_id) {
            this.wechat_id = wechat_id;
        }

        @Override
        public int describeContents() {
            // 0 states that no field holds a file descriptor, which matches the fact that only
            // Strings and ints are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // flags is ignored. The write order starting here is the contract the Parcel
            // constructor relies on, so a new field must be added to both methods at the same
            // position.
            dest.writeString(id);
            dest.writeInt(ceng);
            dest.writeString(nickname);
            dest.writeString(createtime);
            dest.writeString(level_id);
            dest.writeString(avatar);
            dest.writeInt(order_num);
            dest.writeInt(agent_level);
            dest.writeString(team_level_id);
            dest.writeString(invite_code);
            dest.writeString(privacy_wechat_id);
            dest.writeString(privacy_mobile);
            dest.writeString(pid1);
            dest.writeString(credit);
            dest.writeString(credit_total);
            dest.writeString(wechat_id);
            dest.writeString(mobile);
            dest.writeInt(num);
            dest.writeString(referer_nickname);
            dest.writeString(type);
            dest.writeInt(sub_level);
            dest.writeString(level_icon);
            // user_tag_title is written last and read last; a field appended after it must also be
            // read after it.
            dest.writeString(user_tag_title);
        }
    }
}
