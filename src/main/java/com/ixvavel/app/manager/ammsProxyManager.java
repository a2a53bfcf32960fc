/*
 * Wires two shared singletons at startup: the user manager gets its implementation, and the host
 * manager gets a callback that reports "RELEASE" on every call.
 */
package com.ixvavel.app.manager;

import com.belrovio.manager.ammsHostManager;
import com.belrovio.manager.ammsUserManager;
import com.ixvavel.app.proxy.ammsWaquanUserManagerImpl;

/**
 * 模块间代理，中介者
 */
public class ammsProxyManager {

    public void init() {
        //用户代理类
        ammsUserManager.getInstance().init(new ammsWaquanUserManagerImpl());

        //接口地址管理，切换正式服或测试服
        ammsHostManager.getInstance().init(new ammsHostManager.IHostManager() {
            @Override
            public String getEnvironment() {
                return "RELEASE";
            }
        });
    }
}
