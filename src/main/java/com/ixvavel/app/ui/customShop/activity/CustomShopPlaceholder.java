/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.ixvavel.app.ui.customShop.activity;

public final class CustomShopPlaceholder {
}
