package com.luck.picture.lib.entity;

/** Stand-in for a picked picture or video: its file path. */
public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
