/*
 * Gets the agent level list at most once per cache lifetime and keeps it in a static field. Later
 * calls answer from that field without a request. The optional listener receives either the entity
 * or the error code and message.
 */
package com.ixvavel.app.ui.zongdai;

import android.content.Context;

import com.belrovio.entity.ammsAgentLevelEntity;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.manager.ammsNetApi;

public class ammsAgentFansUtils {
    public static ammsAgentLevelEntity cachedLevelEntity;

    public interface OnGetLevelListListener {
        void onError(int code, String msg);

        void onSuccess(ammsAgentLevelEntity levelList);
    }

    public static void fetchLevelList(Context context, final OnGetLevelListListener listener) {
        // On a cache hit, the listener is called synchronously before the method returns. With a
        // null listener the call does nothing.
        if (cachedLevelEntity != null) {
            if (listener != null) {
                listener.onSuccess(cachedLevelEntity);
                return;
            }
            return;
        }
        ammsNetApi api = ammsNetManager.getInstance().createService(ammsNetApi.class);
        api.getLevelList("").enqueue(new ammsNewSimpleHttpCallback<ammsAgentLevelEntity>(context) {
            @Override
            public void showErrorToast(int code, String msg) {
                // The base class still shows its error toast, and only then is the listener told.
                // Failures are not cached, so the next call tries again.
                super.showErrorToast(code, msg);
                OnGetLevelListListener onGetLevelListListener = listener;
                if (onGetLevelListListener != null) {
                    onGetLevelListListener.onError(code, msg);
                }
            }

            @Override
            public void onEntityReceived(ammsAgentLevelEntity entity) {
                super.onEntityReceived(entity);
                // The cache is filled before the listener runs, so a listener that calls
                // fetchLevelList again is answered from memory.
                ammsAgentFansUtils.setCachedLevelEntity(entity);
                OnGetLevelListListener onGetLevelListListener = listener;
                if (onGetLevelListListener != null) {
                    onGetLevelListListener.onSuccess(entity);
                }
            }
        });
    }

    /**
     * Other code can replace the cached list here, or pass null so that the next fetch goes to the
     * network.
     */
    public static void setCachedLevelEntity(ammsAgentLevelEntity agentLevelEntity) {
        cachedLevelEntity = agentLevelEntity;
    }
}
