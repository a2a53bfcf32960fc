/*
 * Wraps the MobPush SDK behind one shared instance. registerPush installs a receiver for opened
 * notifications, stores the registration id from an SDK callback in a static field, and binds the
 * current user id as the alias. syncAlias later asks the server to clear other aliases for that
 * registration id and binds again. parsePushNative pulls the "native" payload out of a launch
 * Intent by trying the SDK's plugin parser first and the Intent extras second. registrationId is
 * empty until the SDK callback runs, so a syncAlias made earlier sends an empty id.
 */
package com.ixvavel.app.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.belrovio.ammsCommonConstant;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsSPManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.mob.MobSDK;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.mob.pushsdk.MobPushUtils;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class ammsCbPushManager {


    public static final String pushTag = "kkkkss";
    public MobPushReceiver pushReceiver;

    public static String registrationId = "";


    /**
     * The JVM initializes this nested class on first use, so the single instance is created lazily
     * without explicit locking.
     */
    public static class InstanceMaker {
        public static ammsCbPushManager instance = new ammsCbPushManager();

        public static ammsCbPushManager getInstance() {
            return instance;
        }
    }

    public static ammsCbPushManager getInstance() {
        return InstanceMaker.getInstance();
    }


    /**
     * Forwards the given grant flag straight to the Mob SDK; the value is not stored here.
     */
    public static void setPolicyGranted(boolean ran){
        MobSDK.submitPolicyGrantResult(ran);
    }

    /**
     * 推送开关：设置页保存的值（KEY_PUSH_NOTICE），未设置过时按后台 ad_message_push_status
     */
    public boolean isEnabled() {
        // The saved KEY_PUSH_NOTICE value wins whenever it exists. With nothing saved and a config
        // status of "1" the result is true; with any other status it is false.
        boolean defaultEnabled = TextUtils.equals(ammsAppConfigManager.getInstance().getAppCfg().getAd_message_push_status(), "1");
        return ammsSPManager.getInstance().getBoolean("KEY_PUSH_NOTICE", defaultEnabled);
    }

    public void deleteAlias(){
        MobPush.deleteAlias();
    }

    /**
     * Returns the "native" string from the push payload. It returns "" when no payload is found or
     * when any parsing step throws.
     */
    public String parsePushNative(Intent intent) {
        try {
            JSONArray mainPluginPushIntent = MobPushUtils.parseMainPluginPushIntent(intent);

            if (mainPluginPushIntent != null && mainPluginPushIntent.length() > 0) {
                // When the parsed array has several entries, only the last one is read.
                JSONObject o = (JSONObject) mainPluginPushIntent.get(mainPluginPushIntent.length() - 1);
                String  pushJson = o.optString("native");
                return pushJson;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fallback path when the plugin parser yields nothing. It scans the extras for either a
        // "msg" or a "key_message" entry.
        Bundle extras = intent.getExtras();
        try {

            if (extras != null) {
                Set<String> keys = extras.keySet();

                for (String key : keys) {
                    if (key.equals("msg")) {
                        // The "msg" value is expected to be a MobPushNotifyMessage. A failed cast
                        // or a null value throws, is caught below, and ends the scan with "".
                        MobPushNotifyMessage notifyMessage =(MobPushNotifyMessage) extras.get(key);
                        HashMap<String, String> extrasMap = notifyMessage.getExtrasMap();
                        if (extrasMap != null&&extrasMap.containsKey("native")) {

                            String pushJson =extrasMap.get("native");
                            return pushJson;
                        }
                    }
                    if (key.equals("key_message")) {
                        String message = extras.get(key).toString();
                        // Takes the text between "pushData=" and ", callback" and parses it as
                        // JSON. For example, "x pushData={"native":"a"}, callback=y" yields "a".
                        // If "pushData=" appears zero times or more than once, the split length is
                        // not 2 and the entry is skipped.
                        String[] split = message.split("pushData=");
                        if(split.length==2){
                            String s2 = split[1];
                            String[] split1 = s2.split(", callback");
                            if(split1!=null&&split1.length>0){
                                String json =split1[0];
                                JSONObject jsonObject = new JSONObject(json);
                                String pushJson = jsonObject.optString("native");
                                return pushJson;
                            }
                        }

                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return  "";
    }



    /**
     *
     * 注册 MobPush 推送
     *
     */

    public void registerPush(final Context context) {
        // Only opened notifications are handled. Custom, received, tag and alias callbacks are
        // left empty.
        pushReceiver = new MobPushReceiver() {
            @Override
            public void onCustomMessageReceive(Context context, MobPushCustomMessage customMessage) {
            }


            @Override
            public void onNotifyMessageReceive(Context context, MobPushNotifyMessage notifyMessage) {

            }

            @Override
            public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage notifyMessage) {

                // For channel 1 or 2, a "mobpush_link_v" extra takes priority and is passed on.
                // Without it, or on other channels, the "native" extra is used.
                if (notifyMessage.getChannel() == 1 || notifyMessage.getChannel() == 2) {
                    HashMap<String, String> extrasMap = notifyMessage.getExtrasMap();
                    Set<String> keys = extrasMap.keySet();
                    for (String key : keys) {
                        if ("mobpush_link_v".equals(key)) {
                            onPushOpened(context, extrasMap.get(key));
                            return;
                        }
                    }
                }

                // nativeUrl is null when the extra is missing, and onPushOpened receives it
                // unchanged.
                String nativeUrl = notifyMessage.getExtrasMap().get("native");

                onPushOpened(context, nativeUrl);
            }

            @Override
            public void onTagsCallback(Context context, String[] tags, int operation, int errorCode) {
            }

            @Override
            public void onAliasCallback(Context context, String alias, int operation, int errorCode) {
            }
        };
        // The receiver is added before the id request, so notifications opened in the meantime are
        // still delivered.
        MobPush.addPushReceiver(pushReceiver);

        MobPush.getRegistrationId(new MobPushCallback<String>() {
            @Override
            public void onCallback(String id) {
                registrationId = id;
            }
        });

        // Binds the alias right away. It has no effect while there is no user id.
        bindAlias();
    }

    public final void bindAlias(){
        // nullToEmpty followed by isEmpty means a missing or empty user id skips alias binding
        // entirely.
        String userId = ammsStringUtils.nullToEmpty(ammsUserManager.getInstance().getUserInfo().getUser_id());
        if (TextUtils.isEmpty(userId)) return;
        MobPush.setAlias(userId);
    }


    /**
     * Replaces all tags with one tag: the agent level as text. For example, a level of 2 becomes
     * the tag "2".
     */
    public  void refreshTags(){
        MobPush.cleanTags();
        MobPush.addTags(new String[]{ammsUserManager.getInstance().getUserInfo().getAgent_level() + ""});
    }

    public void syncAlias(final Context context) {

        final String userId = ammsStringUtils.nullToEmpty(ammsUserManager.getInstance().getUserInfo().getUser_id());

        // Skips everything once this user has been synced. aliasUserId is recorded only after the
        // server call succeeds.
        if (TextUtils.equals(userId, ammsCommonConstant.aliasUserId))
            return;

        // Only logged-in users trigger the server cleanup, but bindAlias below runs either way.
        if(ammsUserManager.getInstance().isLogin()){
            ammsNetManager.getInstance().getApi()
                    .cleanOtherAlias(registrationId)
                    .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(context) {

                        @Override
                        public void showErrorToast(int code, String message) {
                            super.showErrorToast(code, message);
                        }

                        @Override
                        public void onEntityReceived(ammsBaseEntity ammsBaseEntity) {
                            super.onEntityReceived(ammsBaseEntity);
                            // The user is recorded as synced only on success, so a failed request
                            // is tried again on the next call.
                            ammsCommonConstant.aliasUserId = userId;
                        }
                    });
        }

        bindAlias();


    }


    /**
     * Empty here. Both paths in the receiver end in this call, so any handling of an opened push
     * must be added here or in an override.
     */
    public void onPushOpened(final Context mContext, final String jumpUrl) {
    }

}
