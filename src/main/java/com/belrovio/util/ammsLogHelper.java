/*
 * Declares an empty class with no fields or methods.
 */
package com.belrovio.util;

public class ammsLogHelper {
}
