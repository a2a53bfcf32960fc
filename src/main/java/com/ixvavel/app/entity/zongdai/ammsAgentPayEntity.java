package com.ixvavel.app.entity.zongdai;

import com.belrovio.entity.ammsBaseEntity;

/** Answer of an agent payment request; the pay parameters are read from the raw answer, so only the envelope is mapped. */
public class ammsAgentPayEntity extends ammsBaseEntity {
}
