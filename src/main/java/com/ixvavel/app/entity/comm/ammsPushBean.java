/*
 * Describes one routing target: a route type, the page to open, display names for both, and two
 * extra-data strings. Unlike its neighbours it does not extend ammsBaseEntity, and it holds no
 * logic, so each value is stored and returned exactly as set.
 */
package com.ixvavel.app.entity.comm;

public class ammsPushBean {

    /**
     * type : 1
     * type_name : 首页
     * page : 1
     * page_name : 精选/9块9/品质购/定制/品牌
     * ext_array : null
     * ext_data : ["21"]
     */

    private String type;            //路由类型：1-微信小程序 2-海报 3-H5 4-APP 5-直播间列表 6-视频列表
    private String type_name;       //路由类型中文名
    private String page;            //点击跳转页面类型
    private String page_name;       //路由页面名称
    /**
     * Both extra fields are typed String even though the sample above shows ext_data as a list, so
     * any list form has to be decoded from the string by whoever reads it.
     */
    private String ext_array;
    private String ext_data;

    public String getExt_array() {
        return ext_array;
    }

    public String getExt_data() {
        return ext_data;
    }

    public String getPage() {
        return page;
    }

    public String getPage_name() {
        return page_name;
    }

    public String getType() {
        return type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setExt_array(String ext_array) {
        this.ext_array = ext_array;
    }

    public void setExt_data(String ext_data) {
        this.ext_data = ext_data;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
