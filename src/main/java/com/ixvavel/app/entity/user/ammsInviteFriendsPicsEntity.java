/*
 * Holds the material for an invite-friends share: a url with type and from strings, several invite
 * and share text fields, a single share_image and a list of image strings. Every member is a
 * direct getter or setter, so the entity only stores what it is given and does no encoding itself.
 * The urlencode flag is only carried for callers to read.
 */
package com.ixvavel.app.entity.user;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsInviteFriendsPicsEntity extends ammsBaseEntity {

    private String url;
    private String type;
    private String from;
    private String invite_method;
    private String invite_share_text;
    private String invite_content;
    private String share_title;
    private String share_content;
    /**
     * A single image string, kept separate from the image list below; setting one never changes
     * the other.
     */
    private String share_image;
    /**
     * A primitive boolean, so a missing value reads as false and looks the same as an explicit
     * false.
     */
    private boolean urlencode;
    private List<String> image;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getInvite_method() {
        return invite_method;
    }

    public void setInvite_method(String invite_method) {
        this.invite_method = invite_method;
    }

    public String getInvite_share_text() {
        return invite_share_text;
    }

    public void setInvite_share_text(String invite_share_text) {
        this.invite_share_text = invite_share_text;
    }

    public String getInvite_content() {
        return invite_content;
    }

    public void setInvite_content(String invite_content) {
        this.invite_content = invite_content;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public String getShare_image() {
        return share_image;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public boolean isUrlencode() {
        return urlencode;
    }

    public void setUrlencode(boolean urlencode) {
        this.urlencode = urlencode;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this entity; it
     * is null until set.
     */
    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

}
