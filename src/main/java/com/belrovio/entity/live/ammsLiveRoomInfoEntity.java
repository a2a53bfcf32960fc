package com.belrovio.entity.live;

import com.belrovio.entity.ammsBaseEntity;

import java.io.Serializable;

public class ammsLiveRoomInfoEntity extends ammsBaseEntity implements Serializable {
}
