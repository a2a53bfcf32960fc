/*
 * Declares an empty final class with no members and no behavior.
 */
package com.ixvavel.app.ui.liveOrder;

public final class LiveOrderHelper {
}
