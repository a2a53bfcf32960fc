package com.belrovio.entity;

/** A time or platform filter of the agent statistics: id sent to the backend, content shown. */
public class ammsZDDataFilterBean {
    private int id;
    private String content;

    public ammsZDDataFilterBean(int id, String content) {
        this.id = id;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
