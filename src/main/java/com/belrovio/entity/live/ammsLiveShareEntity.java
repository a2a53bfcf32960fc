package com.belrovio.entity.live;

import com.belrovio.entity.ammsBaseEntity;

public class ammsLiveShareEntity extends ammsBaseEntity {
    private String desc;
    private String miniId;
    private String miniPath;
    private String miniProgramType;
    private String pic;
    private String thumb;
    private String title;

    public String getDesc() {
        return desc;
    }

    public String getMiniId() {
        return miniId;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }

    public String getPic() {
        return pic;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }
}
