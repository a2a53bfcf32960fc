/*
 * Declares a final class in the mine package with no members.
 */
package com.ixvavel.app.ui.mine;

public final class MineConstants {
}
