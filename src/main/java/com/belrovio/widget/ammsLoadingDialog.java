package com.belrovio.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belrovio.util.ammsCommonUtils;

/**
 * 加载中对话框：转圈，下面可有标题和说明
 */
public class ammsLoadingDialog extends Dialog {

    public ammsLoadingDialog(Context context, int themeResId, String title, String message) {
        super(context, themeResId);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = ammsCommonUtils.dpToPx(context, 20);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        for (String text : new String[]{title, message}) {
            if (!TextUtils.isEmpty(text)) {
                TextView tv = new TextView(context);
                tv.setText(text);
                layout.addView(tv);
            }
        }
        setContentView(layout);
    }

    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        dismiss();
    }
}
