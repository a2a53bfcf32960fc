/*
 * Builds a settings screen where the signed-in user edits avatar, nickname and WeChat id, binds
 * phone, WeChat and ZFB accounts, checks the beian state for platforms "1" and "4", toggles
 * privacy, personal-recommend and push switches, clears the cache and logs out. initView reads the
 * launch extra into fromIntent, and when it is 1 the elder layout hides most rows and skips the
 * network refreshes in initData and onResume. Each click in onViewClicked either opens another
 * page through ammsPageManager or starts a request whose callback updates its row, the cached user
 * in ammsUserManager, or the static beian flags. EventBus ties the screen to the rest of the app:
 * it registers in onCreate, unregisters in onDestroy, finishes on "login_out" and redraws the user
 * rows on "USER_CHANGE".
 */
package com.ixvavel.app.ui.mine.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.act.ammsElderModeActivity;
import com.belrovio.ammsBaseActivity;
import com.belrovio.ammsCommonConstant;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsCheckBeianEntity;
import com.belrovio.entity.ammsMinePageConfigEntityNew;
import com.belrovio.entity.ammsUploadEntity;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsCacheDataManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsElderManager;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.manager.ammsSPManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsCheckBeiAnUtils;
import com.belrovio.util.ammsKeyboardUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.imgselect.ammsImageSelectUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.me.iwf.photopicker.PhotoPreview;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsBindWechatEntity;
import com.ixvavel.app.entity.mine.ammsZFBInfoBean;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.manager.ammsUserUpdateManager;
import com.ixvavel.app.manager.ammsZfbManager;
import com.ixvavel.app.util.ammsWxUtils;
import com.ixvavel.app.widget.ammsItemButtonLayout;
import com.ixvavel.app.widget.ammsLongclickView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Router(path = "/android/SettingPage")
public class ammsSettingActivity extends ammsBaseActivity {

    @BindView(R.id.setting_clear_cache)
    public ammsItemButtonLayout settingClearCache;

    @BindView(R.id.setting_personal_recommend)
    public ammsItemButtonLayout settingPersonalRecommend;

    @BindView(R.id.setting_push_notice)
    public ammsItemButtonLayout setting_push_notice;

    @BindView(R.id.setting_privacy)
    public ammsItemButtonLayout settingPrivacy;

    @BindView(R.id.setting_permission)
    public ammsItemButtonLayout setting_permission;

    @BindView(R.id.setting_about_us)
    public ammsItemButtonLayout settingAboutUs;

    @BindView(R.id.setting_elder)
    public ammsItemButtonLayout setting_elder;

    @BindView(R.id.setting_user_logout)
    public TextView settingUserLogout;

    /**
     * Holds the ZFB account shown by the bind row and handed to openBindZFB. It is set by a
     * successful checkZfbStatus or rebuilt from the bind page's result in onActivityResult, and
     * stays null until one of those runs.
     */
    public ammsZFBInfoBean zfbInfo;

    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;

    @BindView(R.id.view_avatar)
    public View view_avatar;

    @BindView(R.id.setting_photo)
    public ImageView setting_photo;

    @BindView(R.id.setting_change_photo)
    public View setting_change_photo;

    @BindView(R.id.setting_nickName)
    public ammsItemButtonLayout setting_nickName;

    @BindView(R.id.setting_wechat_num)
    public ammsItemButtonLayout settingWechatNum;

    @BindView(R.id.setting_edit_pay_pwd)
    public ammsItemButtonLayout setting_edit_pay_pwd;

    @BindView(R.id.setting_bind_phone)
    public ammsItemButtonLayout settingBindPhone;

    @BindView(R.id.setting_bind_zfb)
    public ammsItemButtonLayout settingBindZfb;

    @BindView(R.id.setting_bind_wx)
    public ammsItemButtonLayout settingBindWx;

    @BindView(R.id.mine_bt_custom)
    public ammsLongclickView mine_bt_custom;

    @BindView(R.id.setting_taobao_beian)
    public ammsItemButtonLayout settingTaobaoBeian;

    public String taobaoNickname;

    @BindView(R.id.setting_pdd_beian)
    public ammsItemButtonLayout setting_pdd_beian;

    public String pddNickname;

    /**
     * Static, so the value is shared by every instance of this screen and outlives it. It is
     * written only by a checkBeian response for platform "1", and the taobao row's click reads it
     * to choose between the success page and a new check.
     */
    public static boolean taobaoBeianAuthorized;

