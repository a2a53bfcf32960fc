package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

/** Answer of buying an SMS package and of sending marketing SMS; only the envelope is read. */
public class ammsPaySmsEntity extends ammsBaseEntity {
}
