package com.ixvavel.app.entity.meituan;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/** Group-buy categories of a city. */
public class ammsCityCategoryListEntity extends ammsBaseEntity {

    private List<CategoriesBean> list;

    public List<CategoriesBean> getList() {
        return list;
    }

    public static class CategoriesBean {
        private String id;
        private String name;
        private boolean checked;

        public CategoriesBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
