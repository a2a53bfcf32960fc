package com.belrovio.entity;

public class ammsDiyTextCfgEntity extends ammsBaseEntity {
    private String douyin_goods_share_diy;
    private String fans_more_diy;
    private String fans_one_diy;
    private String fans_two_diy;
    private String jd_goods_share_diy;
    private String jd_share_diy;
    private String kaola_goods_share_diy;
    private String kaola_share_diy;
    private String kuaishou_goods_share_diy;
    private String kuaishou_share_diy;
    private String pdd_goods_share_diy;
    private String pdd_share_diy;
    private String sn_goods_share_diy;
    private String sn_share_diy;
    private String taobao_goods_share_diy;
    private String taobao_share_diy;
    private String vip_goods_share_diy;
    private String vip_share_diy;

    public String getDouyin_goods_share_diy() {
        return douyin_goods_share_diy;
    }

    public String getFans_more_diy() {
        return fans_more_diy;
    }

    public String getFans_one_diy() {
        return fans_one_diy;
    }

    public String getFans_two_diy() {
        return fans_two_diy;
    }

    public String getJd_goods_share_diy() {
        return jd_goods_share_diy;
    }

    public String getJd_share_diy() {
        return jd_share_diy;
    }

    public String getKaola_goods_share_diy() {
        return kaola_goods_share_diy;
    }

    public String getKaola_share_diy() {
        return kaola_share_diy;
    }

    public String getKuaishou_goods_share_diy() {
        return kuaishou_goods_share_diy;
    }

    public String getKuaishou_share_diy() {
        return kuaishou_share_diy;
    }

    public String getPdd_goods_share_diy() {
        return pdd_goods_share_diy;
    }

    public String getPdd_share_diy() {
        return pdd_share_diy;
    }

    public String getSn_goods_share_diy() {
        return sn_goods_share_diy;
    }

    public String getSn_share_diy() {
        return sn_share_diy;
    }

    public String getTaobao_goods_share_diy() {
        return taobao_goods_share_diy;
    }

    public String getTaobao_share_diy() {
        return taobao_share_diy;
    }

    public String getVip_goods_share_diy() {
        return vip_goods_share_diy;
    }

    public String getVip_share_diy() {
        return vip_share_diy;
    }
}
