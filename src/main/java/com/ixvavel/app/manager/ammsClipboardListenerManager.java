/*
 * Watches the system clipboard and reports copied text. startListening gets the ClipboardManager
 * from the stored context and registers a listener that forwards the first clip item's text;
 * stopListening removes that listener. Calling startListening twice registers a second listener
 * while only the latest can be removed, so each start should be paired with one stop.
 */
package com.ixvavel.app.manager;

import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪切板管理
 */
public class ammsClipboardListenerManager {

    public ClipboardManager clipboardManager;
    public ClipboardManager.OnPrimaryClipChangedListener clipListener;
    /**
     * The context is held for the object's lifetime and is used only to look up the clipboard
     * service.
     */
    public Context context;

    public ammsClipboardListenerManager(Context context) {
        this.context = context;

    }

    public void startListening(final clipContentListener contentListener) {
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                // Reads only the first item of the clip. An empty clip or no clip produces no
                // callback.
                if (clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClip().getItemCount() > 0) {
                    CharSequence addedText = clipboardManager.getPrimaryClip().getItemAt(0).getText();
                    // 非文本内容（如图片）没有文字
                    if (addedText != null) {
                        contentListener.onTextCopied(addedText.toString());
                    }
                }
            }
        };

        clipboardManager.addPrimaryClipChangedListener(clipListener);
    }


    public void stopListening() {
        // The null checks make stopListening a no-op if startListening was never called.
        if (clipboardManager != null && clipListener != null) {
            clipboardManager.removePrimaryClipChangedListener(clipListener);
        }
    }

    /**
     * Callback that receives each newly copied text as a plain String.
     */
    public interface clipContentListener {
        void onTextCopied(String content);
    }
}
