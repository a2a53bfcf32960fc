package com.belrovio.entity;

public class ammsLoginCfgEntity extends ammsBaseEntity {
    private String login_bg_image;
    private String login_desc_color;
    private String login_logo_switch;
    private String login_return_arrow_color;
    private String login_slogan;
    private String auto_register;

    public String getLogin_bg_image() {
        return login_bg_image;
    }

    public String getLogin_desc_color() {
        return login_desc_color;
    }

    public String getLogin_logo_switch() {
        return login_logo_switch;
    }

    public String getLogin_return_arrow_color() {
        return login_return_arrow_color;
    }

    public String getLogin_slogan() {
        return login_slogan;
    }

    public String getAuto_register() {
        return auto_register;
    }
}
