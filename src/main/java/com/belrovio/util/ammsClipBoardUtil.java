/*
 * Copies text to the system clipboard and remembers the copied text in SP preferences.
 * isSameAsClipboard compares against that remembered copy, not against the live clipboard that
 * readClipboard returns.
 */
package com.belrovio.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.belrovio.manager.ammsSPManager;

/**
 * 剪贴板管理
 */
public class ammsClipBoardUtil {
    public static final String CLIPBOARD_KEY = "CLIPBOARD";

    public static boolean isSameAsClipboard(String content) {
        String savedClip = getSavedClip();
        // Nothing saved yet means no match. Otherwise content must be non-null, because it is
        // trimmed.
        if(TextUtils.isEmpty(savedClip)){
            return false;
        }
        return TextUtils.equals(content.trim(), savedClip.trim());
    }

    public static void copyText(Context context, String content) {
        try {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("text", content);
            cmb.setPrimaryClip(clipData);
            // The text is saved only when setting the clipboard did not throw, so the saved copy
            // tracks successful copies.
            saveClip(content);
        } catch (Exception e) {
            // 忽略剪贴板异常
        }
    }

    public static void copyTextWithToast(Context context, String content) {
        // The success toast is shown even if copyText swallowed an exception.
        copyText(context, content);
        ammsToastUtils.showMessage(context, "复制成功");
    }

    public static String readClipboard(Context context) {
        String content = "";

        try {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData primaryClip = cmb.getPrimaryClip();
            // Only the first clip item's text is read, trimmed; a missing clip, item or text, or
            // any exception, yields "".
            if (primaryClip != null
                    && primaryClip.getItemAt(0) != null
                    && primaryClip.getItemAt(0).getText() != null) {
                content = primaryClip.getItemAt(0).getText().toString().trim();
            }
        } catch (Exception e) {
            // 忽略剪贴板异常
        }

        return content == null ? "" : content;
    }

    public static String getSavedClip() {
        return ammsSPManager.getInstance().getString(CLIPBOARD_KEY, "");
    }

    public static void saveClip(String content) {
        ammsSPManager.getInstance().putString(CLIPBOARD_KEY, content);
    }
}
