package com.ixvavel.app.entity.zongdai;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/** A ranking list of the agent (invites, commission, orders). */
public class ammsRankingEntity extends ammsBaseEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String avatar;
        private String nickname;
        private String count;
        private String price;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCount() {
            return count;
        }

        public String getPrice() {
            return price;
        }
    }
}
