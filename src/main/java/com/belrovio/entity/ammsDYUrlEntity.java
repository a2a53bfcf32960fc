package com.belrovio.entity;

public class ammsDYUrlEntity extends ammsBaseEntity {
    private String dy_deeplink;
    private String dy_password;
    private String share_link;

    public String getDy_deeplink() {
        return dy_deeplink;
    }

    public String getDy_password() {
        return dy_password;
    }

    public String getShare_link() {
        return share_link;
    }
}
