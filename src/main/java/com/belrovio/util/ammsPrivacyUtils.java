/*
 * On Android R and later, registers a callback that the system invokes when an app op is noted for
 * this app. Each note is passed to logOpNote as an opcode, an attribution tag and a trace.
 * Synchronous and self notes use the current thread's stack, while async notes use the message the
 * platform supplies. Below R nothing is registered.
 */
package com.belrovio.util;

import android.app.AppOpsManager;
import android.app.AsyncNotedAppOp;
import android.app.SyncNotedAppOp;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Arrays;

public class ammsPrivacyUtils {

    public void registerOpNoteCallback(Context context) {
        // OnOpNotedCallback and setOnOpNotedCallback exist only from API 30, so older devices skip
        // registration entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            AppOpsManager mAppOpsManager = context.getSystemService(AppOpsManager.class);
            AppOpsManager.OnOpNotedCallback opNoteCallback = new AppOpsManager.OnOpNotedCallback() {
                @Override
                public void onNoted(@NonNull SyncNotedAppOp syncNotedAppOp) {
                    // Arrays.toString joins every frame of the current thread into one bracketed,
                    // comma-separated string.
                    String stackTrace = Arrays.toString(Thread.currentThread().getStackTrace());
                    logOpNote(syncNotedAppOp.getOp(),
                            syncNotedAppOp.getAttributionTag(),
                            stackTrace);
                }

                @Override
                public void onAsyncNoted(@NonNull AsyncNotedAppOp asyncNotedAppOp) {
                    String stackTrace = asyncNotedAppOp.getMessage();
                    logOpNote(asyncNotedAppOp.getOp(),
                            asyncNotedAppOp.getAttributionTag(),
                            stackTrace);
                }

                @Override
                public void onSelfNoted(@NonNull SyncNotedAppOp syncNotedAppOp) {
                    String stackTrace = Arrays.toString(Thread.currentThread().getStackTrace());
                    logOpNote(syncNotedAppOp.getOp(),
                            syncNotedAppOp.getAttributionTag(),
                            stackTrace);
                }
            };
            // Callbacks are delivered on the main executor; the platform keeps one such callback
            // per process, so registering a second without clearing the first throws
            // IllegalStateException.
            mAppOpsManager.setOnOpNotedCallback(context.getMainExecutor(), opNoteCallback);
        }

    }

    // Builds the note text; the result is not used further
    public final void logOpNote(String opcode, String opTag, String stackTrace) {
        // Each field goes on its own line, with the stack text last.
        StringBuilder sb = new StringBuilder();
        sb.append("opcode : ").append(opcode).append("\n")
                .append(" optag::").append(opTag).append("\n")
                .append(" Stack Trace:\n ").append(stackTrace);
    }
}
