package com.belrovio.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.util.net.ammsBaseNetApi;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;

/**
 * 举报直播间/视频：选择理由后提交 api/live_user/report
 */
public class ammsLiveReportUtils {

    public static final String[] REASONS = {"色情低俗", "政治敏感", "违法犯罪", "虚假宣传", "其他"};

    /**
     * @param isLive true 举报直播（type 1），false 举报视频（type 2）
     */
    public static void report(final Context context, final boolean isLive, final String id, final String anchorUserId) {
        new AlertDialog.Builder(context)
                .setTitle("举报")
                .setItems(REASONS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ammsNetManager.getInstance().createService(ammsBaseNetApi.class)
                                .reportLiveUser(isLive ? 1 : 2, id, anchorUserId, REASONS[which])
                                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(context) {
                                    @Override
                                    public void onEntityReceived(ammsBaseEntity entity) {
                                        ammsToastUtils.showMessage(context, "举报成功");
                                    }
                                });
                    }
                })
                .show();
    }
}
