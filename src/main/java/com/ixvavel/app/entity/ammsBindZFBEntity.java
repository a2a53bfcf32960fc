package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

/** Answer of binding an Alipay account and of the withdrawal requests; only the envelope is read. */
public class ammsBindZFBEntity extends ammsBaseEntity {
}
