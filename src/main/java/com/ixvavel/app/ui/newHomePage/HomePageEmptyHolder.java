/*
 * Declares an empty final class with no fields or methods.
 */
package com.ixvavel.app.ui.newHomePage;

public final class HomePageEmptyHolder {
}
