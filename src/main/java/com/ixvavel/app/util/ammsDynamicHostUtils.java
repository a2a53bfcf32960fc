package com.ixvavel.app.util;

import android.text.TextUtils;

import com.belrovio.entity.ammsHostEntity;
import com.belrovio.manager.ammsHostManager;
import com.belrovio.manager.ammsSPManager;
import com.belrovio.util.ammsJsonUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.log.ammsXxLogUtils;
import com.belrovio.util.net.ammsNetManager;
import com.ixvavel.app.entity.ammsDynamicHostEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 动态域名管理工具类
 *
 * <p>负责远程获取并轮询可用的主机列表（dynamic host），
 * 依次探测分发路径，选出可用的 host，
 * 分发路径列表会被本地缓存以加快下次启动。
 */
public class ammsDynamicHostUtils {

    public static final String TAG = "ammsDynamicHostUtils";

    /** 动态域名版本文件路径 */
    public static final String VERSION_TXT = "/version.txt";

    /** 分发路径列表文件 */
    public static final String SELF_TXT = "/self.txt";

    /** 接口域名文件 */
    public static final String API_TXT = "/api.txt";

    /** 获取分发路径列表的地址（设置了 ixvavel.host 时用该地址） */
    public static final String DEFAULT_HOST = System.getProperty(ammsHostManager.HOST_PROPERTY, "http://203.0.113.10");

    /** 动态域名缓存的 SP key */
    public static final String HOST_KEY = "KEY_DYNAMIC_HOST";

    /** 内置的硬编码备用域名列表（逐一轮询直到有服务可用；设置了 ixvavel.host 时只用该地址） */
    public static final String[] BACKUP_HOSTS = System.getProperty(ammsHostManager.HOST_PROPERTY) != null ? new String[]{DEFAULT_HOST} : new String[]{
            "https://hosts-mirror-a.example",
            "https://hosts-mirror-b.example",
            "https://hosts-mirror-c.example"
    };

    /** 查询结果回调监听器 */
    public interface OnCheckListener {
        /**
         * 查询结果回调
         *
         * @param code   响应码
         * @param result 服务器返回的 host/path 列表
         */
        void onResult(int code, List<String> result);

        /** 查询失败 */
        void onInvalid();
    }

    /** 动态域名准备就绪回调 */
    public interface OnDynamicHostListener {
        /** host 已准备就绪 */
        void onReady();
    }

    public OnDynamicHostListener hostListener;

    /** 标记 fetchPublishPaths 是否已执行过（只执行一次） */
    public boolean selfCheckRunning = false;

    /** 查询版本号 */
    public void checkVersion() {

        final ammsHostEntity hostEntity = ammsHostManager.getInstance().getHostEntity();

        String type = hostEntity.getType();
        if (TextUtils.equals(type, ammsHostManager.HostType.DEV.name())) {
            //开发环境 直接使用
            if (hostListener != null) {
                hostListener.onReady();
            }
            return;
        }
        // 生产环境 访问：{host}/version.txt
        String versionUrl = hostEntity.getHost() + VERSION_TXT;
        fetchHostList(versionUrl, new OnCheckListener() {
            @Override
            public void onResult(int code, List<String> result) {
                // 版本文件可访问，直接使用当前 host
                applyHost(hostEntity.getHost(), hostEntity.getAgentHost());
            }

            @Override
            public void onInvalid() {
                // 版本号请求失败，则从分发路径中选取可用 host
                chooseHost("", false);
            }
        });
    }

    /**
     * 以 RELEASE 类型保存 host 并通知就绪。
     */
    public final void applyHost(String host, String agentHost) {
        final ammsHostEntity pendingEntity = new ammsHostEntity(ammsHostManager.HostType.RELEASE.name(), host, agentHost);
        ammsHostManager.getInstance().setHostEntity(pendingEntity);
        if (hostListener != null) {
            hostListener.onReady();
        }
    }

