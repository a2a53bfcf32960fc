package com.ixvavel.app.entity.meituan;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;
import java.util.Map;

/** Districts of a city and, per district, its business areas. */
public class ammsBusinessListEntity extends ammsBaseEntity {

    private List<DistrictInfosBean> district_infos;
    private Map<String, List<DistrictInfosBean>> district_to_region_maps;

    public List<DistrictInfosBean> getDistrict_infos() {
        return district_infos;
    }

    public Map<String, List<DistrictInfosBean>> getDistrict_to_region_maps() {
        return district_to_region_maps;
    }

    public static class DistrictInfosBean {
        private String id;
        private String name;

        public DistrictInfosBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
