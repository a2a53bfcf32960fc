package com.ixvavel.app.entity.classify;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/** Categories of the JD hot ranking. */
public class JdHotRankClassifyEntity extends ammsBaseEntity {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String catId;
        private String catName;

        public String getCatId() {
            return catId;
        }

        public String getCatName() {
            return catName;
        }
    }
}
