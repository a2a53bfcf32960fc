/*
 * Wraps a list of outer-link entries parsed from a response whose array sits under the key "data",
 * and inherits the base fields of ammsBaseEntity. Each OuterLinkInfo holds one link: its address,
 * two names, an extra-data string, a numeric id and a login status. No method filters or validates
 * entries, so the list can be null or empty and holds whatever was parsed.
 */
package com.ixvavel.app.entity.comm;

import com.belrovio.entity.ammsBaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ammsOuterLinkEntity extends ammsBaseEntity{


    /**
     * Gson fills this field from the JSON key data, not list, so renaming the Java field leaves
     * parsing unchanged, while changing the annotation value stops the list being filled.
     */
    @SerializedName("data")
    private List<OuterLinkInfo> list;



    public List<OuterLinkInfo> getList() {
        return list;
    }

    public void setList(List<OuterLinkInfo> list) {
        this.list = list;
    }

    public static class OuterLinkInfo {
        /**
         * address_url : https://mall.jd.com/index.html
         * alias_name : 京东
         * ext_data :
         * id : 43638
         * login_status : 0
         * name : 京东
         */

        private String address_url;
        private String alias_name;
        private String ext_data;
        /**
         * The id and login_status fields are ints, so an entry missing either one reads as 0.
         */
        private int id;
        private int login_status;
        private String name;



        public String getAddress_url() {
            return address_url;
        }

        public String getAlias_name() {
            return alias_name;
        }

        public String getExt_data() {
            return ext_data;
        }

        public int getId() {
            return id;
        }

        public int getLogin_status() {
            return login_status;
        }

        public String getName() {
            return name;
        }

        public void setAddress_url(String address_url) {
            this.address_url = address_url;
        }

        public void setAlias_name(String alias_name) {
            this.alias_name = alias_name;
        }

        public void setExt_data(String ext_data) {
            this.ext_data = ext_data;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLogin_status(int login_status) {
            this.login_status = login_status;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
