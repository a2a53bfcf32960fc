package com.belrovio.entity.live;

import com.belrovio.entity.ammsBaseEntity;

import java.io.Serializable;
import java.util.List;

public class ammsVideoListEntity extends ammsBaseEntity {
    private List<VideoInfoBean> list;

    public List<VideoInfoBean> getList() {
        return list;
    }

    public static class VideoInfoBean implements Serializable {
        private String avatar;
        private String cover_image;
        private String file_id;
        private List<ammsLiveGoodsTypeListEntity.GoodsInfoBean> goods_list;
        private String id;
        private String name;
        private String nickname;
        private String play_count;
        private String user_id;
        private String video_url;
        private VideoInfoBean.VodInfo vod_info;
        private boolean is_follow;
        private String videoId;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCover_image() {
            return cover_image;
        }

        public String getFile_id() {
            return file_id;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public List<ammsLiveGoodsTypeListEntity.GoodsInfoBean> getGoods_list() {
            return goods_list;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPlay_count() {
            return play_count;
        }

        public void setPlay_count(String play_count) {
            this.play_count = play_count;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getVideo_url() {
            return video_url;
        }

        public VideoInfoBean.VodInfo getVod_info() {
            return vod_info;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public void setIs_follow(boolean is_follow) {
            this.is_follow = is_follow;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public static class VodInfo implements Serializable {
            private int height;
            private int width;

            public int getHeight() {
                return height;
            }

            public int getWidth() {
                return width;
            }
        }
    }
}
