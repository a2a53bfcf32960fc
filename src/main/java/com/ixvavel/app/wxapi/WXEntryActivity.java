/*
 * Handles WeChat callbacks that return from a launched mini program and turns the mini program's
 * reported payment outcome into an integer. The result is sent to the uni-app bridge and also
 * posted on the event bus, and every response is then passed on to the parent callback activity.
 */
package com.ixvavel.app.wxapi;

import android.text.TextUtils;

import com.belrovio.entity.eventbus.ammsPayResultMsg;
import com.belrovio.manager.ammsEventBusManager;
import com.hjy.uniapp.ammsUniAppManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.json.JSONObject;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

    @Override
    public void onResp(BaseResp resp) {
        // Only mini-program launch responses are inspected. Other response types go straight to
        // the parent handler.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProResp.extMsg;
            try {
                JSONObject json = new JSONObject(extraData);
                String msgData = json.optString("payResult");

                // extMsg carries a JSON object whose "payResult" string maps as follows: "success"
                // gives 1, "cancel" gives -1, and a missing or any other value gives 0.
                int payResult = 0;
                if (TextUtils.equals(msgData, "success")) {
                    payResult = 1;
                } else if (TextUtils.equals(msgData, "cancel")) {
                    payResult = -1;
                }

                ammsUniAppManager.sendPayResult(payResult);
                ammsEventBusManager.getInstance().post(new ammsPayResultMsg(payResult,""));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Runs for every response type, after any payment result has been dispatched.
        super.onResp(resp);
    }
}
