package com.ixvavel.app.entity.zongdai;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/** Structure of the agent's fans. */
public class ammsAgentFansUserStructEntity extends ammsBaseEntity {

    private List<StructBean> struct;

    public List<StructBean> getStruct() {
        return struct;
    }

    public static class StructBean {
        private float value;
        private String type;

        public float getValue() {
            return value;
        }

        public String getType() {
            return type;
        }
    }
}
