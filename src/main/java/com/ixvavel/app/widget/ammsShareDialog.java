/*
 * Bottom-sheet dialog of share targets whose visible options depend on a share type string and a
 * QQ flag given to the constructor. onCreate inflates the layout, hides or shows buttons per type,
 * wires every button to onClick, and pins the window to the bottom over a dimmed background.
 * onClick turns the tapped button into an ammsShareMedia value for the registered listener and
 * then closes the dialog.
 */
package com.ixvavel.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belrovio.manager.ammsShareMedia;
import com.ixvavel.app.R;

public class ammsShareDialog extends Dialog implements View.OnClickListener {

    /**
     * Must be set through setOnMediaSelectListener before any option is tapped, because onClick
     * calls it without a null check.
     */
    public ShareMediaSelectListener listener;

    public void setOnMediaSelectListener(ShareMediaSelectListener listener){
        this.listener = listener;
    }
    public interface ShareMediaSelectListener{

        void onMediaSelected(ammsShareMedia shareMedia);
    }


    /**
     * Read in onCreate, which runs when the dialog is first shown, so this field and hideQqShare
     * must be set by then; the constructors set them.
     */
    public String mShareType = "";


    /**
     * 是否隐藏qq分享按钮
     */
    public boolean hideQqShare = false;

    public ammsShareDialog(Context context) {
        this(context, R.style.list_dialog_style);
    }

    public ammsShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    public ammsShareDialog(Context context, String shareType) {
        this(context, R.style.list_dialog_style);
        this.mShareType = shareType;
    }

    public ammsShareDialog(Context context, boolean hideQqShare) {
        this(context,R.style.list_dialog_style);
        this.hideQqShare = hideQqShare;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The listener is told before the dialog closes. pop_save_goods_pic and pop_share_save
            // both report SAVE_LOCAL, and pop_share_QQZone reports SYSTEM_OS.
            case R.id.pop_share_weixin:
                listener.onMediaSelected(ammsShareMedia.WEIXIN_FRIENDS);
                dismiss();
                break;
            case R.id.pop_share_weixin_circle:
                listener.onMediaSelected(ammsShareMedia.WEIXIN_MOMENTS);
                dismiss();
                break;
            case R.id.pop_save_goods_pic:
                listener.onMediaSelected(ammsShareMedia.SAVE_LOCAL);
                dismiss();
                break;
            case R.id.pop_share_QQ:
                listener.onMediaSelected(ammsShareMedia.QQ);
                dismiss();
                break;
            case R.id.pop_share_QQZone:
                listener.onMediaSelected(ammsShareMedia.SYSTEM_OS);
                dismiss();
                break;
            case R.id.pop_share_save:
                listener.onMediaSelected(ammsShareMedia.SAVE_LOCAL);
                dismiss();
                break;
            case R.id.pop_share_save_url:
                listener.onMediaSelected(ammsShareMedia.COPY_TEXT);
                dismiss();
                break;
            case R.id.pop_share_mini:
                listener.onMediaSelected(ammsShareMedia.SHARE_MINI);
                dismiss();
                break;
            // The dismiss area closes the dialog without notifying the listener.
            case R.id.rl_dis:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ammspopw_share_bottom);
        View rlDis = findViewById(R.id.rl_dis);
        View saveUrl = findViewById(R.id.pop_share_save_url);
        View savePic = findViewById(R.id.pop_share_save);
        View QQ = findViewById(R.id.pop_share_QQ);
        View QQZone = findViewById(R.id.pop_share_QQZone);
        View weixinFriend = findViewById(R.id.pop_share_weixin);
        View weixinCircle = findViewById(R.id.pop_share_weixin_circle);
        View share_mini = findViewById(R.id.pop_share_mini);
        TextView tv_save = findViewById(R.id.tv_save);
        TextView tv_url = findViewById(R.id.tv_copy_text);
        View share_dmai_vip = findViewById(R.id.pop_save_goods_pic);
        // Applied first; no later branch makes the QQ buttons visible again, so the flag holds for
        // every share type.
        if (hideQqShare) {
            QQ.setVisibility(View.GONE);
            QQZone.setVisibility(View.GONE);
        }
        // An empty type hides both save options, and a type matching none of the names below
        // leaves the layout's default visibility untouched. For example, "pic" shows only the
        // relabelled save button, while "url" shows only the copy option.
        if (TextUtils.isEmpty(mShareType)) {
            savePic.setVisibility(View.GONE);
            saveUrl.setVisibility(View.GONE);
        } else if (TextUtils.equals(mShareType, "url")) {
            saveUrl.setVisibility(View.VISIBLE);
            savePic.setVisibility(View.GONE);
        } else if (TextUtils.equals(mShareType, "pic")) {
            saveUrl.setVisibility(View.GONE);
            savePic.setVisibility(View.VISIBLE);
            tv_save.setText("保存相册");
        } else if(TextUtils.equals(mShareType, "vipShop")){
            saveUrl.setVisibility(View.VISIBLE);
            QQ.setVisibility(View.GONE);
            QQZone.setVisibility(View.GONE);
            savePic.setVisibility(View.GONE);
            tv_url.setText("复制文案");
        } else if (TextUtils.equals(mShareType, "goodsPlatform1")){
            QQ.setVisibility(View.GONE);
            savePic.setVisibility(View.GONE);
            QQZone.setVisibility(View.GONE);
            saveUrl.setVisibility(View.VISIBLE);
            tv_url.setVisibility(View.VISIBLE);
            share_mini.setVisibility(View.VISIBLE);
        }else if (TextUtils.equals(mShareType, "goodsPlatform2")){
            QQ.setVisibility(View.GONE);
            savePic.setVisibility(View.GONE);
            QQZone.setVisibility(View.GONE);
            saveUrl.setVisibility(View.VISIBLE);
            share_mini.setVisibility(View.VISIBLE);
            share_dmai_vip.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(mShareType, "pddbt")){
            QQ.setVisibility(View.GONE);
            savePic.setVisibility(View.GONE);
            QQZone.setVisibility(View.GONE);
            saveUrl.setVisibility(View.VISIBLE);
            share_mini.setVisibility(View.GONE);
            share_dmai_vip.setVisibility(View.VISIBLE);
        }
        // Every option gets this dialog as its click listener, hidden or not, so onClick is the
        // single dispatch point.
        rlDis.setOnClickListener(this);
        saveUrl.setOnClickListener(this);
        savePic.setOnClickListener(this);
        QQ.setOnClickListener(this);
        QQZone.setOnClickListener(this);
        weixinFriend.setOnClickListener(this);
        weixinCircle.setOnClickListener(this);
        share_mini.setOnClickListener(this);
        share_dmai_vip.setOnClickListener(this);
        // The window sits at the bottom of the screen, and the content behind it is dimmed to
        // half.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // These position and height values are set on lp after setAttributes has already been
        // called, and are then handed over through onWindowAttributesChanged.
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        onWindowAttributesChanged(lp);
        // Touching outside the content cancels the dialog, as the rl_dis area also does.
        setCanceledOnTouchOutside(true);
    }
}