    /**
     * Static counterpart of taobaoBeianAuthorized for platform "4". It is written by any
     * checkBeian response whose platform is not "1", and is read by the pdd row's click.
     */
    public static boolean pddBeianAuthorized;
    public static final String PAGE_NAME = "SettingActivity";
    public static final String INTENT_FROM_KEY = "INTENT_FROM";
    public static final String UNAUTHORIZED_GRANT_HINT = "未授权,点击去授权";
    public static final String UNAUTHORIZED_GRANT_HINT_ALT = "未授权,点击去授权";
    public static final String AUTHORIZED_TEXT = "已授权";
    public static final String AUTHORIZED_CANCEL_HINT = "已授权,点击取消";
    /**
     * Zero when the launch Intent has no INTENT_FROM extra. Only the value 1 switches the screen
     * into its elder layout through isElderMode.
     */
    public int fromIntent = 0;
    /**
     * Same value as the literal 823 passed to openBindZFB and tested in onActivityResult, so the
     * bind page's result is recognised by that number.
     */
    public static final int ZFB_REQUEST_CODE = 823;
    /**
     * Becomes true only when the mine-page config's avatar_nickname_switch equals "1". While it is
     * true, the avatar and nickname clicks return early and refreshUserInfo hides their edit
     * affordances.
     */
    public boolean nicknameSwitchOn;

    /**
     * In-memory copy of the stored push preference. refreshPushNoticeHint reloads it on every
     * resume, and pushNotice flips it from that loaded value.
     */
    public boolean pushNoticeOn = false;

