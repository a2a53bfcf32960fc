/*
 * Binds the two views of ammsHomeMineControlFragment by looking up their ids in the source view
 * and storing them in the target's fields. Unbind clears those fields once; a second call throws.
 */
package com.ixvavel.app.ui.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvavel.app.R;

public class ammsHomeMineControlFragment_ViewBinding implements Unbinder {
    public ammsHomeMineControlFragment target;

    @UiThread
    public ammsHomeMineControlFragment_ViewBinding(ammsHomeMineControlFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the view is missing or of another type,
        // naming the field in the message.
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.ivSmallAd = Utils.findRequiredViewAsType(source, R.id.iv_small_ad, "field 'ivSmallAd'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsHomeMineControlFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;

        target.flContent = null;
        target.ivSmallAd = null;
    }
}
