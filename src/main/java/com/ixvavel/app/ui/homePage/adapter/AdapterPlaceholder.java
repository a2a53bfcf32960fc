/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.ixvavel.app.ui.homePage.adapter;

public final class AdapterPlaceholder {
}
