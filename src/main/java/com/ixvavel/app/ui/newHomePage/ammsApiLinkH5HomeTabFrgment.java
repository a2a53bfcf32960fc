/*
 * Home-tab variant of the H5 link fragment. Its constructors pass straight to the parent, and
 * after the parent builds the view it sizes a top spacer view. The spacer height is the status bar
 * height plus 84dp when the app config has no native top content, or plus 114dp when it has some,
 * which gives 30dp more room in that case.
 */
package com.ixvavel.app.ui.newHomePage;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.statusBar.ammsStatusBarUtil;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.webview.ammsApiLinkH5Frgment;

public class ammsApiLinkH5HomeTabFrgment extends ammsApiLinkH5Frgment {

    public ammsApiLinkH5HomeTabFrgment(String url, boolean isShare) {
        super(url, isShare);
    }

    public ammsApiLinkH5HomeTabFrgment(String url, String isLeft, boolean isRight) {
        super(url, isLeft, isRight);
    }

    public ammsApiLinkH5HomeTabFrgment(String url, String isLeft, String isRight) {
        super(url, isLeft, isRight);
    }

    public ammsApiLinkH5HomeTabFrgment(String url, String parentId) {
        super(url, parentId);
    }

    @Override
    public void initView(View view) {
        // Runs the parent setup first, then resizes the spacer found in the same view hierarchy.
        super.initView(view);
        View emptyView = view.findViewById(R.id.view_empty_top);
        if (TextUtils.isEmpty(ammsAppConfigManager.getInstance().getAppCfg().getNative_top_content())) {
            ((LinearLayout.LayoutParams) emptyView.getLayoutParams()).height = ammsCommonUtils.dpToPx(mContext, 84f) + ammsStatusBarUtil.getStatusBarHeight(mContext);
        } else {
            ((LinearLayout.LayoutParams) emptyView.getLayoutParams()).height = ammsCommonUtils.dpToPx(mContext, 114f) + ammsStatusBarUtil.getStatusBarHeight(mContext);
        }
        runEmptyHooks();
    }

    // Calls hooks that do nothing
    private void runEmptyHooks() {
        firstEmptyHook();
        secondEmptyHook();
        thirdEmptyHook();
        fourthEmptyHook();
        fifthEmptyHook();
    }

    private void firstEmptyHook() {}

    private void secondEmptyHook() {}

    private void thirdEmptyHook() {}

    private void fourthEmptyHook() {}

    private void fifthEmptyHook() {}

}
