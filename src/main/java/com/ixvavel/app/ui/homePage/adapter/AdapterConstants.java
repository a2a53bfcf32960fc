/*
 * An empty final class that declares no constants or other members.
 */
package com.ixvavel.app.ui.homePage.adapter;

public final class AdapterConstants {
}
