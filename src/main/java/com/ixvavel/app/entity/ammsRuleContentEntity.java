package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

/** A rule text (user agreement, privacy policy): its title and HTML content. */
public class ammsRuleContentEntity extends ammsBaseEntity {

    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
