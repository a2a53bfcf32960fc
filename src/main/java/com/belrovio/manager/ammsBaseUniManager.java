package com.belrovio.manager;

/**
 * 小程序（uni-app）运行时回传给原生的事件
 */
public class ammsBaseUniManager {

    public interface UniReciveListener {
        void onSharePic(Object action);

        void onShareMini(Object data);

        void onLogin();
    }
}
