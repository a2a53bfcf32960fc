/*
 * Keeps one shared set of search filters as Strings: keyword, deal type, sort, category, region,
 * radius and lower and upper bounds. getIntance creates the instance on first use and returns that
 * same object until reset clears it. The next call then builds a fresh object with sort_type at
 * "1" and every other field null.
 */
package com.ixvavel.app.entity.meituan;

public class ammsMeituanFilterInfoBean {


    private  String key_words;
    private  String deal_type;
    /**
     * The default applies only when a new instance is built, so after setSort_type(null) the value
     * stays null until reset and getIntance run.
     */
    private  String sort_type="1";
    private  String cat1_id;
    private  String region_id;
    private String radii;
    private String lower;
    private String upper;

    public static ammsMeituanFilterInfoBean getIntance(){
        if(filterInfoBean !=null){
            return filterInfoBean;
        }
        
        filterInfoBean = new ammsMeituanFilterInfoBean();
        return filterInfoBean;
    }

    /**
     * Static, so every caller of getIntance shares it; a reference kept from before reset still
     * points to the old object, and setters called on it no longer reach the shared instance.
     */
    private static ammsMeituanFilterInfoBean filterInfoBean;


    public static void reset(){
        filterInfoBean = null;
    }
    
    public String getCat1_id() {
        return cat1_id;
    }

    public String getDeal_type() {
        return deal_type;
    }

    public String getKey_words() {
        return key_words;
    }

    public String getLower() {
        return lower;
    }

    public String getRadii() {
        return radii;
    }

    public String getRegion_id() {
        return region_id;
    }

    public String getSort_type() {
        return sort_type;
    }

    public String getUpper() {
        return upper;
    }

    public void setCat1_id(String cat1_id) {
        this.cat1_id = cat1_id;
    }

    public void setDeal_type(String deal_type) {
        this.deal_type = deal_type;
    }

    public void setKey_words(String key_words) {
        this.key_words = key_words;
    }

    public void setLower(String lower) {
        this.lower = lower;
    }

    public void setRadii(String radii) {
        this.radii = radii;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public void setSort_type(String sort_type) {
        this.sort_type = sort_type;
    }

    public void setUpper(String upper) {
        this.upper = upper;
    }
}
