package com.didi.drouter.loader.host;

import com.belrovio.act.ammsICommonRouterService;
import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;
import com.ixvavel.app.proxy.ammsCommonRouterServiceImpl;

import java.util.Map;

/**
 * DRouter 服务表：公共库通过 DRouter.build(接口).getService() 取得 App 的实现
 */
@SuppressWarnings("all")
public class ServiceLoader extends MetaLoader {
    @Override
    public void load(Map serviceMap) {
        put(ammsICommonRouterService.class, RouterMeta.build(RouterMeta.SERVICE).assembleService(ammsCommonRouterServiceImpl.class, null, "", null, 0, 0), serviceMap);
    }
}
