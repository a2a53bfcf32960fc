package com.ixvavel.app.entity.liveOrder;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/** Areas of one level (province, city, district, town) for the address picker. */
public class ammsAddressEntity extends ammsBaseEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String name;
        private int level;

        public ListBean(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getLevel() {
            return level;
        }
    }
}
