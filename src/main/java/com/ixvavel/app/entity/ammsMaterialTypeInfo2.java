/*
 * Serializable bean holding an id, a name and a goods flag kept in two forms, hasgoods as an int
 * that reads 0 when unset and hasgoodstxt as text; they are set independently, so nothing keeps
 * the two forms in agreement.
 */
package com.ixvavel.app.entity;

import java.io.Serializable;

public class ammsMaterialTypeInfo2 implements Serializable {
    private String id;
    private String name;
    private int hasgoods;
    private String hasgoodstxt;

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
