package com.ixvavel.app.entity.zongdai;

import android.os.Parcelable;
import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/** Order platforms of the agent order list. */
public class ammsAgentPlatformTypeEntity extends ammsBaseEntity {
    private List<DataBean> typeList;

    public List<DataBean> getTypeList() {
        return typeList;
    }

    public static class DataBean implements Parcelable {
        private int id;
        private String name;

        public DataBean(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
