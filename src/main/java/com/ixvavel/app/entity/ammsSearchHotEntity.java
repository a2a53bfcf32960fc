/*
 * Pairs one search-term text with a hot flag; both must be passed to the only constructor, and
 * either can be replaced later through its setter.
 */
package com.ixvavel.app.entity;

public class ammsSearchHotEntity {
    private String  content;
    private boolean isHot;

    public ammsSearchHotEntity(String content, boolean isHot) {
        this.content = content;
        this.isHot = isHot;
    }

    public String getContent() {
        return content;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }
}
