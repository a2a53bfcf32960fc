package com.ixvavel.app.ui.live.utils;

import android.content.Context;

import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.entity.live.ammsLiveApplyEntity;
import com.ixvavel.app.manager.ammsNetApi;

/**
 * 直播/短视频权限：查询用户的主播、直播间、短视频与实名认证状态（api/live_user/getServiceStatus）
 */
public class ammsLivePermissionManager {

    public interface UserStatusListener {
        void onUserStatus(boolean first, boolean second, int status);

        void onFailure(int code, String msg);
    }

    /**
     * 主播状态：是否主播（审核通过）、直播间是否有效、实名认证状态（3 已通过）
     */
    public static void checkUserStatus(Context context, boolean isVod, UserStatusListener listener) {
        requestStatus(context, isVod, false, listener);
    }

    /**
     * 短视频权限：是否可发布短视频、实名认证是否通过、直播间状态
     */
    public static void checkLivePermission(Context context, boolean isVod, UserStatusListener listener) {
        requestStatus(context, isVod, true, listener);
    }

    private static void requestStatus(Context context, boolean isVod, final boolean vodPermission, final UserStatusListener listener) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getLiveServiceStatus(isVod ? "1" : "0").enqueue(new ammsNewSimpleHttpCallback<ammsLiveApplyEntity>(context) {
            @Override
            public void showErrorToast(int code, String msg) {
                listener.onFailure(code, msg);
            }

            @Override
            public void onEntityReceived(ammsLiveApplyEntity entity) {
                super.onEntityReceived(entity);
                if (vodPermission) {
                    listener.onUserStatus(entity.getIs_open_vod() == 1, entity.getCert_status() == 3, entity.getIs_open_live());
                } else {
                    listener.onUserStatus(entity.getStatus() == 3, entity.getIs_open_live() == 1, entity.getCert_status());
                }
            }
        });
    }
}
