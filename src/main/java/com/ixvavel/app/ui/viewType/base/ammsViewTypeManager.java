/*
 * Supplies TYPE_BOUTIQUE (code 0) as the default view type, which is also the holder that create
 * uses for unknown codes.
 */
package com.ixvavel.app.ui.viewType.base;

public class ammsViewTypeManager {

    public static int getDefaultViewType() {
        return ammsItemHolderFactory.TYPE_BOUTIQUE;
    }
}
