/*
 * Looks up the live-room activity's views inside a root view, stores them in the activity's
 * fields, and routes clicks on four of them (love button, goods-list icon, hide button, back icon)
 * to the activity's single onViewClicked handler. The constructor must finish before the activity
 * touches those fields. unbind reverses the work: it nulls the activity's fields and detaches the
 * four listeners. unbind may run once; a second call throws.
 */
package com.ixvavel.app.ui.douyin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvavel.app.R;
import com.ixvavel.app.widget.ammsAvatarListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsLiveRoomActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that null is also the marker that the
     * bindings were already cleared.
     */
    public ammsLiveRoomActivity target;

    /**
     * The four view fields keep the clickable views so that unbind can detach their listeners. The
     * back icon has no field on the activity, so viewBack is the only reference this class keeps
     * to it.
     */
    public View viewBtnLove;

    public View viewGoodsList;

    public View viewBtnHide;

    public View viewBack;

    @UiThread
    public ammsLiveRoomActivity_ViewBinding(ammsLiveRoomActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window. The activity's content must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsLiveRoomActivity_ViewBinding(final ammsLiveRoomActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the found view while it is stored and given its
        // listener.
        View view;
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.avatarListView = Utils.findRequiredViewAsType(source, R.id.avatarListView, "field 'avatarListView'", ammsAvatarListView.class);
        target.llLiveNotice = Utils.findRequiredViewAsType(source, R.id.ll_live_notice, "field 'llLiveNotice'", LinearLayout.class);
        target.rvBarrage = Utils.findRequiredViewAsType(source, R.id.rv_barrage, "field 'rvBarrage'", RecyclerView.class);
        // The description names both the field and the click method, so a missing view is reported
        // together with the binding that needed it.
        view = Utils.findRequiredView(source, R.id.btn_love, "field 'btnLove' and method 'onViewClicked'");
        target.btnLove = view;
        viewBtnLove = view;
        // The debouncing listener filters rapid repeat taps before forwarding the view to
        // onViewClicked, which tells the four sources apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlLoveContainer = Utils.findRequiredViewAsType(source, R.id.rl_love_container, "field 'rlLoveContainer'", RelativeLayout.class);
        target.SRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SRefreshLayout, "field 'SRefreshLayout'", SmartRefreshLayout.class);
        target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
        target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_goods_list, "field 'iv_goods_list' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView before it is stored, so a wrong view
        // type fails here instead of at a later use.
        target.iv_goods_list = Utils.castView(view, R.id.iv_goods_list, "field 'iv_goods_list'", ImageView.class);
        viewGoodsList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rl_title_bar = Utils.findRequiredView(source, R.id.rl_title_bar, "field 'rl_title_bar'");
        view = Utils.findRequiredView(source, R.id.btn_hide, "field 'btn_hide' and method 'onViewClicked'");
        target.btn_hide = Utils.castView(view, R.id.btn_hide, "field 'btn_hide'", FloatingActionButton.class);
        viewBtnHide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back icon only gets a click listener; nothing is assigned on the activity for it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsLiveRoomActivity target = this.target;
        // A second unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.avatarListView = null;
        target.llLiveNotice = null;
        target.rvBarrage = null;
        target.btnLove = null;
        target.rlLoveContainer = null;
        target.SRefreshLayout = null;
        target.tvLiveTitle = null;
        target.tvNoticeContent = null;
        target.iv_goods_list = null;
        target.rl_title_bar = null;
        target.btn_hide = null;

        // The constructor set these four fields, so they are non-null on the first unbind.
        viewBtnLove.setOnClickListener(null);
        viewBtnLove = null;
        viewGoodsList.setOnClickListener(null);
        viewGoodsList = null;
        viewBtnHide.setOnClickListener(null);
        viewBtnHide = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
