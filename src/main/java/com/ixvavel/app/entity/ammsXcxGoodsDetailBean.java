/*
 * Holds the data for one goods-detail item: text fields for source, image, invite code, page,
 * small_original_id and title, plus the int flag is_new_xcx. All values are stored and returned as
 * set, with no checks.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

public class ammsXcxGoodsDetailBean extends ammsBaseEntity {

    private String from;
    private String image;
    private String inviteCode;
    /**
     * The only int field, so an unset value reads as 0; any other value is returned as given, not
     * limited to 0 and 1.
     */
    private int is_new_xcx;
    private String page;
    private String small_original_id;
    private String title;

    public String getFrom() {
        return from;
    }

    public String getImage() {
        return image;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getIs_new_xcx() {
        return is_new_xcx;
    }

    public String getPage() {
        return page;
    }

    public String getSmall_original_id() {
        return small_original_id;
    }

    public String getTitle() {
        return title;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setIs_new_xcx(int is_new_xcx) {
        this.is_new_xcx = is_new_xcx;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setSmall_original_id(String small_original_id) {
        this.small_original_id = small_original_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
