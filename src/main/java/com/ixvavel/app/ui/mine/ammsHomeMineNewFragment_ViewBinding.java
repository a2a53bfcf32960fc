/*
 * Puts the views of an inflated layout into the fields of an ammsHomeMineNewFragment, and routes
 * taps on mine_change_ui to the fragment's onViewClicked. The constructor looks up each required
 * view by id and assigns it to the matching field. unbind later clears every one of those fields
 * and removes the click listener. The two calls come as a pair: bind once, unbind once. A second
 * unbind throws, because target is already null by then.
 */
package com.ixvavel.app.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;

public class ammsHomeMineNewFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the fragment's fields; it is null after unbind, which marks the
     * bindings as cleared.
     */
    public ammsHomeMineNewFragment target;

    /**
     * Held on its own because the click listener sits on this raw View, and unbind needs it to
     * remove that listener.
     */
    public View mineChangeUiView;

    @UiThread
    public ammsHomeMineNewFragment_ViewBinding(final ammsHomeMineNewFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is missing from source, naming the field in the
        // message. The AsType variants also cast the view and throw if it is of another class.
        target.view_tool_bar = Utils.findRequiredView(source, R.id.view_tool_bar, "field 'view_tool_bar'");
        target.view_head_bg = Utils.findRequiredViewAsType(source, R.id.view_head_bg, "field 'view_head_bg'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", com.belrovio.widget.ammsShipRefreshLayout.class);
        target.toolbar_close_bg = Utils.findRequiredViewAsType(source, R.id.toolbar_close_bg, "field 'toolbar_close_bg'", ImageView.class);
        target.view_mine_change_ui = Utils.findRequiredView(source, R.id.view_mine_change_ui, "field 'view_mine_change_ui'");
        // This view backs both a field and a click handler, so it is looked up once, cast for the
        // field, and kept in mineChangeUiView.
        view = Utils.findRequiredView(source, R.id.mine_change_ui, "field 'mineChangeUi' and method 'onViewClicked'");
        target.mineChangeUi = Utils.castView(view, R.id.mine_change_ui, "field 'mineChangeUi'", ImageView.class);
        mineChangeUiView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.recycler_view_icon = Utils.findRequiredViewAsType(source, R.id.recycler_view_icon, "field 'recycler_view_icon'", RecyclerView.class);
        target.mine_head_photo = Utils.findRequiredViewAsType(source, R.id.mine_head_photo, "field 'mine_head_photo'", ImageView.class);
        target.mine_user_name = Utils.findRequiredViewAsType(source, R.id.mine_user_name, "field 'mine_user_name'", TextView.class);
        target.mine_user_name_center = Utils.findRequiredViewAsType(source, R.id.mine_user_name_center, "field 'mine_user_name_center'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied and then nulled before anything else, so a second call fails at the
        // check rather than clearing the fields again.
        ammsHomeMineNewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_tool_bar = null;
        target.view_head_bg = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.toolbar_close_bg = null;
        target.view_mine_change_ui = null;
        target.mineChangeUi = null;
        target.recycler_view_icon = null;
        target.mine_head_photo = null;
        target.mine_user_name = null;
        target.mine_user_name_center = null;

        // Removing the listener drops the anonymous class's reference to target, so the view no
        // longer holds the fragment.
        mineChangeUiView.setOnClickListener(null);
        mineChangeUiView = null;
    }
}
