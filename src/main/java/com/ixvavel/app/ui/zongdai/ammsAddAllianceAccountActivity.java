/*
 * Shows a screen titled for adding an alliance account, with a back-capable title bar and an add
 * button that closes the screen. The screen is marked deprecated.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;

import butterknife.BindView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

@Deprecated
public class ammsAddAllianceAccountActivity extends ammsBaseActivity {
    public static final String INTENT_TYPE = "INTENT_TYPE";
    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;
    @BindView(R.id.tv_add)
    public ammsRoundGradientTextView2 tvAdd;

    public int type;


    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_add_alliance_account;
    }

    @Override
    public void initView() {
        // Reads the type extra, defaulting to 0 when the intent does not carry it.
        type = getIntent().getIntExtra(INTENT_TYPE, 0);
    }

    @Override
    public void initData() {
        setStatusBarMode(1);
        // The title bar's back action is tied to this activity, so it finishes the screen.
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("新增联盟账号");
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping add only closes the screen, and nothing is submitted.
                finish();
            }
        });
    }
}
