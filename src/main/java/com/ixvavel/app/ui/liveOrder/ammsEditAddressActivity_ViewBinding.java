/*
 * Binds the address-editing activity's form views from a root view into its fields, and routes
 * clicks on the area row and the save button to its onViewClicked(View). The two clickable views
 * are also kept here so unbind() can remove their listeners after clearing the activity's fields.
 * unbind() may run only once.
 */
package com.ixvavel.app.ui.liveOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.widget.ammsItemButtonLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ammsEditAddressActivity_ViewBinding implements Unbinder {
    public ammsEditAddressActivity target;

    /**
     * Held only for unbind(); the save button has no field on the activity, so this is its only
     * reference.
     */
    public View viewAddressArea;
    public View viewSaveAddress;

    @UiThread
    public ammsEditAddressActivity_ViewBinding(ammsEditAddressActivity target) {
        // Searches the whole window from its decor view, so every listed id must be present there.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsEditAddressActivity_ViewBinding(final ammsEditAddressActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
        target.et_address_name = Utils.findRequiredViewAsType(source, R.id.et_address_name, "field 'et_address_name'", ammsItemButtonLayout.class);
        target.et_address_phone = Utils.findRequiredViewAsType(source, R.id.et_address_phone, "field 'et_address_phone'", ammsItemButtonLayout.class);
        // The area row is looked up untyped first so the same View can take the click listener,
        // then cast for the field. A wrong type or a missing id fails with the quoted description.
        view = Utils.findRequiredView(source, R.id.et_address_area, "field 'et_address_area' and method 'onViewClicked'");
        target.et_address_area = Utils.castView(view, R.id.et_address_area, "field 'et_address_area'", ammsItemButtonLayout.class);
        viewAddressArea = view;
        // Both listeners call the same onViewClicked, which switches on the view id. The
        // debouncing listener ignores a click that comes before the main thread has handled the
        // previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.et_address_info = Utils.findRequiredViewAsType(source, R.id.et_address_info, "field 'et_address_info'", EditText.class);
        target.set_address_default = Utils.findRequiredViewAsType(source, R.id.set_address_default, "field 'set_address_default'", Switch.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout_address_tag, "field 'flowLayout'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.save_address, "method 'onViewClicked'");
        viewSaveAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsEditAddressActivity target = this.target;
        // Throws on a second call because the target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.et_address_name = null;
        target.et_address_phone = null;
        target.et_address_area = null;
        target.et_address_info = null;
        target.set_address_default = null;
        target.flowLayout = null;

        viewAddressArea.setOnClickListener(null);
        viewAddressArea = null;
        viewSaveAddress.setOnClickListener(null);
        viewSaveAddress = null;
    }
}
