package com.ixvavel.app.entity.zongdai;

import com.belrovio.entity.ammsBaseEntity;

/** Payment order of an agent payment. */
public class ammsAgentPayEntity extends ammsBaseEntity {
}
