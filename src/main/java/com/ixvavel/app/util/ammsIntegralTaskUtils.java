package com.ixvavel.app.util;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.entity.integral.ammsIntegralTaskEntity;
import com.ixvavel.app.manager.ammsNetApi;

/**
 * 积分任务工具类
 * 用于积分系统总开关判断及积分任务提交
 */
public class ammsIntegralTaskUtils {

    /**
     * 积分任务事件类型
     */
    public enum TaskEvent {
        /** 浏览消息 */
        lookMsg("daily_msg"),
        /** 分享商品 */
        shareGoods("daily_share"),
        /** 搜索复制 */
        searchCopy("daily_copy");

        public String value;

        TaskEvent(String value) {
            this.value = value;
        }
    }

    /**
     * 积分任务结果回调
     */
    public interface OnTaskResultListener {
        /** 任务提交成功（无论积分多少） */
        void onSuccess();
        /** 任务提交请求失败 */
        void onError();
    }

    /**
     * 判断积分系统总开关是否开启
     * @return true-开启, false-关闭
     */
    public static boolean isScoreSystemOn(){
        return ammsAppConfigManager.getInstance().getAppCfg().getScore_sys_switch()==1;
    }

    /**
     * 提交积分任务
     *
     * 根据传入的任务类型自动判断积分系统开关，
     * 开关开启时提交积分任务，收到积分弹窗提示，
     * 并通过回调通知任务是否成功。
     *
     * @param context  上下文
     * @param taskEvent 积分任务事件类型
     * @param listener 任务结果回调
     */
    public static void submitTask(final Context context, final TaskEvent taskEvent,
                                  final OnTaskResultListener listener) {
        // 积分系统开关未打开
        if(!isScoreSystemOn()){
            return;
        }
        // 提交积分任务
        ammsNetManager.getInstance().createService(ammsNetApi.class).doScore(taskEvent.value).enqueue(new ammsNewSimpleHttpCallback<ammsIntegralTaskEntity>(context) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                if (listener != null) {
                    listener.onError();
                }
            }

            @Override
            public void onEntityReceived(ammsIntegralTaskEntity entity) {
                super.onEntityReceived(entity);
                // 无论积分多少都回调成功
                if (listener != null) {
                    listener.onSuccess();
                }
                // 收到积分才弹窗提示
                String score = entity.getScore();
                if (!TextUtils.isEmpty(score) && !score.equals("0")) {
                    ammsToastUtils.postIntegralSuccess(context,entity.getTitle(), "+"+score,entity.getCustom_unit());
                }
            }
        });
    }
}
