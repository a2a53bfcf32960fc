/*
 * Declares an empty final class that has no fields or methods and cannot be subclassed.
 */
package com.ixvavel.app.ui.webview;

public final class WebViewHelper {
}
