/*
 * Holds article settings on top of ammsBaseEntity: two int fields and three String fields, each
 * with a plain getter and setter.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

public class ammsArticleCfgEntity extends ammsBaseEntity {

    /**
     * The two int fields read 0 when never set, so a caller cannot tell an unset value from a real
     * 0.
     */
    private int article_home_layout_type; //文案首页布局样式
    /**
     * The String fields are null until set, and no check is made on their content.
     */
    private String article_model_auth_msg;
    private int article_model_category_type; //文案分类类型
    /**
     * Kept exactly as given, with no format check on this URL string.
     */
    private String article_model_share_url;
    private String article_model_title;

    public int getArticle_home_layout_type() {
        return article_home_layout_type;
    }

    public String getArticle_model_auth_msg() {
        return article_model_auth_msg;
    }

    public int getArticle_model_category_type() {
        return article_model_category_type;
    }

    public String getArticle_model_share_url() {
        return article_model_share_url;
    }

    public String getArticle_model_title() {
        return article_model_title;
    }

    public void setArticle_home_layout_type(int article_home_layout_type) {
        this.article_home_layout_type = article_home_layout_type;
    }

    public void setArticle_model_auth_msg(String article_model_auth_msg) {
        this.article_model_auth_msg = article_model_auth_msg;
    }

    public void setArticle_model_category_type(int article_model_category_type) {
        this.article_model_category_type = article_model_category_type;
    }

    public void setArticle_model_share_url(String article_model_share_url) {
        this.article_model_share_url = article_model_share_url;
    }

    public void setArticle_model_title(String article_model_title) {
        this.article_model_title = article_model_title;
    }
}
