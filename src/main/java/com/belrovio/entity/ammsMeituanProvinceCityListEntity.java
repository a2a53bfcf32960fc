package com.belrovio.entity;

import java.io.Serializable;
import java.util.List;

public class ammsMeituanProvinceCityListEntity extends ammsBaseEntity implements Serializable {
    private List<ProvinceBean> list;

    public List<ProvinceBean> getList() {
        return list;
    }

    public static class CityBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class ProvinceBean implements Serializable {
        private String id;
        private List<CityBean> list;
        private String name;

        public String getId() {
            return id;
        }

        public List<CityBean> getList() {
            return list;
        }

        public String getName() {
            return name;
        }
    }
}
