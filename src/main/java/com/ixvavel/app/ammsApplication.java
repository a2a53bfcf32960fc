package com.ixvavel.app;

import android.app.Activity;

import com.belrovio.ammsBaseActivity;
import com.belrovio.ammsBaseApplication;
import com.belrovio.manager.ammsActivityManager;
import com.belrovio.util.ammsPrivacyUtils;
import com.didi.drouter.api.DRouter;
import com.ixvavel.app.manager.ammsClipboardListenerManager;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.manager.ammsProxyManager;
import com.ixvavel.app.util.moblink.ammsSceneListener;
import com.mob.moblink.MobLink;

/**
 * App 的 Application：模块代理、路由、场景还原与剪贴板监听
 */
public class ammsApplication extends ammsBaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        new ammsProxyManager().init();
        DRouter.init(this);
        MobLink.setRestoreSceneListener(new ammsSceneListener());
        new ammsPrivacyUtils().registerOpNoteCallback(this);
        new ammsClipboardListenerManager(this).startListening(new ammsClipboardListenerManager.clipContentListener() {
            @Override
            public void onTextCopied(String content) {
                // 复制的文字在允许识别剪贴板的页面上打开搜索结果
                Activity activity = ammsActivityManager.getInstance().getCurrentActivity();
                if (activity instanceof ammsBaseActivity && ((ammsBaseActivity) activity).isShowClip()) {
                    ammsPageManager.openCommoditySearchResult(activity, content, 0, true);
                }
            }
        });
    }
}
