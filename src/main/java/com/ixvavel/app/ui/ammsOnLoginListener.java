/*
 * Callback with one method, called to report that a login succeeded.
 */
package com.ixvavel.app.ui;

public interface ammsOnLoginListener {
    void onSuccess();
}
