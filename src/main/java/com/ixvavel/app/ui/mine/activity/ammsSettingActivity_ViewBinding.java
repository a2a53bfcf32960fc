package com.ixvavel.app.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.widget.ammsItemButtonLayout;
import com.ixvavel.app.widget.ammsLongclickView;

/**
 * Binds the views and click handlers of ammsSettingActivity by id; unbind() clears them once.
 */
public class ammsSettingActivity_ViewBinding implements Unbinder {
    public ammsSettingActivity target;
    public View settingClearCacheView;
    public View settingPersonalRecommendView;
    public View settingPushNoticeView;
    public View settingPrivacyView;
    public View settingPermissionView;
    public View settingAboutUsView;
    public View settingElderView;
    public View settingUserLogoutView;
    public View settingPhotoView;
    public View settingChangePhotoView;
    public View settingNickNameView;
    public View settingWechatNumView;
    public View settingEditPayPwdView;
    public View settingBindPhoneView;
    public View settingBindZfbView;
    public View settingBindWxView;
    public View settingTaobaoBeianView;
    public View settingPddBeianView;
    public View settingUserShareView;
    public View settingUserCollectView;
    public View settingEditPwdView;

    @UiThread
    public ammsSettingActivity_ViewBinding(ammsSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsSettingActivity_ViewBinding(final ammsSettingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.setting_clear_cache, "field 'settingClearCache' and method 'onViewClicked'");
        target.settingClearCache = Utils.castView(view, R.id.setting_clear_cache, "field 'settingClearCache'", ammsItemButtonLayout.class);
        settingClearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_personal_recommend, "field 'settingPersonalRecommend' and method 'onViewClicked'");
        target.settingPersonalRecommend = Utils.castView(view, R.id.setting_personal_recommend, "field 'settingPersonalRecommend'", ammsItemButtonLayout.class);
        settingPersonalRecommendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_push_notice, "field 'setting_push_notice' and method 'onViewClicked'");
        target.setting_push_notice = Utils.castView(view, R.id.setting_push_notice, "field 'setting_push_notice'", ammsItemButtonLayout.class);
        settingPushNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_privacy, "field 'settingPrivacy' and method 'onViewClicked'");
        target.settingPrivacy = Utils.castView(view, R.id.setting_privacy, "field 'settingPrivacy'", ammsItemButtonLayout.class);
        settingPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_permission, "field 'setting_permission' and method 'onViewClicked'");
        target.setting_permission = Utils.castView(view, R.id.setting_permission, "field 'setting_permission'", ammsItemButtonLayout.class);
        settingPermissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_about_us, "field 'settingAboutUs' and method 'onViewClicked'");
        target.settingAboutUs = Utils.castView(view, R.id.setting_about_us, "field 'settingAboutUs'", ammsItemButtonLayout.class);
        settingAboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_elder, "field 'setting_elder' and method 'onViewClicked'");
        target.setting_elder = Utils.castView(view, R.id.setting_elder, "field 'setting_elder'", ammsItemButtonLayout.class);
        settingElderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_user_logout, "field 'settingUserLogout' and method 'onViewClicked'");
        target.settingUserLogout = Utils.castView(view, R.id.setting_user_logout, "field 'settingUserLogout'", TextView.class);
        settingUserLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
        target.view_avatar = Utils.findRequiredView(source, R.id.view_avatar, "field 'view_avatar'");
        view = Utils.findRequiredView(source, R.id.setting_photo, "field 'setting_photo' and method 'onViewClicked'");
        target.setting_photo = Utils.castView(view, R.id.setting_photo, "field 'setting_photo'", ImageView.class);
        settingPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_change_photo, "field 'setting_change_photo' and method 'onViewClicked'");
        target.setting_change_photo = view;
        settingChangePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_nickName, "field 'setting_nickName' and method 'onViewClicked'");
        target.setting_nickName = Utils.castView(view, R.id.setting_nickName, "field 'setting_nickName'", ammsItemButtonLayout.class);
        settingNickNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_wechat_num, "field 'settingWechatNum' and method 'onViewClicked'");
        target.settingWechatNum = Utils.castView(view, R.id.setting_wechat_num, "field 'settingWechatNum'", ammsItemButtonLayout.class);
        settingWechatNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_edit_pay_pwd, "field 'setting_edit_pay_pwd' and method 'onViewClicked'");
        target.setting_edit_pay_pwd = Utils.castView(view, R.id.setting_edit_pay_pwd, "field 'setting_edit_pay_pwd'", ammsItemButtonLayout.class);
        settingEditPayPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_bind_phone, "field 'settingBindPhone' and method 'onViewClicked'");
        target.settingBindPhone = Utils.castView(view, R.id.setting_bind_phone, "field 'settingBindPhone'", ammsItemButtonLayout.class);
        settingBindPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_bind_zfb, "field 'settingBindZfb' and method 'onViewClicked'");
        target.settingBindZfb = Utils.castView(view, R.id.setting_bind_zfb, "field 'settingBindZfb'", ammsItemButtonLayout.class);
        settingBindZfbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_bind_wx, "field 'settingBindWx' and method 'onViewClicked'");
        target.settingBindWx = Utils.castView(view, R.id.setting_bind_wx, "field 'settingBindWx'", ammsItemButtonLayout.class);
        settingBindWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.mine_bt_custom = Utils.findRequiredViewAsType(source, R.id.mine_bt_custom, "field 'mine_bt_custom'", ammsLongclickView.class);
        view = Utils.findRequiredView(source, R.id.setting_taobao_beian, "field 'settingTaobaoBeian' and method 'onViewClicked'");
        target.settingTaobaoBeian = Utils.castView(view, R.id.setting_taobao_beian, "field 'settingTaobaoBeian'", ammsItemButtonLayout.class);
        settingTaobaoBeianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_pdd_beian, "field 'setting_pdd_beian' and method 'onViewClicked'");
        target.setting_pdd_beian = Utils.castView(view, R.id.setting_pdd_beian, "field 'setting_pdd_beian'", ammsItemButtonLayout.class);
        settingPddBeianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_user_share, "method 'onViewClicked'");
        settingUserShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_user_collect, "method 'onViewClicked'");
        settingUserCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_edit_pwd, "method 'onViewClicked'");
        settingEditPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.settingClearCache = null;
        target.settingPersonalRecommend = null;
        target.setting_push_notice = null;
        target.settingPrivacy = null;
        target.setting_permission = null;
        target.settingAboutUs = null;
        target.setting_elder = null;
        target.settingUserLogout = null;
        target.titleBar = null;
        target.view_avatar = null;
        target.setting_photo = null;
        target.setting_change_photo = null;
        target.setting_nickName = null;
        target.settingWechatNum = null;
        target.setting_edit_pay_pwd = null;
        target.settingBindPhone = null;
        target.settingBindZfb = null;
        target.settingBindWx = null;
        target.mine_bt_custom = null;
        target.settingTaobaoBeian = null;
        target.setting_pdd_beian = null;

        settingClearCacheView.setOnClickListener(null);
        settingClearCacheView = null;
        settingPersonalRecommendView.setOnClickListener(null);
        settingPersonalRecommendView = null;
        settingPushNoticeView.setOnClickListener(null);
        settingPushNoticeView = null;
        settingPrivacyView.setOnClickListener(null);
        settingPrivacyView = null;
        settingPermissionView.setOnClickListener(null);
        settingPermissionView = null;
        settingAboutUsView.setOnClickListener(null);
        settingAboutUsView = null;
        settingElderView.setOnClickListener(null);
        settingElderView = null;
        settingUserLogoutView.setOnClickListener(null);
        settingUserLogoutView = null;
        settingPhotoView.setOnClickListener(null);
        settingPhotoView = null;
        settingChangePhotoView.setOnClickListener(null);
        settingChangePhotoView = null;
        settingNickNameView.setOnClickListener(null);
        settingNickNameView = null;
        settingWechatNumView.setOnClickListener(null);
        settingWechatNumView = null;
        settingEditPayPwdView.setOnClickListener(null);
        settingEditPayPwdView = null;
        settingBindPhoneView.setOnClickListener(null);
        settingBindPhoneView = null;
        settingBindZfbView.setOnClickListener(null);
        settingBindZfbView = null;
        settingBindWxView.setOnClickListener(null);
        settingBindWxView = null;
        settingTaobaoBeianView.setOnClickListener(null);
        settingTaobaoBeianView = null;
        settingPddBeianView.setOnClickListener(null);
        settingPddBeianView = null;
        settingUserShareView.setOnClickListener(null);
        settingUserShareView = null;
        settingUserCollectView.setOnClickListener(null);
        settingUserCollectView = null;
        settingEditPwdView.setOnClickListener(null);
        settingEditPwdView = null;
    }
}
