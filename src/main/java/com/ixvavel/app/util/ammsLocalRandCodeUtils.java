/*
 * Keeps a device random code in ammsACache under a single key and uses it for two tracking
 * requests. saveRandCode stores the code with an expiry, and fetchCachedRandCode, hasRandCode,
 * loadRandCode and postRandCode read it back. The network calls run only when a non-empty code is
 * cached. loadRandCode asks getTrack for a destination. When the answer looks like a URL, it hands
 * that answer to the caller and then posts the code back through syncRandCode and postRandCode.
 */
package com.ixvavel.app.util;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.util.ammsACache;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.entity.comm.ammsLocalTrackEntity;
import com.ixvavel.app.manager.ammsNetApi;

@Deprecated
public class ammsLocalRandCodeUtils {

    /**
     * Cache key shared by every reader and writer in this class; renaming it leaves codes saved
     * under the old key unreachable.
     */
    public static final String RAND_CODE_KEY = "DEVICE_RAND_CODE";

    /**
     * 加载本地已缓存的随机码
     */
    public static void fetchCachedRandCode(Context context, RandCodeResultListener listener) {
        ammsACache aCache = ammsACache.get(context);
        String randCode = aCache.getAsString(RAND_CODE_KEY);
        // A missing, expired or empty code ends the call silently: the listener is never told that
        // nothing was found, so callers cannot wait on a callback.
        if (!TextUtils.isEmpty(randCode) && listener != null) {
            listener.onResult(randCode);
        }
    }

    /**
     * Same lookup as fetchCachedRandCode but answered synchronously, so false also covers an entry
     * whose lifetime has lapsed.
     */
    public static boolean hasRandCode(Context context) {
        ammsACache aCache = ammsACache.get(context);
        String randCode = aCache.getAsString(RAND_CODE_KEY);
        return !TextUtils.isEmpty(randCode);
    }

    /**
     * Two asynchronous stages: the cache lookup decides whether the request is sent, and the
     * response decides whether the listener fires. The listener receives the destination string
     * from the response, not the random code.
     */
    public static void loadRandCode(final Context context, final RandCodeResultListener listener) {
        fetchCachedRandCode(context, new RandCodeResultListener() {
            @Override
            public void onResult(String randCode) {
                ammsNetManager.getInstance().createService(ammsNetApi.class)
                    .getTrack(randCode, "huajuanyun")
                    .enqueue(new ammsNewSimpleHttpCallback<ammsLocalTrackEntity>(context) {

                        @Override
                        public void showErrorToast(int type, String msg) {
                            super.showErrorToast(type, msg);
                        }

                        @Override
                        public void onEntityReceived(ammsLocalTrackEntity entity) {
                            super.onEntityReceived(entity);

                            String destUrl = entity.getData();
                            // The listener fires only when it is set and the data contains "http";
                            // a data value of "abc" is dropped without notice. Syncing happens
                            // only inside this branch, so a null listener also suppresses the
                            // posting.
                            if (listener != null && !TextUtils.isEmpty(destUrl) && destUrl.contains("http")) {
                                listener.onResult(destUrl);
                                ammsLocalRandCodeUtils.syncRandCode(context);
                            }
                        }
                    });
                }
        });
    }

    public static void postRandCode(final Context context) {
        fetchCachedRandCode(context, new RandCodeResultListener() {
            @Override
            public void onResult(String randCode) {
                // Sends the cached code with two empty extra arguments; nothing is sent when no
                // code is cached.
                ammsNetManager.getInstance().createService(ammsNetApi.class)
                        .setTrack(randCode, "huajuanyun", "", "")
                        .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(context) {

                            @Override
                            public void showErrorToast(int type, String msg) {
                                super.showErrorToast(type, msg);
                            }

                            @Override
                            public void onEntityReceived(ammsBaseEntity entity) {
                                super.onEntityReceived(entity);

                            }
                        });
            }
        });

    }

    public static void saveRandCode(Context context, String randCode) {
        ammsACache aCache = ammsACache.get(context);
        // The multiplication gives 172800, passed as the entry lifetime; once it lapses every
        // lookup above sees no code.
        aCache.put(RAND_CODE_KEY, randCode, 2 * 24 * 60  * 60);  // 缓存有效期为2天
    }

    /**
     * Thin alias for postRandCode, called by loadRandCode after a successful lookup.
     */
    public static void syncRandCode(Context context) {
        postRandCode(context);
    }

    /**
     * Depending on the caller, onResult carries either the cached code (fetchCachedRandCode) or a
     * destination string (loadRandCode).
     */
    public interface RandCodeResultListener {
        void onResult(String randCode);
    }
}
