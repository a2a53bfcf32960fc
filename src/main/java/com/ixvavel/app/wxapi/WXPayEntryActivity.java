/*
 * Receives WeChat Pay results for the app and forwards them to both the uni-app bridge and the
 * event bus. onCreate builds the API client with the pay app id and hands it the launching intent,
 * and later intents are routed through the same client. The client dispatches results into onResp,
 * which maps the WeChat error code to a result value and closes the activity. Page-view statistics
 * are recorded under TAG between onResume and onPause.
 */
package com.ixvavel.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belrovio.entity.eventbus.ammsPayResultMsg;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.manager.ammsPayManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsLogUtils;
import com.hjy.uniapp.ammsUniAppManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	public static final String TAG = "WXPayEntryActivity";
	public IWXAPI wxApi;


	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		try {
			// The client must exist before any intent is handled. If creation throws, the
			// exception is only printed and wxApi stays null.
			wxApi = WXAPIFactory.createWXAPI(this, ammsPayManager.APP_ID);
			wxApi.handleIntent(getIntent(), this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent keeps getIntent consistent with the intent now being
		// handled.
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with onPageStart in onResume under the same TAG, so each visible period is
		// measured.
		ammsStatisticsManager.onPageEnd(this, TAG);
	}

	@Override
	public void onResume() {
		super.onResume();
		ammsStatisticsManager.onPageStart(this, TAG);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		String err = resp.errStr;
		ammsLogUtils.logInfo("jjjjjjjjjonResp=="+err+",,"+resp.transaction+",,"+resp.errCode);
		// Only pay responses are handled. An errCode of 0 maps to 1 (success), -1 maps to 0
		// (failure, carrying WeChat's errStr), and -2 maps to -1 (cancelled).
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			switch (resp.errCode){
				case 0:

					ammsUniAppManager.sendPayResult(1);
					ammsEventBusManager.getInstance().post(new ammsPayResultMsg(1,"支付成功"));
					finish();
					break;
				case -1:
					ammsUniAppManager.sendPayResult(0);
					ammsEventBusManager.getInstance().post(new ammsPayResultMsg(0,err));
					finish();
					break;
				case -2:

					ammsUniAppManager.sendPayResult(-1);
					ammsEventBusManager.getInstance().post(new ammsPayResultMsg(-1,"支付取消"));
					finish();
					break;
				// Any other error code sends no result and does not call finish, so the activity
				// stays open.
				default:
					break;
			}

		}

	}
}
