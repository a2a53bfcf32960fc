package com.belrovio.manager;

import android.text.TextUtils;

import com.belrovio.entity.ammsHostEntity;

/**
 * 接口地址管理。后台地址取自系统属性 ixvavel.host（如 http://127.0.0.1:8080/），动态域名选出可用地址后由 setHostEntity 更新
 */
public class ammsHostManager {

    public static final String HOST_PROPERTY = "ixvavel.host";

    public static final String MODULE_AGENT = "MODULE_AGENT";

    public enum HostType {
        DEV, TEST, RELEASE
    }

    public interface IHostManager {
        /** 当前环境，HostType 的名称 */
        String getEnvironment();
    }

    public static ammsHostManager instance;

    public IHostManager hostManager;
    public ammsHostEntity hostEntity;

    public static synchronized ammsHostManager getInstance() {
        if (instance == null) {
            instance = new ammsHostManager();
        }
        return instance;
    }

    public void init(IHostManager hostManager) {
        this.hostManager = hostManager;
        this.hostEntity = null;
    }

    public ammsHostEntity getHostEntity() {
        if (hostEntity == null) {
            String type = hostManager == null ? HostType.RELEASE.name() : hostManager.getEnvironment();
            String host = System.getProperty(HOST_PROPERTY, "");
            hostEntity = new ammsHostEntity(type, host, host);
        }
        return hostEntity;
    }

    public void setHostEntity(ammsHostEntity hostEntity) {
        this.hostEntity = hostEntity;
    }

    /**
     * 主接口地址
     *
     * @param trimEndSlash false 时保证以 / 结尾（Retrofit baseUrl 需要），true 时去掉末尾 /
     */
    public String getHost(String module, boolean trimEndSlash) {
        if (TextUtils.equals(module, MODULE_AGENT)) {
            return getModuleHost(module, trimEndSlash);
        }
        return withSlash(getHostEntity().getHost(), trimEndSlash);
    }

    /**
     * 模块接口地址：MODULE_AGENT 为代理商接口域名，其余同主地址
     */
    public String getModuleHost(String module, boolean trimEndSlash) {
        ammsHostEntity entity = getHostEntity();
        String host = TextUtils.equals(module, MODULE_AGENT) && !TextUtils.isEmpty(entity.getAgentHost()) ? entity.getAgentHost() : entity.getHost();
        return withSlash(host, trimEndSlash);
    }

    public static String withSlash(String host, boolean trimEndSlash) {
        if (TextUtils.isEmpty(host)) {
            return "";
        }
        if (trimEndSlash) {
            return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
        }
        return host.endsWith("/") ? host : host + "/";
    }
}
