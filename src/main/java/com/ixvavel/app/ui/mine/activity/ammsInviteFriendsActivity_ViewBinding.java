/*
 * Connects the invite activity to its layout, ButterKnife style. The constructor looks up each
 * required view by id and stores four of them in the activity's fields. It also routes the four
 * share buttons to onViewClicked through debouncing listeners and keeps those buttons so unbind
 * can detach them. unbind clears the fields and listeners and works only once.
 */
package com.ixvavel.app.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsInviteFriendsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public ammsInviteFriendsActivity target;

    /**
     * These references exist only so that unbind can remove the click listeners; the card, url and
     * pic buttons are not stored on the activity.
     */
    public View shareInviteRedView;
    public View shareInviteCardView;
    public View shareInviteUrlView;
    public View shareInvitePicView;

    @UiThread
    public ammsInviteFriendsActivity_ViewBinding(ammsInviteFriendsActivity target) {
        // Binds against the window's decor view, so it needs the content view to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsInviteFriendsActivity_ViewBinding(final ammsInviteFriendsActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or one of the wrong type fails at once; the description string names the
        // field in the error message.
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
        view = Utils.findRequiredView(source, R.id.share_invite_red, "field 'share_invite_red' and method 'onViewClicked'");
        target.share_invite_red = view;
        shareInviteRedView = view;
        // The debouncing listener filters rapid repeated clicks before onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.onViewClicked(clicked);
            }
        });
        target.head_list = Utils.findRequiredViewAsType(source, R.id.head_list, "field 'head_list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.share_invite_card, "method 'onViewClicked'");
        shareInviteCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_invite_url, "method 'onViewClicked'");
        shareInviteUrlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_invite_pic, "method 'onViewClicked'");
        shareInvitePicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsInviteFriendsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the annotated fields are cleared; the header views that bindHeaderViews set on the
        // activity are left as they are.
        target.pageLoading = null;
        target.titleBar = null;
        target.share_invite_red = null;
        target.head_list = null;

        shareInviteRedView.setOnClickListener(null);
        shareInviteRedView = null;
        shareInviteCardView.setOnClickListener(null);
        shareInviteCardView = null;
        shareInviteUrlView.setOnClickListener(null);
        shareInviteUrlView = null;
        shareInvitePicView.setOnClickListener(null);
        shareInvitePicView = null;

    }
}
