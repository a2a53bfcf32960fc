package com.belrovio.manager.appupdate;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belrovio.util.ammsScreenUtils;

/**
 * 下载进度弹窗
 */
public class ammsDownloadDialog extends Dialog {

    public final ProgressBar progressBar;
    public final TextView progressText;

    public ammsDownloadDialog(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int padding = ammsScreenUtils.dp2px(activity, 20);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(activity);
        title.setText("正在下载");
        root.addView(title);
        progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        root.addView(progressBar, new LinearLayout.LayoutParams(ammsScreenUtils.dp2px(activity, 240), LinearLayout.LayoutParams.WRAP_CONTENT));
        progressText = new TextView(activity);
        progressText.setText("0%");
        root.addView(progressText);
        setContentView(root);
    }

    public void updateProgress(int progress) {
        progressBar.setProgress(progress);
        progressText.setText(progress + "%");
    }
}
