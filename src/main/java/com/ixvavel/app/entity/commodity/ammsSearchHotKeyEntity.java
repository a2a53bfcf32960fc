package com.ixvavel.app.entity.commodity;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/** Hot search keywords. */
public class ammsSearchHotKeyEntity extends ammsBaseEntity {

    private List<KeyInfo> data;

    public List<KeyInfo> getData() {
        return data;
    }

    public static class KeyInfo {
        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }
}
