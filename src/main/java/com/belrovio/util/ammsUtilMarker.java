/*
 * Declares an empty final class with no fields or methods.
 */
package com.belrovio.util;

public final class ammsUtilMarker {
}