    /**
     * 从分发路径列表中选取下一个待探测的路径，必要时移除失效路径并持久化缓存。
     *
     * @param path       当前探测失败的分发路径，为空时从第一个开始
     * @param removeFlag 是否将当前路径从列表中移除
     */
    public final void chooseHost(String path, boolean removeFlag) {
        //本地获取 没有 或 没有可用就取默认值
        ammsDynamicHostEntity response = loadCachedHosts();
        if (null == response) {
            response = new ammsDynamicHostEntity();
            response.setList(Arrays.asList(BACKUP_HOSTS));
            saveHosts(response);
        }

        List<String> candidates = response.getList();
        if (null == candidates || 0 >= candidates.size()) {
            fetchPublishPaths();
            return;
        }
        // 获取正在访问的域名
        if (TextUtils.isEmpty(path)) {
            //根据分发路径 拼接主域名 //进行请求
            probeApi(candidates.get(0));
        } else {
            int currentIndex = indexOfHost(candidates, path);
            if (currentIndex == -1) {
                probeApi(candidates.get(0));
            } else {
                // 跳到下一个
                int nextPosition = currentIndex + 1;
                if (nextPosition >= candidates.size()) {
                    fetchPublishPaths();
                } else {
                    String nextHost = candidates.get(nextPosition);
                    if (removeFlag) {
                        // 将当前域名从侯选列表中移除
                        candidates.remove(currentIndex);
                        response.setList(new ArrayList<>(candidates));
                        saveHosts(response);
                    }
                    // 根据分发路径 拼接主域名 //进行请求
                    probeApi(nextHost);
                }
            }
        }
    }

    /**
     * 在候选列表中查找指定项的下标。
     */
    public final int indexOfHost(List<String> candidates, String host) {
        for (int i = 0; i < candidates.size(); i++) {
            if (TextUtils.equals(candidates.get(i), host)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取并刷新分发路径列表
     */
    public void fetchPublishPaths() {
        if (selfCheckRunning) {
            return;
        }
        selfCheckRunning = true;
        fetchHostList(DEFAULT_HOST + SELF_TXT, new OnCheckListener() {
            @Override
            public void onResult(int code, List<String> result) {
                if (result != null) {
                    ammsDynamicHostEntity dynamicHost = new ammsDynamicHostEntity();
                    dynamicHost.setList(new ArrayList<>(result));
                    saveHosts(dynamicHost);
                    chooseHost("", false);
                }
            }

            @Override
            public void onInvalid() {
            }

        });
    }


    /**
     * 向指定分发路径请求接口域名，验证可用性并提取最终 host。
     *
     * @param host 要探测的分发路径（传递给 {@link #chooseHost} 做失败回退与路径轮转）
     */
    public final void probeApi(final String host) {
        fetchHostList(host + API_TXT, new OnCheckListener() {
            @Override
            public void onResult(int code, List<String> result) {
                if (result == null || result.size() == 0) {
                    //取下一个
                    chooseHost(host, false);
                } else {
                    String host = "https://gateway.example".replace("template-host.example", result.get(0));
                    String apiHost = "https://agent.example".replace("template-host.example", result.get(0));
                    applyHost(host, apiHost);
                }
            }

            @Override
            public void onInvalid() {
                ammsXxLogUtils.getInstance().log(getClass().getSimpleName(), " onInvalid");
                //请求接口异常，删除 取出一下个
                chooseHost(host, true);
            }
        });
    }

    /**
     * 读取远程文本（URL 或 path）
     *
     * @param remoteInfo 远程地址
     */
    public final void fetchHostList(String remoteInfo, final OnCheckListener listener) {
        ammsNetManager.getInstance().readText(ammsStringUtils.nullToEmpty(remoteInfo),
                new ammsNetManager.ReadTextListener() {
                    @Override
                    public void onSuccess2(List<String> list, String line) {
                        if (listener != null) {
                            listener.onResult(200, list);
                        }
                    }

                    @Override
                    public void onError2(int code) {
                        if (code == 200 || (500 <= code && code < 510)) {
                            if (listener != null) {
                                listener.onResult(code, null);
                            }
                        } else {
                            if (listener != null) {
                                listener.onInvalid();
                            }
                        }
                    }
                });
    }

    /**
     * 从本地 SP 读取已缓存的动态域名实体。
     */
    public final ammsDynamicHostEntity loadCachedHosts() {
        String json = ammsStringUtils.nullToEmpty(ammsSPManager.getInstance().getString(HOST_KEY, ""));
        return ammsJsonUtils.fromJson(json, ammsDynamicHostEntity.class);
    }

    /**
     * 将动态域名实体序列化并持久化到 SP。
     */
    public final void saveHosts(ammsDynamicHostEntity entity) {
        String json = ammsJsonUtils.toJson(entity);
        if (!TextUtils.isEmpty(json)) {
            ammsSPManager.getInstance().putString(HOST_KEY, json);
        }
    }

    /**
     * 注册动态域名准备就绪监听器。
     * <p>
     * 注册监听器后需手动调用 checkVersion() 触发完整流程。
     *
     * @param listener 准备就绪监听器
     */
    public void setOnDynamicHostListener(OnDynamicHostListener listener) {
        this.hostListener = listener;
    }
}
