package com.ixvavel.app.util;

import android.content.Context;

import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.entity.ammsCheckJoinCorpsEntity;
import com.ixvavel.app.entity.ammsCorpsCfgEntity;
import com.ixvavel.app.manager.ammsNetApi;

/**
 * 加入社群工具类
 * 用于获取社群配置信息及处理入群提醒逻辑
 */
public class ammsJoinCorpsUtil {

    /**
     * 入群提醒配置回调接口
     */
    public interface OnConfigListener {
        /**
         * 不需要提醒入群时回调
         */
        void onNoRemind();

        /**
         * 需要提醒入群时回调
         *
         * @param remind     提醒类型（非0表示提醒）
         * @param alertImg   入群提示图片URL
         * @param corpsName  社群名称
         */
        void onRemind(int remind,String alertImg,String corpsName);
    }

    /**
     * 从网络获取入群提醒配置
     *
     * @param context 上下文
     * @param listener 配置结果回调监听器
     */
    public static void fetchCorpsConfig(Context context, final OnConfigListener listener) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getCorpsConfig("").enqueue(new ammsNewSimpleHttpCallback<ammsCorpsCfgEntity>(context) {
            @Override
            public void onEntityReceived(ammsCorpsCfgEntity ammsCorpsCfgEntity) {
                super.onEntityReceived(ammsCorpsCfgEntity);
                // 根据返回的提醒类型决定是否展示入群提醒
                if (listener != null) {
                    if (ammsCorpsCfgEntity.getCorps_remind() == 0) {
                        listener.onNoRemind();
                    } else {
                        listener.onRemind(ammsCorpsCfgEntity.getCorps_remind(),ammsCorpsCfgEntity.getCorps_alert_img(),ammsCorpsCfgEntity.getCorps_name());
                    }
                }
            }
        });
    }

    /**
     * 检查用户是否已加入社群
     * 未加入则获取社群配置信息供展示
     *
     * @param context 上下文
     * @param listener  配置结果回调监听器
     */
    public static void checkJoinCorps(final Context context,  final OnConfigListener listener) {
        // 检查当前用户是否已加入社群
        ammsNetManager.getInstance().createService(ammsNetApi.class).checkCorpsJoin("").enqueue(new ammsNewSimpleHttpCallback<ammsCheckJoinCorpsEntity>(context) {
            @Override
            public void onEntityReceived(ammsCheckJoinCorpsEntity entity) {
                super.onEntityReceived(entity);
                int corpsId = entity.getCorps_id();
                // corps_id不为0表示用户已加入社群，无需提醒
                if (corpsId == 0) {
                    // 未加入社群，获取社群配置以展示入群引导
                    fetchCorps(context, listener);
                } else {
                    if (listener != null) {
                        listener.onNoRemind();
                    }
                }
            }
        });
    }

    /** 从网络获取社群配置信息 */
    public static void fetchCorps(Context context, ammsJoinCorpsUtil.OnConfigListener listener) {
        ammsJoinCorpsUtil.fetchCorpsConfig(context, listener);
    }

}
