/*
 * Holds an avatar string, a user_id and an int viewType, with three constructors that each set at
 * most one field.
 */
package com.ixvavel.app.entity.customShop;

public class ammsCSGroupAvatarEntity {
    /**
     * Sets only avatar, leaving viewType 0 and user_id null; a call with a literal null picks this
     * constructor, since an int cannot be null.
     */
    public ammsCSGroupAvatarEntity(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    private String avatar;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    private String user_id;

    public ammsCSGroupAvatarEntity(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    private int viewType;

    public ammsCSGroupAvatarEntity() {

    }
}
