/*
 * Holds a page of article items as a list of CollegeArticleBean. Each item implements
 * MultiItemEntity from BaseRecyclerViewAdapterHelper, whose multi-type adapters call getItemType
 * to pick a layout for each row. Here that value is the type field, so the same number drives both
 * getType and the view choice. All other members only store and return values.
 */
package com.ixvavel.app.entity.material;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsMaterialCollegeArticleListEntity extends ammsBaseEntity {
    /**
     * Null until setList is called, and getList returns this reference directly.
     */
    private List<CollegeArticleBean> list;

    public List<CollegeArticleBean> getList() {
        return this.list;
    }

    public void setList(List<CollegeArticleBean> list) {
        this.list = list;
    }

    public static class CollegeArticleBean implements MultiItemEntity {
        private String articleUrl;
        private String category_id;
        private String content;
        private String createtime;
        private String createtime_text;
        private String description;
        private String id;
        private String image;
        private boolean is_auth;
        /**
         * is_topping is an int and is_auth a boolean, so an item that never had them set reads as
         * 0 and false.
         */
        private int is_topping;
        /**
         * Counts such as like_num and look_num are strings, so parse them before adding to them.
         */
        private String like_num;
        private String look_num;
        private String title;
        /**
         * Defaults to 0 when never set, so an item with no type reports item type 0.
         */
        private int type;

        @Override
        public int getItemType() {
            return this.type;
        }

        public String getCategory_id() {
            return this.category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public String getArticleUrl() {
            return this.articleUrl;
        }

        public void setArticleUrl(String articleUrl) {
            this.articleUrl = articleUrl;
        }

        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return this.title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return this.content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDescription() {
            return this.description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImage() {
            return this.image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCreatetime() {
            return this.createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getType() {
            return this.type;
        }

        /**
         * Also changes what getItemType returns, since both methods read this one field.
         */
        public void setType(int type) {
            this.type = type;
        }

        public int getIs_topping() {
            return this.is_topping;
        }

        public void setIs_topping(int is_topping) {
            this.is_topping = is_topping;
        }

        public boolean isIs_auth() {
            return this.is_auth;
        }

        public void setIs_auth(boolean is_auth) {
            this.is_auth = is_auth;
        }

        public String getCreatetime_text() {
            return this.createtime_text;
        }

        public void setCreatetime_text(String createtime_text) {
            this.createtime_text = createtime_text;
        }

        public String getLike_num() {
            return this.like_num;
        }

        public String getLook_num() {
            return this.look_num;
        }

        public void setLook_num(String look_num) {
            this.look_num = look_num;
        }
    }
}
