/*
 * Carries one theme entry as three strings (an icon image address, a display name and a link),
 * each with a plain getter and setter. Implementing Serializable lets Java object serialization
 * write it, and every field is a String.
 */
package com.ixvavel.app.entity.classify;

import java.io.Serializable;

public class ammsHomeThemeClassicEntity implements Serializable {
    /**
     * icon_img : http://api.taobao.com/file/serv/image/10122
     * name : 手机配件
     * url : http://baidu.com
     */

    private String icon_img; //主题图标
    private String name; //主题名称
    private String url; //跳转链接

    public String getIcon_img() {
        return icon_img;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setIcon_img(String icon_img) {
        this.icon_img = icon_img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
