package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;

import java.util.Map;

/**
 * DRouter 拦截器表：App 没有路由拦截器
 */
@SuppressWarnings("all")
public class InterceptorLoader extends MetaLoader {
    @Override
    public void load(Map interceptorMap) {
    }
}
