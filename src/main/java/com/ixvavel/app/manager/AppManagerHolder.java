/*
 * Declares no members. Being final and empty, it carries no state or behavior of its own.
 */
package com.ixvavel.app.manager;

public final class AppManagerHolder {
}
