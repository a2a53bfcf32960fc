package com.umeng.socialize.media;

/** Stand-in for the Umeng web-page share content. */
public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
