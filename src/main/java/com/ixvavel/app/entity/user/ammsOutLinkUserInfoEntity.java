/*
 * Adds no fields or methods, so it carries only what ammsBaseEntity provides.
 */
package com.ixvavel.app.entity.user;

import com.belrovio.entity.ammsBaseEntity;

public class ammsOutLinkUserInfoEntity extends ammsBaseEntity {

}
