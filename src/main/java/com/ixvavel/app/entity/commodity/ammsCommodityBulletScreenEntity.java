package com.ixvavel.app.entity.commodity;

import com.belrovio.entity.ammsBaseEntity;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/** Bullet-screen messages shown over goods and live pages. */
public class ammsCommodityBulletScreenEntity extends ammsBaseEntity {

    private List<BulletScreenInfo> data;

    public List<BulletScreenInfo> getData() {
        return data;
    }

    public static class BulletScreenInfo implements MultiItemEntity {
        private String avatar;
        private String nickname;
        private String content;
        private String msg;
        private int type;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getContent() {
            return content;
        }

        public String getMsg() {
            return msg;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public int getItemType() {
            return type;
        }
    }
}
