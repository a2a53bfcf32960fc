package com.ixvavel.app.entity.comm;

/** ext_array JSON of a rebate activity route: type is the activity type. */
public class ammsTkActivityParamBean {

    private String type;

    public String getType() {
        return type;
    }
}
