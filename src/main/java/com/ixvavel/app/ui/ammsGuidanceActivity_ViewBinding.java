/*
 * Binds the guide screen's pager and skip view to the activity's fields with ButterKnife and
 * clears them on unbind.
 */
package com.ixvavel.app.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavel.app.R;

public class ammsGuidanceActivity_ViewBinding implements Unbinder {
    public ammsGuidanceActivity activity;

    @UiThread
    public ammsGuidanceActivity_ViewBinding(ammsGuidanceActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ammsGuidanceActivity_ViewBinding(ammsGuidanceActivity activity, View source) {
        this.activity = activity;
        activity.vpIntroduce = Utils.findRequiredViewAsType(source, R.id.vp_guidance, "field 'vpIntroduce'", ViewPager.class);
        // The skip view is looked up as a plain View, with no type cast.
        activity.tv_skip = Utils.findRequiredView(source, R.id.tv_skip, "field 'tv_skip'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsGuidanceActivity target = this.activity;
        // A repeated unbind throws, since the first call sets activity to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        target.vpIntroduce = null;
        target.tv_skip = null;
    }
}
