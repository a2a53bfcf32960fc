/*
 * Activity that closes itself as soon as it is created and never sets a content view.
 */
package com.ixvavel.app.ui;

import android.app.Activity;
import android.os.Bundle;

public class ammsReturnTempActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
