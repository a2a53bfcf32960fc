package com.belrovio.widget.marqueeview;

/**
 * 跑马灯的一条文字
 */
public class ammsMarqueeBean {
    public String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
