package com.kaola.api;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Stand-in for the Kaola launch helper: hands the goods link to the app that opens it (the Kaola app when installed). */
public class KaolaLaunchHelper {
    public static void d(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app takes the link: nothing opens
        }
    }
}
