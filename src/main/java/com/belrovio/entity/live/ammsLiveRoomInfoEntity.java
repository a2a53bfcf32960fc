package com.belrovio.entity.live;

import com.belrovio.entity.ammsBaseEntity;

import java.io.Serializable;

/** The anchor's live room as starting or restoring a live answers it; handed to the anchor room. */
public class ammsLiveRoomInfoEntity extends ammsBaseEntity implements Serializable {
    private String room_id;
    private String room_nid;
    private String name;
    private String cover_image;

    public String getRoom_id() {
        return room_id;
    }

    public String getRoom_nid() {
        return room_nid;
    }

    public String getName() {
        return name;
    }

    public String getCover_image() {
        return cover_image;
    }
}
