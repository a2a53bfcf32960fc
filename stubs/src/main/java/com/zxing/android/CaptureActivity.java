package com.zxing.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belrovio.entity.eventbus.ammsScanCodeBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in for the QR-code scanner screen. There is no camera here: it closes at once with the text
 * a test set, else cancelled. A scan is returned as a result (extra "codedContent", RESULT_OK) to a
 * screen that asked for one, and otherwise announced (ammsScanCodeBean; handled by the app itself
 * unless the scan was started from a web page).
 */
public class CaptureActivity extends Activity {
    /** Extra: whether the scan was started from a web page. */
    public static final String h0 = "is_from_h5";
    /** Result extra: the scanned text. */
    public static final String CODED_CONTENT = "codedContent";

    private static String testResult;

    /** For tests: the text the next scans read (null: the user cancels). */
    public static void setTestResult(String text) {
        testResult = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (testResult == null) {
            setResult(RESULT_CANCELED);
        } else if (getCallingActivity() != null) {
            setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, testResult));
        } else {
            EventBus.getDefault().post(new ammsScanCodeBean(testResult, !getIntent().getBooleanExtra(h0, false)));
        }
        finish();
    }
}
