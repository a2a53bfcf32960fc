/*
 * Declares an empty, final class that has no fields, methods or state.
 */
package com.ixvavel.app.ui.liveOrder.fragment;

public final class LiveOrderFragmentMarker {
}
