/*
 * Base activity that gives subclasses initTitleBar. initTitleBar finds R.id.mytitlebar, sets its
 * title, and shows its back view, which hides the soft keyboard and then finishes the activity;
 * setStatusBarMode only delegates to the parent.
 */
package com.ixvavel.app.ui.mine.activity;

import android.view.View;

import com.belrovio.ammsBaseActivity;
import com.belrovio.util.ammsKeyboardUtils;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public abstract class ammsBlackTitleBaseActivity extends ammsBaseActivity {

    public ammsTitleBar initTitleBar(String title) {
        ammsTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle(title);
        titleBar.getBackView().setVisibility(View.VISIBLE);
        titleBar.getBackView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsKeyboardUtils.hideSoftInput(mContext);
                finish();
            }
        });
        return titleBar;
    }

    @Override
    public void setStatusBarMode(int mode) {
        super.setStatusBarMode(mode);
    }
}
