/*
 * Checks with the server whether a platform requires the beian step before the user can continue,
 * and walks the user through it. The entry points are showBeianInfo, checkBeiAnType (with its
 * wrappers checkBeiAn and checkBeiAnDefault) and checkBeiAnSimple. Each entry point stores its
 * context in the shared singleton's contextRef and then calls checkBeian. The response either ends
 * in BeiAnListener.onPass or shows a tip dialog through showBeiAnTip. Confirming that dialog
 * starts an Alibc login followed by TopAuth authorization (types 1 and 2), or opens a beian URL
 * (other types). showBeiAnTip, login and showAuthDialog all read contextRef, so an entry point
 * must have set it first.
 */
package com.belrovio.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.belrovio.R;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsBeianInfoBean;
import com.belrovio.entity.ammsCheckBeianEntity;
import com.belrovio.manager.ammsAlibcManager;
import com.belrovio.manager.ammsCbPageManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsReYunManager;
import com.belrovio.util.duoduojinbao.ammsDuoJinBaoUtil;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ali.auth.third.core.MemberSDK;
import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.login.LoginService;
import com.randy.alibcextend.auth.AuthCallback;
import com.randy.alibcextend.auth.TopAuth;

import java.lang.ref.WeakReference;

/**
 * 检测App备案
 */
public class ammsCheckBeiAnUtils {

    /**
     * Every caller gets the same eagerly created instance, so contextRef and dialog are shared by
     * all callers.
     */
    public static ammsCheckBeiAnUtils getInstance() {
        return InstanceFactory.get2();
    }

    /**
     * Each entry point replaces this reference, and pending network and dialog callbacks read it
     * when they fire. A newer call therefore redirects toasts and dialogs of an older, still
     * pending call to the newer context.
     */
    public WeakReference<Context> contextRef;

    public static class InstanceFactory {
        /**
         * Created as soon as InstanceFactory is loaded, and never replaced.
         */
        public static ammsCheckBeiAnUtils instance = new ammsCheckBeiAnUtils();

        public static ammsCheckBeiAnUtils get2() {
            return instance;
        }
    }

    /**
     * Used only internally by login(), which maps the Alibc login callback onto these two methods.
     */
    public interface LoginListener {
        void onLoginSuccess();

        void onLoginFailure();
    }

    public interface ShowDialogListener {
        void onDialogShown();
    }

    /**
     * Call order in checkBeiAnType: shouldSkip is checked first. showLoading runs before the
     * request and dismissLoading runs on either a response or an error. onPass runs when no beian
     * is needed, or after authorization succeeds.
     */
    public interface BeiAnListener {
        void showLoading();

        boolean shouldSkip();

        void onPass();

        void dismissLoading();
    }

    /**
     * No-op defaults. Because shouldSkip returns false, the server check always runs for types
     * that need it.
     */
    public static class SimpleBeiAnListener implements BeiAnListener {
        @Override
        public void showLoading() {
        }

        @Override
        public boolean shouldSkip() {
            return false;
        }

        @Override
        public void onPass() {
        }

        @Override
        public void dismissLoading() {
        }
    }

    /**
     * Holds the dialog most recently returned by showBeiAnTip. It is null until a tip is shown and
     * is overwritten by each new tip.
     */
    public Dialog dialog;

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * 根据备案信息弹出备案提示
     */
    public void showBeianInfo(Context context, ammsBeianInfoBean infoBean){
        // Shows the tip from beian info that was already fetched, with no network request. It
        // returns silently when the context or the bean is null.
        contextRef = new WeakReference<>(context);
        if(contextRef.get() == null){
            return;
        }
        if(infoBean == null){
            return;
        }
        // The parsed platform value picks the confirm action in showBeiAnTip, just as the type
        // does in checkBeiAnType.
        int type = ammsStringUtils.parseIntSafe(infoBean.getPlatform());
        showBeiAnTip(type,infoBean.getBeian_url());
    }

    /**
     * Same as checkBeiAnType with isDefault true and no dialog listener, so a required beian shows
     * the built-in tip dialog.
     */
    public void checkBeiAn(Context context, int type, BeiAnListener listener) {
        // 默认是检测的，如果不需要检测可以用重载方法
        checkBeiAnType(context, type, true, listener, null);
    }

