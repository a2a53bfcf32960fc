package com.belrovio.model.net.callback;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;

/**
 * 网络请求结果回调
 */
public interface ammsHttpRequestCallBack<T extends ammsBaseEntity> {

    /**
     * 请求结束（出错、code != 1 或需要跳转）时回调；routeInfo 只在跳转时不为空
     */
    void onResult(int code, T entity, String message, ammsRouteInfoBean routeInfo);

    void onSuccess(T entity);
}
