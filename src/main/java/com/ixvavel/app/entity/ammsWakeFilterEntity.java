/*
 * Declares no members, so it carries only what ammsBaseEntity provides.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

public class ammsWakeFilterEntity extends ammsBaseEntity {
}
