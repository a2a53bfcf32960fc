/*
 * Keeps one process-wide agent payment configuration in a static field. loadAgentPayCfg fetches it
 * asynchronously and stores it through setAgentPayCfg; getAgentPayCfg reads it back. Before a
 * successful load, getAgentPayCfg hands out a fresh empty entity on every call, so changes made to
 * that object are not kept.
 */
package com.ixvavel.app.manager;

import android.content.Context;

import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.entity.zongdai.ammsAgentPayCfgEntity;

/**
 * 代理相关配置管理类
 */
public class ammsAgentCfgManager {

    public static ammsAgentPayCfgEntity agentPayCfg; //代理充值设置
    /**
     * 获取代理充值设置
     */
    public static ammsAgentPayCfgEntity getAgentPayCfg(){
        // Never returns null. An unloaded config yields a new default entity each time instead of
        // a shared one.
        return (agentPayCfg == null ? new ammsAgentPayCfgEntity() : agentPayCfg);
    }

    /**
     * 设置&获取代理相关配置
     */
    public static void loadAgentPayCfg(final Context context){
        ammsNetManager.getInstance().createService(ammsNetApi.class).getIndexConfig("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsAgentPayCfgEntity>(context){
                    // The empty body silences error toasts. A failed request therefore leaves the
                    // previously stored configuration, or null, in place without any message.
                    @Override
                    public void showErrorToast(int code, String message) {
                    }
                    @Override
                    public void onEntityReceived(ammsAgentPayCfgEntity entity) {
                        super.onEntityReceived(entity);
                        // Only a successfully received entity replaces the stored value.
                        setAgentPayCfg(entity);
                    }
                });
    }

    /**
     * 设置代理充值设置
     */
    public static void setAgentPayCfg(ammsAgentPayCfgEntity agentPayCfg) {
        ammsAgentCfgManager.agentPayCfg = agentPayCfg;
    }

}
