/*
 * Holds a banner list of strings and a list of MaterialTypeInfo entries, each with its own
 * category sub-list of ammsMaterialTypeInfo2. Getters and setters store and return the same list
 * references without copying, so editing a returned list edits the entity's list.
 */
package com.ixvavel.app.entity.material;

import com.belrovio.entity.ammsBaseEntity;
import com.ixvavel.app.entity.ammsMaterialTypeInfo2;

import java.io.Serializable;
import java.util.List;

public class ammsMaterialTypeEntity extends ammsBaseEntity {

    private List<String> banner;
    /**
     * Null until setType is called, so check it before iterating.
     */
    private List<MaterialTypeInfo> type;

    public List<String> getBanner() {
        return banner;
    }

    public List<MaterialTypeInfo> getType() {
        return type;
    }

    public void setBanner(List<String> banner) {
        this.banner = banner;
    }

    public void setType(List<MaterialTypeInfo> type) {
        this.type = type;
    }

    /**
     * Implements Serializable itself, so it can be serialized apart from the outer entity; Java
     * serialization then also needs every element in category to be serializable.
     */
    public static class MaterialTypeInfo implements Serializable {
        private String id;
        private String hasgoodstxt;
        /**
         * A primitive int, so it reads 0 when never set, while the String fields read null.
         */
        private int hasgoods;
        private String name;
        private List<ammsMaterialTypeInfo2> category;

        public List<ammsMaterialTypeInfo2> getCategory() {
            return category;
        }

        public int getHasgoods() {
            return hasgoods;
        }

        public String getHasgoodstxt() {
            return hasgoodstxt;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setCategory(List<ammsMaterialTypeInfo2> category) {
            this.category = category;
        }

        public void setHasgoods(int hasgoods) {
            this.hasgoods = hasgoods;
        }

        public void setHasgoodstxt(String hasgoodstxt) {
            this.hasgoodstxt = hasgoodstxt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
