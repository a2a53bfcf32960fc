package com.belrovio.entity;

import com.belrovio.entity.common.ammsRouteInfoBean;

public class ammsResultJumpEntity {
    private ammsRouteInfoBean jump_config;

    public ammsRouteInfoBean getJump_config() {
        return jump_config;
    }
}
