/*
 * Groups parameters as plain mutable fields with setters and mostly getters. Unlike the entities
 * around it, it extends no base class, so it carries none of ammsBaseEntity's state.
 */
package com.ixvavel.app.entity;

public class ammsCloudBillParam {

    private String comments;

    private String couponUrl;

    /**
     * images is a single String rather than a list.
     */
    private String images;

    /**
     * The only int field. It reads 0 when never set, so 0 cannot be told apart from unset.
     */
    private int type;

    /**
     * unique_id and unique_type are separate Strings set independently, and nothing here checks
     * that they agree.
     */
    private String unique_id;

    private String unique_type;

    private String videoUrl;

    /**
     * Like every other String field here, word is null until its setter is called.
     */
    private String word;

    public String getComments() {
        return comments;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public String getImages() {
        return images;
    }

    public int getType() {
        return type;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public String getUnique_type() {
        return unique_type;
    }

    public String getWord() {
        return word;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    public void setUnique_type(String unique_type) {
        this.unique_type = unique_type;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