    /**
     * Alibc is initialized up front when enabled, so that a later login on confirm can use it.
     */
    public void checkBeiAnType(final Context context, final int type, final boolean isDefault, final BeiAnListener listener, final ShowDialogListener dialogListener) {
        if (ammsCommonConstants.isAlibcEnabled) {
            ammsAlibcManager.getInstance(context).init();
        }

        contextRef = new WeakReference<>(context);
        // 只有 1、2、4、9 类型需要检测备案
        if (type != 1 && type != 2 && type != 4 && type != 9) {
            if (listener != null) {
                listener.onPass();
                markBeiAnChecked(type);
            }
            return;
        }

        // A skip answer passes before any loading indicator or request, and still marks types 1
        // and 2 as checked.
        if (listener != null && listener.shouldSkip()) {
            listener.onPass();
            markBeiAnChecked(type);
            return;
        }

        if (listener != null) {
            listener.showLoading();
        }
        // The value sent to the server collapses types 1 and 2 into "1". For example, type 2 sends
        // "1", type 4 sends "4" and type 9 sends "9".
        String mType = "1";
        if (type == 4) {
            mType = "4";
        } else if (type == 9) {
            mType = "9";
        }
        ammsNetManager.getInstance().getApi().checkBeian(mType)
                .enqueue(new ammsNewSimpleHttpCallback<ammsCheckBeianEntity>(contextRef.get()) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        // On error, loading is dismissed and the message is shown as a toast, but
                        // onPass is never called, so the caller's flow stops here.
                        super.showErrorToast(code, msg);
                        if (listener != null) {
                            listener.dismissLoading();
                        }
                        if (contextRef.get() != null) {
                            ammsToastUtils.showMessage(contextRef.get(), msg);
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsCheckBeianEntity entity) {
                        super.onEntityReceived(entity);
                        if (listener != null) {
                            listener.dismissLoading();
                        }
                        // A need_beian value of 0 means no beian is required. The listener passes
                        // and types 1 and 2 are flagged as checked.
                        if (entity.getNeed_beian() == 0) {
                            if (listener != null) {
                                listener.onPass();
                                markBeiAnChecked(type);
                            }
                            return;
                        }

                        // The context may be gone by the time the async response arrives. In that
                        // case nothing is shown and the listener never passes.
                        Context mContext = contextRef.get();
                        if (mContext == null) {
                            return;
                        }

                        if (dialogListener != null) {
                            dialogListener.onDialogShown();
                        }
                        // With isDefault false, the caller is told a dialog is due through
                        // dialogListener but no tip is shown, leaving the UI to the caller.
                        if (!isDefault) {
                            return;
                        }
                        // The confirm action for type 4 may call openJinbaoUrl, so the DuoJinBao
                        // helper is initialized here if it is not already.
                        if (type == 4) {
                            showBeiAnTip(type, pickPddUrl(mContext, entity.getBeian_urls().getSchema_url(), entity.getBeian_urls().getShort_url()));
                            if (!ammsDuoJinBaoUtil.initSuccess) {
                                ammsDuoJinBaoUtil.init(mContext, null);
                            }
                        } else if (type == 9) {
                            // For type 9, the deeplink is used when the app is installed and the
                            // link is non-empty; otherwise the plain URL is used.
                            showBeiAnTip(type, pickVipshopUrl(mContext, entity.getBeian_urls().getDeeplinkUrl(), entity.getBeian_urls().getUrl()));
                        } else {
                            // Types 1 and 2 pass beian_url only nominally, because confirming
                            // their tip logs in and authorizes instead of opening a URL.
                            showBeiAnTip(type, entity.getBeian_url());
                        }
                    }
                });
    }

    public void checkBeiAnDefault(Context mContext, BeiAnListener listener) {
        // Type 1 is the Taobao path, which ends in login and authorization.
        checkBeiAn(mContext, 1, listener);
    }

    /**
     * 检测备案后登录淘宝，需要备案时再弹出授权
     */
    public void checkBeiAnSimple(Context context, BeiAnListener listener) {
        // Unlike checkBeiAnType, this always queries "1", never marks the check as done and shows
        // no tip dialog. It logs in directly in both outcomes. With need 0, a successful login
        // calls onPass. Otherwise a successful login opens the auth dialog, whose server bind
        // calls onPass.
        if (ammsCommonConstants.isAlibcEnabled) {
            ammsAlibcManager.getInstance(context).init();
        }

        contextRef = new WeakReference<>(context);
        if (listener != null && listener.shouldSkip()) {
            listener.onPass();
            return;
        }

        if (listener != null) {
            listener.showLoading();
        }
        ammsNetManager.getInstance().getApi().checkBeian("1")
                .enqueue(new ammsNewSimpleHttpCallback<ammsCheckBeianEntity>(contextRef.get()) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        if (listener != null) {
                            listener.dismissLoading();
                        }
                        if (contextRef.get() != null) {
                            ammsToastUtils.showMessage(contextRef.get(), msg);
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsCheckBeianEntity entity) {
                        super.onEntityReceived(entity);
                        if (listener != null) {
                            listener.dismissLoading();
                        }
                        if (entity.getNeed_beian() == 0) {
                            login(new LoginListener() {
                                @Override
                                public void onLoginSuccess() {
                                    if (listener != null) {
                                        listener.onPass();
                                    }
                                }

                                @Override
                                public void onLoginFailure() {
                                    if (contextRef.get() != null) {
                                        ammsToastUtils.showMessage(contextRef.get(), "授权登录失败");
                                    }
                                }
                            });
                        } else {
                            // Stops before login when the context is gone, so no login attempt is
                            // made for a dead screen.
                            if (contextRef.get() == null) {
                                return;
                            }
                            login(new LoginListener() {
                                @Override
                                public void onLoginSuccess() {
                                    showAuthDialog(listener);
                                }

                                @Override
                                public void onLoginFailure() {
                                    if (contextRef.get() != null) {
                                        ammsToastUtils.showMessage(contextRef.get(), "授权登录失败");
                                    }
                                }
                            });
                        }

                    }
                });
    }

    /**
     * Vipshop备案
     */
    public final String pickVipshopUrl(Context context, String schemaUrl, String shortUrl) {
        // The schema URL is used only when Vipshop is installed and the URL is non-empty;
        // otherwise shortUrl is used. For example, installed with schema "" returns shortUrl. An
        // empty result is handled later by openBeiAnUrl's toast.
        boolean installApp = ammsAppCheckUtils.isAppInstalled(context, ammsAppCheckUtils.PackNameValue.Vipshop);
        if (installApp && !TextUtils.isEmpty(schemaUrl)) {
            return schemaUrl;
        }
        return shortUrl;
    }

    /**
     * 拼多多备案
     */
    public final String pickPddUrl(Context context, String schemaUrl, String shortUrl) {
        // Same rule for PDD: the schema URL needs both an installed app and a non-empty value,
        // otherwise shortUrl is used.
        boolean installApp = ammsAppCheckUtils.isAppInstalled(context, ammsAppCheckUtils.PackNameValue.PDD);
        if (installApp && !TextUtils.isEmpty(schemaUrl)) {
            return schemaUrl;
        }
        return shortUrl;
    }

    public final void markBeiAnChecked(int type) {
        // Only types 1 and 2 set the global flag, and nothing here ever clears it.
        if (type == 2 || type == 1) {
            ammsCommonConstants.beiAnChecked = true;
        }
    }

    public final void showBeiAnTip(int type, String beian_url) {
        // Returns without a dialog when the context is gone. If contextRef was never set by an
        // entry point, this line cannot run.
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        // Alibc is initialized before the dialog appears, because confirming types 1 and 2 goes
        // straight to login.
        if ((type == 1 || type == 2) && ammsCommonConstants.isAlibcEnabled) {
            ammsAlibcManager.getInstance(context).init();
        }
        dialog = ammsDialogManager.getInstance(context).showBeiAnTipDialog(type, new ammsDialogManager.OnBeiAnTipDialogListener() {
            @Override
            public void onConfirm() {
                // Authorization here gets a null listener, so success shows a toast and binds the
                // account but calls no onPass.
                if (type == 1 || type == 2) {
                    login(new LoginListener() {
                        @Override
                        public void onLoginSuccess() {
                            showAuthDialog(null);
                        }

                        @Override
                        public void onLoginFailure() {
                            if (contextRef.get() != null) {
                                ammsToastUtils.showMessage(contextRef.get(), "授权登录失败");
                            }
                        }
                    });
                } else if (type == 4) {
                    // Type 4 opens through the DuoJinBao helper when PDD is installed; otherwise
                    // it goes through openBeiAnUrl like other types.
                    if (ammsAppCheckUtils.isAppInstalled(context, ammsAppCheckUtils.PackNameValue.PDD)) {
                        ammsDuoJinBaoUtil.openJinbaoUrl(beian_url);
                    } else {
                        openBeiAnUrl(context, beian_url);
                    }
                } else {
                    // Type 9 and any other type passed via showBeianInfo reach this branch.
                    openBeiAnUrl(context, beian_url);
                }
            }
        });
    }

    public final void openBeiAnUrl(Context context, String beian_url) {
        // A null or empty URL only shows a toast and opens nothing.
        if (TextUtils.isEmpty(beian_url)) {
            ammsToastUtils.showMessage(context, "备案地址不存在~");
        } else {
            // The event is reported before opening, whichever of the two branches below is taken.
            ammsReYunManager.getInstance().reportEvent();
            // URLs starting with "http" (which includes https) open in the in-app web page. Any
            // other scheme, such as an app deeplink, goes to the system through ACTION_VIEW.
            if (beian_url.startsWith("http")) {
                ammsCbPageManager.openWebPage(context, beian_url, "");
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(beian_url));
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the stored context is
                // not an Activity.
                intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    public final void login(final LoginListener listener) {
        // A missing context reports failure at once instead of attempting login. The listener may
        // be null, in which case results are dropped.
        final Context context = contextRef.get();
        if (context == null) {
            if (listener != null) {
                listener.onLoginFailure();
            }
            return;
        }
        ammsAlibcManager.getInstance(context).login(new ammsAlibcManager.OnLoginCallback() {
            @Override
            public void onFailure() {
                if (listener != null) {
                    listener.onLoginFailure();
                }
            }

            @Override
            public void onSuccess() {
                if (listener != null) {
                    listener.onLoginSuccess();
                }
            }
        });
    }

    public final void showAuthDialog(final BeiAnListener listener) {
        // The context is cast to Activity below, so this path needs contextRef to hold an
        // Activity.
        final Context context = contextRef.get();
        if (context == null) {
            return;
        }
        TopAuth.showAuthDialog(
                (Activity) context,
                R.mipmap.ic_launcher,
                ammsCommonUtils.getAppName(context),
                "YOUR_TOP_APP_KEY",
                new AuthCallback() {
                    @Override
                    public void onError(String code, String msg) {
                        // On authorization error, an empty message falls back to a default text,
                        // and the Alibc session is logged out so the user is not left half-linked.
                        ammsToastUtils.showMessage(context, TextUtils.isEmpty(msg)
                                ? "授权失败"
                                : msg);
                        ammsAlibcManager.getInstance(context).logout();
                    }

                    @Override
                    public void onSuccess(String code, String msg) {
                        //上报给自己
                        Session session = MemberSDK.getService(LoginService.class).getSession();
                        ammsNetManager.getInstance().getApi().bindTaobaoAccount(code, msg, session.avatarUrl, session.nick)
                                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(context) {
                                    @Override
                                    public void showErrorToast(int code, String msg) {
                                        super.showErrorToast(code, msg);
                                        // A failed bind is treated like an auth error: a toast is
                                        // shown and the Alibc session is logged out.
                                        ammsToastUtils.showMessage(context, TextUtils.isEmpty(msg)
                                                ? "授权失败"
                                                : msg);
                                        ammsAlibcManager.getInstance(context).logout();
                                    }

                                    @Override
                                    public void onEntityReceived(ammsBaseEntity entity) {
                                        super.onEntityReceived(entity);
                                        // onPass fires only after the server bind succeeds, not as
                                        // soon as TopAuth reports success.
                                        ammsToastUtils.showMessage(context, "授权成功");
                                        if (listener != null) {
                                            listener.onPass();
                                        }
                                        ammsReYunManager.getInstance().reportEvent();
                                    }
                                });
                    }
                });
    }

}
