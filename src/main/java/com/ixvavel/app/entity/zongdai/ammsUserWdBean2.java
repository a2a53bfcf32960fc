/*
 * Plain holder for one flag kept as raw text, with no parsing or checking.
 */
package com.ixvavel.app.entity.zongdai;

public class ammsUserWdBean2 {

    private String is_effective;

    public String getIs_effective() {
        return is_effective;
    }

    public void setIs_effective(String is_effective) {
        this.is_effective = is_effective;
    }

}
