package com.umeng.socialize.media;

/** Stand-in for the Umeng video share content. */
public class UMVideo extends BaseMediaObject {
    public UMVideo(String url) {
        super(url);
    }
}
