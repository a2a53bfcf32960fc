package com.belrovio.entity;

public class ammsJumpParamBean {
    private String miniProgramType;
    private String order_sn;
    private String url;
    private String xcx_origin_id;
    private String xcx_path;

    public String getMiniProgramType() {
        return miniProgramType;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getUrl() {
        return url;
    }

    public String getXcx_origin_id() {
        return xcx_origin_id;
    }

    public String getXcx_path() {
        return xcx_path;
    }
}
