/*
 * Adds no members and declares no constructor, so the Java default constructor calls the base
 * no-argument one.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsCommodityInfoBean;

public class ammsDetailCommentModuleEntity  extends ammsCommodityInfoBean {
}
