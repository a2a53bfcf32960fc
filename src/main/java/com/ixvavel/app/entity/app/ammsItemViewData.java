/*
 * Holds a single private String field, type, with no accessors.
 */
package com.ixvavel.app.entity.app;

public class ammsItemViewData {
    private String type;
}
