/*
 * Describes one entry in the sleep activity's user list: avatar, nickname, id, a countdown value
 * and a flag for whether the entry is the current user's own. ammsSleepUserInfoEntity holds a list
 * of these.
 */
package com.ixvavel.app.entity.activities;

import com.belrovio.entity.ammsBaseEntity;

public class ammsSleepInviteEntity extends ammsBaseEntity {

    private String avatar;
    /**
     * Stored as a long, unlike the int fields elsewhere in these entities, and never checked or
     * converted here.
     */
    private long countdown_time;
    private String id;
    private boolean isMine;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public long getCountdown_time() {
        return countdown_time;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isMine() {
        return isMine;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCountdown_time(long countdown_time) {
        this.countdown_time = countdown_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Writes the isMine field. The getter is isMine() and the setter drops the "is", so under
     * JavaBeans naming the pair forms a boolean property called mine.
     */
    public void setMine(boolean mine) {
        isMine = mine;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
