/*
 * Declares an empty final class with no members.
 */
package com.ixvavel.app.widget;

public final class WidgetUtils {}
