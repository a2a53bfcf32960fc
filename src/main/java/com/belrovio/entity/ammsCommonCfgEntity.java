package com.belrovio.entity;

public class ammsCommonCfgEntity extends ammsBaseEntity {
    private String index_shop_search_switch;
    private String douyin_share_diy;
    private String fans_level_label;
    private int hot_search_hide;
    private String jd_share_diy;
    private String kaola_share_diy;
    private String keyword_direct;
    private String kuaishou_share_diy;
    private String pdd_share_diy;
    private String search_box_words;
    private String sn_share_diy;
    private String taobao_share_diy;
    private String team_contact_switch;
    private int team_fans_profit_on;
    private String vip_share_diy;
    private String taobao_comment;

    public String getIndex_shop_search_switch() {
        return index_shop_search_switch;
    }

    public String getDouyin_share_diy() {
        return douyin_share_diy;
    }

    public String getFans_level_label() {
        return fans_level_label;
    }

    public int getHot_search_hide() {
        return hot_search_hide;
    }

    public String getJd_share_diy() {
        return jd_share_diy;
    }

    public String getKaola_share_diy() {
        return kaola_share_diy;
    }

    public String getKeyword_direct() {
        return keyword_direct;
    }

    public String getKuaishou_share_diy() {
        return kuaishou_share_diy;
    }

    public String getPdd_share_diy() {
        return pdd_share_diy;
    }

    public String getSearch_box_words() {
        return search_box_words;
    }

    public String getSn_share_diy() {
        return sn_share_diy;
    }

    public String getTaobao_share_diy() {
        return taobao_share_diy;
    }

    public String getTeam_contact_switch() {
        return team_contact_switch;
    }

    public int getTeam_fans_profit_on() {
        return team_fans_profit_on;
    }

    public String getVip_share_diy() {
        return vip_share_diy;
    }

    public String getTaobao_comment() {
        return taobao_comment;
    }
}
