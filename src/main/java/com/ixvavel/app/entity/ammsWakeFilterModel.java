package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/** Member filters of the wake-up SMS page: the statuses and the day ranges. */
public class ammsWakeFilterModel extends ammsBaseEntity {

    private List<FiltersBean> filters;
    private List<ValuesBean> values;

    public List<FiltersBean> getFilters() {
        return filters;
    }

    public List<ValuesBean> getValues() {
        return values;
    }

    public static class FiltersBean {
        private String key;
        private String name;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }
    }

    public static class ValuesBean {
        private String name;
        private int value;

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }
    }
}
