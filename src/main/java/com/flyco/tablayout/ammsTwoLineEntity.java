package com.flyco.tablayout;

/**
 * 两行 tab：上面标题，下面描述
 */
public class ammsTwoLineEntity {
    public String title;
    public String subTitle;

    public ammsTwoLineEntity(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }
}
