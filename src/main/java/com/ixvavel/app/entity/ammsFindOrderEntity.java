package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

/** Answer of the order search; the message of the envelope is the result shown. */
public class ammsFindOrderEntity extends ammsBaseEntity {
}
