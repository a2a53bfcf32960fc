/*
 * Adds no fields or methods to ammsBaseEntity and only gives that base type a name of its own.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

public class ammsSendYFDEntity extends ammsBaseEntity {

}
