/*
 * Declares a final class with no fields or methods.
 */
package com.ixvavel.app.ui.customPage;

public final class CustomPageConstants {
}
