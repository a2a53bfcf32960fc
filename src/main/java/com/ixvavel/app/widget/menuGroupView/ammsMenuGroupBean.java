/*
 * Holds the data for one menu entry as plain public fields: one String field per attribute plus
 * two int fields, sort and count, each with a getter and setter that read or write the field
 * directly. Because the fields are public, callers can also bypass the accessors, and both paths
 * see the same value. The horizontal menu view reads iconUrl, name and description to draw an
 * item. When no click listener is set, it builds a route from badge, param, page, kind and extra.
 */
package com.ixvavel.app.widget.menuGroupView;

public class ammsMenuGroupBean {

    /**
     * Every String field starts as null unless a setter or one of the two-argument constructors
     * fills it; nothing here validates or trims the values.
     */
    public String id;
    public String subType;
    public String code;
    public String name;
    public String iconUrl;
    public String link;
    public String label;
    public String remark;
    public String description;
    public String param;
    public String source;
    public String tag;
    public String badge;
    public String routeType;
    public String routeValue;
    public String bgColor;
    public String cover;
    public String targetUrl;
    public String kind;
    public String page;
    public String extra;
    public String routeTarget;
    public String color;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setRouteTarget(String routeTarget) {
        this.routeTarget = routeTarget;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setRouteValue(String routeValue) {
        this.routeValue = routeValue;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * sort and count are declared after the methods but are ordinary instance fields, 0 until set.
     */
    public int sort;
    public int count;

    /**
     * code has no constructor argument; setCode near the end of the class is its only setter.
     */
    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getRemark() {
        return remark;
    }

    public String getTargetUrl() {
        return  targetUrl;
    }

    public String getExtra() {
        return extra;
    }

    public String getRouteTarget() {
        return routeTarget;
    }

    public String getColor() {
        return color;
    }

    public String getPage() {
        return page;
    }
    public int getSort() {
        return sort;
    }

    public int getCount() {
        return count;
    }

    public String getSubType() {
        return subType;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }

    public String getParam() {
        return param;
    }

    public String getSource() {
        return source;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getKind() {
        return  kind;
    }

    public String getCover() {
        return  cover;
    }

    public String getRouteType() {
        return  routeType;
    }

    public String getBadge() {
        return  badge;
    }

    public String getRouteValue() {
        return  routeValue;
    }

    public String getTag() {
        return  tag;
    }
    public String getIconUrl() {
        return  iconUrl;
    }

    /**
     * Leaves every String field null and sort and count at 0, to be filled through setters or
     * direct field writes.
     */
    public ammsMenuGroupBean() {
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Sets only subType and routeValue; every other field keeps its default.
     */
    public ammsMenuGroupBean(String subType, String  routeValue) {
        this.subType = subType;
        this.routeValue = routeValue;
    }

    /**
     * The int argument is stored in sort, so getSort returns it afterwards; routeValue and the
     * other Strings stay null and count stays 0.
     */
    public ammsMenuGroupBean(String subType, int resourceId) {
        this.subType = subType;
        this.sort = resourceId;
    }
}
