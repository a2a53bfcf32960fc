/*
 * Describes a list response whose JSON "data" array Gson maps to MaterialInfo items. Each item may
 * nest a full goods entity under goodsinfo and a small SharetypeInfo under sharetype. Values move
 * one way, from parsed JSON or setters into the fields and out through getters. Nothing computes,
 * validates or links fields across these levels.
 */
package com.ixvavel.app.entity.material;

import com.belrovio.entity.ammsBaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Extends ammsBaseEntity; only the item list is declared in this class.
 */
public class ammsMaterialSingleListEntity extends ammsBaseEntity {

    /**
     * Maps the response key "data" to dataList. A response without it leaves the list null, and an
     * empty array gives an empty list.
     */
    @SerializedName("data")
    private List<MaterialInfo> dataList;

    public List<MaterialInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<MaterialInfo> dataList) {
        this.dataList = dataList;
    }

    /**
     * No constructor is declared, so the implicit no-argument one exists, unlike the selected-list
     * item, which has only a two-argument constructor.
     */
    public static class MaterialInfo{
        private String appContent;
        //编辑状态
        private boolean is_add;
        private String comment;
        private String content;
        private String createtime;
        private String createtime_new;
        private String goods_image;
        /**
         * Whole goods record nested per item. It is null when the JSON lacks goodsinfo, so readers
         * must check it before calling its getters.
         */
        private ammsMaterialGoodsEntity goodsinfo;

        private String id;
        private List<String> images;
        private String item_id;
        /**
         * mode, send_status and type are ints. Gson leaves each at 0 when the key is missing or
         * null, and a non-numeric value makes the parse fail.
         */
        private int mode;
        private String reply;
        private int send_status;
        /**
         * share_type_id and sharetype's own id are separate fields filled from separate keys, and
         * nothing here checks that they agree.
         */
        private String share_type_id;

        private SharetypeInfo sharetype;
        //分享素材类型
        private int type;
        private String updatetime;
        private String video;
        private String video_image;

        public String getAppContent() {
            return appContent;
        }

        public void setAppContent(String appContent) {
            this.appContent = appContent;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCreatetime_new() {
            return createtime_new;
        }

        public void setCreatetime_new(String createtime_new) {
            this.createtime_new = createtime_new;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public ammsMaterialGoodsEntity getGoodsinfo() {
            return goodsinfo;
        }

        public void setGoodsinfo(ammsMaterialGoodsEntity goodsinfo) {
            this.goodsinfo = goodsinfo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public int getSend_status() {
            return send_status;
        }

        public void setSend_status(int send_status) {
            this.send_status = send_status;
        }

        public String getShare_type_id() {
            return share_type_id;
        }

        public void setShare_type_id(String share_type_id) {
            this.share_type_id = share_type_id;
        }

        public SharetypeInfo getSharetype() {
            return sharetype;
        }

        public void setSharetype(SharetypeInfo sharetype) {
            this.sharetype = sharetype;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getVideo_image() {
            return video_image;
        }

        public void setVideo_image(String video_image) {
            this.video_image = video_image;
        }

        /**
         * Returns false until is_add is set, either by setIs_add or by the is_add key in the JSON.
         */
        public boolean isIs_add() {
            return is_add;
        }

        public void setIs_add(boolean is_add) {
            this.is_add = is_add;
        }

        /**
         * Static nested type for the sharetype object. Gson leaves the int hasgoods at 0 when that
         * key is missing, and hasgoodstxt is separate text set independently of it.
         */
        public static class SharetypeInfo{

            private int hasgoods;
            private String hasgoodstxt;
            private String id;

            private String name;

            public int getHasgoods() {
                return hasgoods;
            }

            public void setHasgoods(int hasgoods) {
                this.hasgoods = hasgoods;
            }

            public String getHasgoodstxt() {
                return hasgoodstxt;
            }

            public void setHasgoodstxt(String hasgoodstxt) {
                this.hasgoodstxt = hasgoodstxt;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
