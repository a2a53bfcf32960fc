/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.ixvavel.app.ui.webview.widget;

public final class EmptyWidgetStubB {
}
