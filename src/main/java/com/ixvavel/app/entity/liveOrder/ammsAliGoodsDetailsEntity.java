package com.ixvavel.app.entity.liveOrder;

import com.belrovio.entity.ammsBaseEntity;

/** Details of a goods of the live/own shop. */
public class ammsAliGoodsDetailsEntity extends ammsBaseEntity {
}
