/*
 * Declares an empty class with no fields or methods.
 */
package com.ixvavel.app.ui.test;

public class ammsTestConstants {
}
