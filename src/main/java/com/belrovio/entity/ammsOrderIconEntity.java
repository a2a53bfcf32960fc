package com.belrovio.entity;

import java.util.List;

public class ammsOrderIconEntity extends ammsBaseEntity {
    private List<IconsBean> icons;

    public List<IconsBean> getIcons() {
        return icons;
    }

    public static class IconsBean {
        private String label;
        private int type;
        private String icon;

        public String getLabel() {
            return label;
        }

        public int getType() {
            return type;
        }

        public String getIcon() {
            return icon;
        }
    }
}
