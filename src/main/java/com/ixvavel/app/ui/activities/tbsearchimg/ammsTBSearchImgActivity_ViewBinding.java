/*
 * Binds this activity's eight view fields by id and clears them again on unbind. The one-argument
 * constructor uses the window's decor view as the root to search.
 */
package com.ixvavel.app.ui.activities.tbsearchimg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsTBSearchImgActivity_ViewBinding implements Unbinder {
    public ammsTBSearchImgActivity target;

    @UiThread
    public ammsTBSearchImgActivity_ViewBinding(ammsTBSearchImgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsTBSearchImgActivity_ViewBinding(ammsTBSearchImgActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or has the wrong type, and the
        // string names the field in that error.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", ammsRoundGradientLinearLayout2.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", ammsRoundGradientLinearLayout2.class);
        target.tv_switch_title = Utils.findRequiredViewAsType(source, R.id.tv_switch_title, "field 'tv_switch_title'", TextView.class);
        target.iv_switch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'iv_switch'", ImageView.class);
        target.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tv_search_tip, "field 'tvSearchTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsTBSearchImgActivity target = this.target;
        // A second unbind throws because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so no further unbind can reach the
        // activity.
        this.target = null;

        target.mytitlebar = null;
        target.iv1 = null;
        target.ll1 = null;
        target.iv2 = null;
        target.ll2 = null;
        target.tv_switch_title = null;
        target.iv_switch = null;
        target.tvSearchTip = null;
    }
}
