package com.belrovio.widget.barrageview;

/**
 * 一条弹幕：头像和文字
 */
public class ammsBarrageBean {
    public String avatar;
    public String msg;

    public ammsBarrageBean(String avatar, String msg) {
        this.avatar = avatar;
        this.msg = msg;
    }
}