    public static final String PUSH_NOTICE_KEY = "KEY_PUSH_NOTICE";

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_setting;
    }

    @Override
    public void initView() {
        // A missing extra yields 0, which means the standard layout.
        fromIntent = getIntent().getIntExtra(INTENT_FROM_KEY, 0);
        titleBar.setTitle("设置");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        settingAboutUs.setContentTextHint("当前版本" + ammsCommonConstants.VERSION_NAME);
        // Fills the cache row at startup. After a clear it is blanked by the dialog handler rather
        // than measured again.
        loadCacheSize();
        refreshPayPwdVisibility();

        // The listener posts a "superMan" event on the default EventBus when ammsLongclickView
        // triggers it; the 5 is passed to that view unchanged.
        mine_bt_custom.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ammsEventBusBean("superMan"));
            }
        }, 5);
        // This title follows the app-wide mode kept by ammsElderManager, which is separate from
        // this screen's isElderMode check on fromIntent.
        setting_elder.setTitleText(ammsElderManager.isElderMode()?"长辈版":"标准版");

        // Each level of the config may be null. TextUtils.equals also treats a null switch value
        // as not "1", so nicknameSwitchOn stays false unless the value is exactly "1".
        ammsMinePageConfigEntityNew config = ammsAppConfigManager.getInstance().getMinePageConfig();
        if (config != null) {
            ammsMinePageConfigEntityNew.CfgBean cfg = config.getCfg();
            if (cfg != null) {
                String switchVal = cfg.getAvatar_nickname_switch();
                if (TextUtils.equals(switchVal, "1")) {
                    this.nicknameSwitchOn = true;
                }
            }
        }
        // The elder layout keeps only rows such as cache, recommendation, push and permission. The
        // list also hides setting_edit_pwd, which has a click case but no bound field.
        if (isElderMode()) {
            hideViews(R.id.view_avatar, R.id.setting_nickName, R.id.setting_wechat_num, R.id.setting_edit_pwd,
                    R.id.setting_bind_phone, R.id.setting_edit_pay_pwd, R.id.setting_bind_zfb, R.id.setting_bind_wx,
                    R.id.setting_taobao_beian, R.id.setting_pdd_beian, R.id.setting_elder, R.id.setting_privacy,
                    R.id.setting_user_logout, R.id.setting_about_us);
        }
        initPages();
    }

    @Override
    public void initData() {
        // The ZFB row is hidden in the elder layout, so its status request is skipped there.
        if (!isElderMode()) {
            checkZfbStatus();
        }
        // Reads the stored recommendation switch so the row hint and the shared flag in
        // ammsCommonConstant agree from the first frame.
        refreshPersonalRecommendHint();
    }

    public final boolean isElderMode() {
        // True only for fromIntent 1; 0, the missing-extra default, or any other value gives the
        // standard layout.
        return this.fromIntent == 1;
    }
    @OnClick({2131363878, 2131363881, 2131363875, 2131363882, 2131363879, 2131363876, 2131363888, 2131363887, 2131363884, 2131363883, 2131363867, 2131363868, 2131363869, 2131363872, 2131363866, 2131363880, 2131363870, 2131363886, 2131363873, 2131363874, 2131363877})
    public void onViewClicked(View v) {
        // Read once and shared by the branches below. Those that call getters on it expect a
        // signed-in user whose info is present.
        ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
        switch (v.getId()) {

             case R.id.setting_user_logout:
                showLogoutDialog();
                break;

            case R.id.setting_about_us:
                ammsPageManager.openAboutUs(this.mContext);
                break;

            case R.id.setting_bind_phone:
                // An empty or null mobile sends the user to openEditPhone with mode 0 first. The
                // ZFB, pay-password and password rows use the same gate before their own pages.
                if (TextUtils.isEmpty(userInfo.getMobile())) {
                    ammsPageManager.openEditPhone(this.mContext, 0);
                } else {
                    ammsPageManager.openCheckPhone(this.mContext);
                }
                break;
            case R.id.setting_bind_wx:
                // Without a bound phone the WeChat row does nothing. With one, an unbound account
                // starts authorisation, and a bound one asks for confirmation before unbinding.
                String phone = ammsUserManager.getInstance().getUserInfo().getMobile();
                if (!TextUtils.isEmpty(phone)) {
                    if (!isWxBound()) {
                        authorizeWechat();
                    } else {
                        ammsDialogManager.getInstance(this.mContext).showRemoveBindWX(new ammsDialogManager.OnSingleClickListener() {
                            @Override
                            public void onClick() {
                                unbindWechat();
                            }
                        });
                    }
                }
                break;
            case R.id.setting_bind_zfb:
                if (TextUtils.isEmpty(userInfo.getMobile())) {
                    ammsPageManager.openEditPhone(this.mContext, 0);
                } else {
                    // The result comes back through onActivityResult under 823, where the returned
                    // account fields are copied into zfbInfo.
                    ammsPageManager.openBindZFB(this.mContext, 1, this.zfbInfo, 823);
                }
                break;
            case R.id.setting_change_photo:
                // When the config locks avatar and nickname, the tap is swallowed.
                if (this.nicknameSwitchOn) {
                    return;
                }
                getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        ammsImageSelectUtils.getInstance().selectImage(mContext, 1, new ArrayList<>(), new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> results) {
                                List<String> newPaths = new ArrayList<>();
                                if (null != results && !results.isEmpty()) {
                                    for (LocalMedia item : results) {
                                        newPaths.add(ammsImageSelectUtils.getInstance().getPath(item));
                                    }
                                }
                                // Only the first selected path is used. It is shown locally before
                                // the upload so the new picture appears at once, and uploadAvatar
                                // then replaces it with the server copy.
                                if (!newPaths.isEmpty()) {
                                    String uploadAvatarPath = newPaths.get(0);
                                    ammsImageLoader.loadImage(mContext, setting_photo, uploadAvatarPath, R.drawable.ic_pic_default);
                                    uploadAvatar(uploadAvatarPath);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        }, true, 200, 200);
                    }
                });
                break;
            case R.id.setting_clear_cache:
                ammsDialogManager.getInstance(this.mContext).showConfirmDialog("提示", "您确定要清理缓存吗？", "取消", "确定", new ammsDialogManager.OnClickListener() {
                    @Override
                    public void onRightClick() {
                        // Clears the cache only after the right button is pressed; the row is then
                        // blanked instead of measured again.
                        ammsCacheDataManager.clearAllCache(mContext);
                        settingClearCache.setContentText("");
                    }

                    @Override
                    public void onLeftClick() {

                    }
                });
                break;
            case R.id.setting_edit_pay_pwd:
                if (TextUtils.isEmpty(userInfo.getMobile())) {
                    ammsPageManager.openEditPhone(this.mContext, 0);
                } else {
                    ammsPageManager.openEditPayPwd(this.mContext);
                }
                break;
            case R.id.setting_edit_pwd:
                if (TextUtils.isEmpty(userInfo.getMobile())) {
                    ammsPageManager.openEditPhone(this.mContext, 0);
                } else {
                    ammsPageManager.openEditPwd(this.mContext);
                }
                break;
            case R.id.setting_elder:
                startActivity(new Intent(this.mContext, ammsElderModeActivity.class));
                break;
            case R.id.setting_nickName:
                if (this.nicknameSwitchOn) {
                    return;
                }
                editNickname();
                break;
            case R.id.setting_pdd_beian:
                // Platform 4 is used consistently here: the success page, the pre-check and the
                // follow-up checkBeian("4") all take it. onPass re-reads the server state, which
                // is what updates pddBeianAuthorized and the row.
                if (pddBeianAuthorized) {
                    ammsPageManager.openBeianSuccess(this.mContext, this.pddNickname, 4);
                } else {
                    ammsCheckBeiAnUtils.getInstance().checkBeiAn(this.mContext, 4, new ammsCheckBeiAnUtils.BeiAnListener() {
                        @Override
                        public boolean shouldSkip() {
                            return false;
                        }

                        @Override
                        public void showLoading() {
                            ammsSettingActivity.this.showProgressDialog();
                        }

                        @Override
                        public void dismissLoading() {
                            ammsSettingActivity.this.dismissProgressDialog();
                        }

                        @Override
                        public void onPass() {
                            checkBeian("4");
                        }
                    });
                }
                break;
            case R.id.setting_permission:
                ammsPageManager.openPermissionSetting(this.mContext);
                break;
            case R.id.setting_personal_recommend:
                personalRecommend();
                break;
            case R.id.setting_photo:
                ArrayList<String> paths = new ArrayList<>();
                // nullToEmpty guarantees the preview list holds one non-null entry even when no
                // avatar is set.
                paths.add(ammsStringUtils.nullToEmpty(userInfo.getAvatar()));
                PhotoPreview.builder().setPhotos(paths).setShowDeleteButton(false).setCurrentItem(0).start(this);
                break;
            case R.id.setting_privacy:
                // Toggles between 1 and -1. For example, a stored privacy_order of 0 or -1 sends
                // 1, and a stored 1 sends -1.
                if (userInfo.getPrivacy_order() == 1) {
                    updatePrivacyOrder(-1);
                } else {
                    updatePrivacyOrder(1);
                }
                break;
            case R.id.setting_push_notice:
                pushNotice();
                break;
            case R.id.setting_taobao_beian:
                // The taobao row follows the same shape as the pdd row, but its pre-check is
                // checkBeiAnDefault and the follow-up queries platform "1".
                if (taobaoBeianAuthorized) {
                    ammsPageManager.openBeianSuccess(this.mContext, this.taobaoNickname, 1);
                } else {
                    ammsCheckBeiAnUtils.getInstance().checkBeiAnDefault(this.mContext, new ammsCheckBeiAnUtils.BeiAnListener() {
                        @Override
                        public boolean shouldSkip() {
                            return false;
                        }

                        @Override
                        public void showLoading() {
                            ammsSettingActivity.this.showProgressDialog();
                        }

                        @Override
                        public void dismissLoading() {
                            ammsSettingActivity.this.dismissProgressDialog();
                        }

                        @Override
                        public void onPass() {
                            checkBeian("1");
                        }
                    });
                }
                break;
            case R.id.setting_user_collect:
                ammsPageManager.openUserAgreement(this.mContext, "plistCollect");
                break;

            case R.id.setting_user_share:
                ammsPageManager.openUserAgreement(this.mContext, "plistShare");
                break;
            case R.id.setting_wechat_num:
                editWechatId();
                break;
        }
    }

    public final boolean isWxBound() {
        // Only the exact string "1" counts as bound; null, "0" or any other value reads as
        // unbound.
        return TextUtils.equals(ammsUserManager.getInstance().getUserInfo().getWx_bind(), "1");
    }

    /**
     * The broadcast "login_out" reaches this screen's own onEventChange as well, and the explicit
     * finish after opening the login page closes it either way.
     */
    public final void logout() {
        ammsToastUtils.showMessage(this.mContext, "退出成功");
        ammsUserManager.getInstance().logout();
        EventBus.getDefault().post(new ammsEventBusBean("login_out"));
        ammsPageManager.openLogin(this.mContext);
        finish();
    }

    public final void bindWechat(String token) {
        // The token argument is the JSON that authorizeWechat builds from the platform info map.
        // On success only the cached user is refreshed; the row text is redrawn by refreshUserInfo
        // on the next resume or "USER_CHANGE" event.
        ammsNetManager.getInstance().createService(ammsNetApi.class).mobileBindWx(token).enqueue(new ammsNewSimpleHttpCallback<ammsBindWechatEntity>(this.mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsToastUtils.showMessage(ammsSettingActivity.this.mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsBindWechatEntity entity) {
                ammsUserManager.getInstance().refreshUserInfo();
                ammsToastUtils.showMessage(ammsSettingActivity.this.mContext, "绑定成功");
            }
        });
    }

    public final void checkBeian(String platform) {
        // Platform "1" updates the taobao row and any other string updates the pdd row. For
        // example, checkBeian("4") answered with need_beian 2 sets pddBeianAuthorized to false and
        // shows the grant hint, while need_beian 0 sets it true, shows AUTHORIZED_TEXT and stores
        // the returned nickname.
        ammsNetManager.getInstance().getApi().checkBeian(platform).enqueue(new ammsNewSimpleHttpCallback<ammsCheckBeianEntity>(this.mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
            }

            @Override
            public void onEntityReceived(ammsCheckBeianEntity entity) {
                super.onEntityReceived(entity);
                int need_beian = entity.getNeed_beian();
                if (TextUtils.equals(platform, "1")) {
                    if (need_beian == 0) {
                        taobaoBeianAuthorized = true;
                        settingTaobaoBeian.setContentText(AUTHORIZED_TEXT);

                        ammsSettingActivity.this.taobaoNickname = entity.getTb_nickname();
                    } else {
                        taobaoBeianAuthorized = false;
                        settingTaobaoBeian.setContentText(UNAUTHORIZED_GRANT_HINT);
                    }
                } else {
                    if (need_beian == 0) {
                        pddBeianAuthorized = true;
                        setting_pdd_beian.setContentText(AUTHORIZED_TEXT);

                        ammsSettingActivity.this.pddNickname = entity.getTb_nickname();
                    } else {
                        pddBeianAuthorized = false;
                        setting_pdd_beian.setContentText(UNAUTHORIZED_GRANT_HINT);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Zero is Activity.RESULT_CANCELED, so a backed-out bind page changes nothing.
        if (resultCode == 0) {
            return;
        }
        // Creates zfbInfo lazily so the next openBindZFB call receives the account, name and id
        // card just entered.
        if (requestCode == 823 && data != null) {
            String account = data.getStringExtra("INTENT_ACCOUNT");
            String realName = data.getStringExtra("INTENT_NAME");
            String idCard = data.getStringExtra("INTENT_ID_CARD");

            settingBindZfb.setContentTextHint("已绑定");
            if (this.zfbInfo == null) {
                this.zfbInfo = new ammsZFBInfoBean();
            }
            this.zfbInfo.setAccount(account);
            this.zfbInfo.setName(realName);
            this.zfbInfo.setId_card(idCard);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens here and is undone in onDestroy, so onEventChange only receives
        // events while this instance exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideKeyboard();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // PAGE_NAME labels this screen for ammsStatisticsManager; onResume reports the matching
        // start.
        ammsStatisticsManager.onPause(this.mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(this.mContext, PAGE_NAME);
        // Runs on every return, so edits made on the phone, password or beian pages appear without
        // a manual refresh. The elder layout hides these rows and skips the requests.
        if (!isElderMode()) {
            refreshUserInfo();
            checkBeian("1");
            checkBeian("4");
        }
        // Always runs because the push row stays visible in both layouts.
        refreshPushNoticeHint();
    }

    public final void refreshUserInfo() {
        ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
        // nullToEmpty keeps null fields from reaching the image loader and text rows; an empty
        // avatar falls back to the default drawable.
        ammsImageLoader.loadImage(this.mContext, setting_photo, ammsStringUtils.nullToEmpty(userInfo.getAvatar()), R.drawable.ammsicon_user_photo_default);
        setting_nickName.setContentText(ammsStringUtils.nullToEmpty(userInfo.getNickname()));
        settingWechatNum.setContentText(ammsStringUtils.nullToEmpty(userInfo.getWechat_id()));
        updatePhoneAndWx(userInfo);
        String wx = ammsStringUtils.nullToEmpty(userInfo.getWechat_nickname());
        // A bound account with no WeChat nickname still shows a non-empty hint; an unbound one
        // always shows the unbound text.
        if (TextUtils.isEmpty(wx)) {
            wx = "已绑定";
        }
        settingBindWx.setContentTextHint(!isWxBound() ? "未绑定" : wx);
        settingPrivacy.setContentTextHint(userInfo.getPrivacy_order() == 1 ? "已开启" : "未开启");
        // INVISIBLE keeps the layout space of the hidden views, so the rows do not shift when the
        // lock is on. Nothing here makes them visible again.
        if (this.nicknameSwitchOn) {
            this.setting_change_photo.setVisibility(View.INVISIBLE);

            this.setting_nickName.getArrowView().setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventChange(Object eventBean) {
        // Every posted object reaches this subscriber; only ammsEventBusBean types "login_out" and
        // "USER_CHANGE" act, and ThreadMode.MAIN lets both touch views directly.
        if (eventBean instanceof ammsEventBusBean) {
            String type = ((ammsEventBusBean) eventBean).getType();
            switch (type) {
                case "login_out":
                    finish();
                    break;
                case "USER_CHANGE":
                    refreshUserInfo();
                    break;
            }
        }
    }

    public final void hideKeyboard() {
        ammsKeyboardUtils.hideSoftInput(this.mContext);
    }

    public final void showLogoutDialog() {
        ammsDialogManager.getInstance(this.mContext)
                .showConfirmDialog("提示", "确定要退出登录吗?",
                        "取消", "确定", new ammsDialogManager.OnClickListener() {
                            @Override
                            public void onRightClick() {
                                // Both callbacks call logout, so the local sign-out happens
                                // whether the server call succeeds or fails. The error override
                                // skips super, so no error toast appears before leaving.
                                ammsNetManager.getInstance().createService(ammsNetApi.class).logout("")
                                        .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                                            @Override
                                            public void showErrorToast(int code, String msg) {
                                                logout();
                                            }

                                            @Override
                                            public void onEntityReceived(ammsBaseEntity entity) {
                                                super.onEntityReceived(entity);
                                                logout();
                                            }
                                        });
                            }

                            @Override
                            public void onLeftClick() {

                            }
                        });
    }

    /**
     * Empty strings stand for fields left unchanged, so callers pass only the one they edit. For
     * example, editNickname sends ("", name, "") and uploadAvatar sends (url, "", ""). The
     * progress dialog is dismissed on both outcomes.
     */
    public final void updateUserInfo(String avatar, String nickname, String wechatId) {
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).updateProfile(avatar, "", nickname, "", wechatId).enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(this.mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsSettingActivity.this.dismissProgressDialog();
                ammsToastUtils.showMessage(ammsSettingActivity.this.mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsBaseEntity entity) {
                super.onEntityReceived(entity);
                ammsSettingActivity.this.dismissProgressDialog();
                ammsUserManager.getInstance().refreshUserInfo();
                ammsToastUtils.showMessage(ammsSettingActivity.this.mContext, "保存成功");
            }
        });
    }

    public final void unbindWechat() {
        showProgressDialog();
        // On success the row hint is set to unbound directly, and the toast shows the server's
        // rsp_msg rather than fixed text.
        ammsNetManager.getInstance().createService(ammsNetApi.class).unbindWx("").enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(this.mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsSettingActivity.this.dismissProgressDialog();
                ammsToastUtils.showMessage(ammsSettingActivity.this.mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsBaseEntity entity) {
                ammsSettingActivity.this.dismissProgressDialog();
                ammsUserManager.getInstance().refreshUserInfo();
                settingBindWx.setContentTextHint("未绑定");

                ammsToastUtils.showMessage(ammsSettingActivity.this.mContext, entity.getRsp_msg());
            }
        });
    }

    public final void uploadAvatar(String filePath) {
        // Works in two requests: the file goes up under the "avatar" field, and the returned full
        // URL is then saved to the profile through updateUserInfo. An upload failure stops before
        // any profile change.
        ammsNetManager.getInstance().uploadFile("avatar", new File(filePath), new ammsNewSimpleHttpCallback<ammsUploadEntity>(this.mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsToastUtils.showMessage(ammsSettingActivity.this.mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsUploadEntity entity) {
                super.onEntityReceived(entity);
                String url = entity.getUrl_full();
                ammsImageLoader.loadImage(ammsSettingActivity.this.mContext, setting_photo, url, R.drawable.ic_pic_default);
                updateUserInfo(url, "","");

            }
        });
    }

    public void authorizeWechat() {
        // Only onComplete acts: the returned map becomes the JSON token for bindWechat. Errors and
        // cancellations leave the row as it was.
        UMShareAPI.get(this.mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {}

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                bindWechat(ammsWxUtils.buildWxUserJson(map));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {}

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {}
        });
    }

    public final void updatePrivacyOrder(final int orderType) {
        showProgressDialog();
        // On success the new value is written into the cached user and persisted through
        // ammsUserUpdateManager, so the next tap's privacy_order check toggles from it. An
        // orderType of 1 shows "on" and any other value shows "off".
        ammsNetManager.getInstance().createService(ammsNetApi.class).updatePrivacyOrder(orderType).enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(this.mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsSettingActivity.this.dismissProgressDialog();
            }

            @Override
            public void onEntityReceived(ammsBaseEntity entity) {
                super.onEntityReceived(entity);
                ammsSettingActivity.this.dismissProgressDialog();
                ammsUserEntity userEntity = ammsUserManager.getInstance().getUserEntity();
                ammsUserEntity.UserInfo user = ammsUserManager.getInstance().getUserInfo();
                user.setPrivacy_order(orderType);
                userEntity.setUserinfo(user);
                ammsUserUpdateManager.updateUser(userEntity);
                settingPrivacy.setContentTextHint(orderType == 1 ? "已开启" : "未开启");

                // A plain AlertDialog explains the result: with 1, the user's upline can no longer
                // see order item details; otherwise they may see them.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("温馨提醒");
                if (orderType == 1) {
                    builder.setMessage("隐私保护已开启，您的上级将无法查看您的具体订单商品信息");
                } else {
                    builder.setMessage("未开启隐私保护您的上级可能会查看到您的订单商品信息哦~");
                }
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
    }

    public final void loadCacheSize() {
        try {
            // Any failure while measuring shows an empty row instead of crashing the screen.
            String cacheSize = ammsCacheDataManager.getTotalCacheSize(this.mContext);
            this.settingClearCache.setContentText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
            this.settingClearCache.setContentText("");
        }
    }

    public final void personalRecommend() {
        // The stored switch defaults to false. Turning it off updates the hint at once, but the
        // "EventPersonalRecommend" event is posted only when the confirm button is pressed. The
        // empty left text leaves one usable button in both dialogs.
        if (ammsSPManager.getInstance().getBoolean("KEY_PERSONAL_RECOMMEND_SWITCH", false)) {
            ammsSPManager.getInstance().putBoolean("KEY_PERSONAL_RECOMMEND_SWITCH", false);
            refreshPersonalRecommendHint();

            ammsDialogManager.getInstance(this.mContext).showConfirmDialog("个性化推荐已关闭", "关闭后，将无法根据您的兴趣爱好、日常购买习惯为您推荐店铺或商品。", "",
                    "确定", new ammsDialogManager.OnClickListener() {
                        @Override
                        public void onRightClick() {
                            EventBus.getDefault().post(new ammsEventBusBean("EventPersonalRecommend"));
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    });
        } else {
            ammsSPManager.getInstance().putBoolean("KEY_PERSONAL_RECOMMEND_SWITCH", true);
            refreshPersonalRecommendHint();

            ammsDialogManager.getInstance(this.mContext).showConfirmDialog("提示", "个性化推荐已开启", "", "确定",
                    new ammsDialogManager.OnClickListener() {
                        @Override
                        public void onRightClick() {

                        }

                        @Override
                        public void onLeftClick() {

                        }
                    });
        }
    }

    public final void refreshPayPwdVisibility() {
        try {
            // 获取支付宝支付密码开关配置
            ammsMinePageConfigEntityNew config = ammsAppConfigManager.getInstance()
                    .getMinePageConfig();
            // Any null along config, cfg or the call chain lands in the empty catch, and the row
            // keeps the visibility set in its layout.
            int pwdSwitch = config.getCfg()
                    .getAlipay_pwd_switch();

            // pwdSwitch == 0 表示显示支付密码
            if (pwdSwitch == 0) {
                setting_edit_pay_pwd.setVisibility(View.VISIBLE);
            } else {
                // 其他值隐藏支付密码
                setting_edit_pay_pwd.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // 可能的空指针异常：config、cfg 等可能为 null
        }
    }
    /**
     * Each id must exist in this layout, since findViewById's result is used without a check.
     */
    public final void hideViews(int... ids) {
        for (int id : ids) {
            findViewById(id)
                    .setVisibility(View.GONE);
        }
    }

    public final void checkZfbStatus() {
        // The result arrives through the listener: success stores the info for the bind page and
        // shows the bound hint, and failure shows the unbound hint.
        new ammsZfbManager(this.mContext, new ammsZfbManager.OnCheckListener() {
            @Override
            public void onCheckFail() {
                settingBindZfb.setContentTextHint("未绑定");
            }

            @Override
            public void onCheckSuccess(ammsZFBInfoBean zbfInfo) {
                zfbInfo = zbfInfo;
                settingBindZfb.setContentTextHint("已绑定");
            }
        });
    }

    public final void updatePhoneAndWx(ammsUserEntity.UserInfo user) {
        String mobile = user.getMobile();
        if (TextUtils.isEmpty(mobile)) {
            settingBindPhone.setContentTextHint("未绑定");

            settingBindWx.setVisibility(View.VISIBLE);
        } else {
            settingBindWx.setVisibility(View.VISIBLE);
            // Only 11-character numbers are masked; for example "13812345678" becomes "138" +
            // "****" + "5678". Any other length is shown unchanged.
            if (mobile.length() == 11) {
                mobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
            }
            settingBindPhone.setContentTextHint(mobile);
        }
        // Runs after both branches so the config switch can hide the WeChat row even though each
        // branch made it visible.
        if (ammsAppConfigManager.getInstance().shouldHideWxBind()) {
            settingBindWx.setVisibility(View.GONE);

        }
    }

    public final void resetWxBind() {
        ammsUserEntity userEntity = ammsUserManager.getInstance().getUserEntity();
        ammsUserEntity.UserInfo user = ammsUserManager.getInstance().getUserInfo();
        user.setWx_bind("0");
        userEntity.setUserinfo(user);
        ammsUserUpdateManager.updateUser(userEntity);
    }

    public final void editNickname() {
        ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
        // The nickname dialog opens prefilled with the current value, and its confirm sends only
        // that field through updateUserInfo.
        if (userInfo != null) {
            ammsDialogManager.getInstance(this.mContext).showEditNicknameDialog(userInfo.getNickname(), new ammsDialogManager.OnEditInfoClickListener() {
                @Override
                public void onConfirm(String content) {
                    updateUserInfo("", content, "");
                }
            });
        }
    }

    public final void editWechatId() {
        ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
        // Same flow as editNickname but for the WeChat id, sent as updateUserInfo's third
        // argument.
        if (userInfo != null) {
            ammsDialogManager.getInstance(this.mContext).showEditWechatDialog(userInfo.getWechat_id(), new ammsDialogManager.OnEditInfoClickListener() {
                @Override
                public void onConfirm(String content) {
                    updateUserInfo("", "", content);
                }
            });
        }
    }

    public final void refreshPersonalRecommendHint() {
        boolean personalRecommendOn = ammsSPManager.getInstance().getBoolean("KEY_PERSONAL_RECOMMEND_SWITCH", false);
        settingPersonalRecommend.setContentTextHint(personalRecommendOn ? "已开启" : "已关闭");
        // Copies the stored switch into the static ammsCommonConstant.personalRecommendEnabled so
        // other code can read it without touching preferences.
        ammsCommonConstant.personalRecommendEnabled = personalRecommendOn;
    }

    public final void pushNotice() {
        // Flips the value loaded by the last refreshPushNoticeHint, stores it, and reloads it so
        // the field and hint match what was saved.
        pushNoticeOn = !pushNoticeOn;
        ammsSPManager.getInstance().putBoolean(PUSH_NOTICE_KEY, pushNoticeOn);
        refreshPushNoticeHint();
    }

    public final void refreshPushNoticeHint() {
        // The app config's ad_message_push_status of "1" is only the default. Once pushNotice has
        // written PUSH_NOTICE_KEY, the stored value wins.
        boolean defaultEnabled = TextUtils.equals(ammsAppConfigManager.getInstance().getAppCfg().getAd_message_push_status(), "1");
        pushNoticeOn = ammsSPManager.getInstance().getBoolean(PUSH_NOTICE_KEY, defaultEnabled);
        setting_push_notice.setContentTextHint(pushNoticeOn ? "已开启" : "已关闭");

    }

    public final void initPages() {
        initStep1();
        initStep2();
        initStep11();
        initStep12();
        initStep13();
        initStep14();
        initStep15();
        initStep16();
        initStep17();
        initStep18();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
        initStep9();
        initStep10();
    }

    public final void initStep1() {}

    public final void initStep2() {}
    public final void initStep3() {}
    public final void initStep4() {}
    public final void initStep5() {}
    public final void initStep6() {}

    public final void initStep7() {}

    public final void initStep8() {}
    public final void initStep9() {}
    public final void initStep10() {}

    public final void initStep11() {}

    public final void initStep12() {}

    public final void initStep13() {}

    public final void initStep14() {}
    public final void initStep15() {}

    public final void initStep16() {}

    public final void initStep17() {}

    public final void initStep18() {}

    public final boolean isPageEnabled() {
        return true;
    }
}
