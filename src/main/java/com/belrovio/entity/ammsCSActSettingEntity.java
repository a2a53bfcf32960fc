package com.belrovio.entity;

public class ammsCSActSettingEntity extends ammsBaseEntity {
    private String shop_group_rule;
    private String shop_limittimesale_top_bg;
    private String shop_presale_top_bg;
    private String shop_seckill_top_bg;

    public String getShop_group_rule() {
        return shop_group_rule;
    }

    public String getShop_limittimesale_top_bg() {
        return shop_limittimesale_top_bg;
    }

    public String getShop_presale_top_bg() {
        return shop_presale_top_bg;
    }

    public String getShop_seckill_top_bg() {
        return shop_seckill_top_bg;
    }
}
