/*
 * Shows the app's toasts: a centred text message, plus two custom-layout toasts for points and
 * reward results, the points one also playing a sound. Each public post method checks the calling
 * thread. On the main thread it shows the toast at once; otherwise it posts a Runnable to a
 * main-looper Handler, which reaches the same show method through a run helper. The current
 * message and custom toasts are kept in static fields, so the next message can cancel the previous
 * one and cancelAll can dismiss them. The show methods read and write these fields without
 * locking.
 */
package com.belrovio.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belrovio.R;

/**
 * toast统一封装
 */
public class ammsToastUtils {


    /**
     * Last toast built by createMessageToast. showMessageWithDuration cancels it before building
     * the next one, and cancelAll cancels it and nulls it.
     */
    public static Toast messageToast;
    /**
     * The text view inside messageToast's layout. Each createMessageToast call reassigns it, so it
     * always belongs to the newest message toast.
     */
    public static TextView messageView;

    /**
     * Holds whichever custom-layout toast was created last, points or reward. A new one replaces
     * this reference without cancelling the old toast.
     */
    public static Toast customToast;
    public static TextView customView;

    /**
     * cancelAll cancels this toast and nulls it when it is set.
     */
    public static Toast dialogToast;
    public static TextView dialogView;

    public static Toast alertToast;
    public static TextView alertView;

    public static TextView integralView;
    public static TextView rewardView;


    /**
     * Inflates toastLayout with no parent, centres it and uses the short duration. Callers find
     * their own views through getView() on the returned toast.
     */
    public static Toast createCustomToast(final Context context, int toastLayout) {
        customToast = new Toast(context);
        View layout = LayoutInflater.from(context).inflate(toastLayout, null);
        customToast.setGravity(Gravity.CENTER, 0, 0);
        customToast.setDuration(Toast.LENGTH_SHORT);
        customToast.setView(layout);
        return customToast;
    }

    /**
     * duration goes straight to setDuration, so callers pass Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG. The R.id.message view is stored in messageView, and the caller fills it
     * in before calling show.
     */
    public static Toast createMessageToast(final Context context, int duration) {
        messageToast = new Toast(context);
        View layout = LayoutInflater.from(context).inflate(R.layout.ammstoast_layout, null);
        messageView = layout.findViewById(R.id.message);
        //设置toast居中
        messageToast.setGravity(Gravity.CENTER, 0, 0);
        messageToast.setDuration(duration);
        messageToast.setView(layout);
        return messageToast;
    }
    /**
     * Cancels each of the four tracked toasts that is set and nulls its field, so a second call
     * does nothing. A toast whose field was already cleared after a failed show is not reached.
     */
    public static void cancelAll() {
        if (null != messageToast) {
            messageToast.cancel();
            messageToast = null;
        }
        if (null != customToast) {
            customToast.cancel();
            customToast = null;
        }
        if (null != dialogToast) {
            dialogToast.cancel();
            dialogToast = null;
        }
        if (null != alertToast) {
            alertToast.cancel();
            alertToast = null;
        }
    }


    /**
     * 在调试模式下弹出
     *
     * @param context
     * @param msg
     */
    public static void showToastIfConnected(final Context context, final String msg) {
        // The only condition is ammsCommonUtils.isDebuggable; no connection state is checked. The
        // application context is passed on.
        if (ammsCommonUtils.isDebuggable(context)) {
            showMessage(context.getApplicationContext(), msg);
        }
    }
    public static void postIntegralSuccess(final Context context, final String title, final String integral, final String unit) {
        // On the main looper the toast shows at once. Otherwise a Runnable is posted, and the
        // toast appears later, after this method has returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showIntegralSuccess(context.getApplicationContext(), title, integral, unit);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    runIntegralSuccess(context.getApplicationContext(), title, integral, unit);
                }
            });
        }
    }
    /**
     * 主线程中弹出积分弹窗
     */
    public static void runIntegralSuccess(Context context, final String title, final String integral, final String unit) {
        showIntegralSuccess(context, title, integral, unit);
    }
    /**
     * 后台任务的次数积分弹窗
     *
     * @param context
     * @param title
     * @param integral
     * @param unit
     */

    public static void showIntegralSuccess(final Context context, final String title, final String integral, final String unit) {

        // This method does no thread switch, so call it on the main thread or go through
        // postIntegralSuccess. The new toast replaces customToast.
        customToast = createCustomToast(context, R.layout.ammstoast_integral_success_layout);
        TextView tvTitle = customToast.getView().findViewById(R.id.dialog_msg);
        TextView tvUnit = customToast.getView().findViewById(R.id.dialog_integral_unit);
        TextView tvIntegral = customToast.getView().findViewById(R.id.dialog_integral_number);

        // nullToEmpty turns null arguments into empty text instead of passing null to setText.
        tvTitle.setText(ammsStringUtils.nullToEmpty(title));
        tvIntegral.setText(ammsStringUtils.nullToEmpty(integral));
        tvUnit.setText(ammsStringUtils.nullToEmpty(unit));

        try {

            // show runs before the sound. If either throws, customToast is nulled and the error is
            // only logged, so a toast already shown stays up but cancelAll can no longer cancel
            // it.
            customToast.show();
            MediaPlayer.create(context, R.raw.audio).start();

        } catch (Exception e) {
            customToast = null;
            ammsLogUtils.logInfo(e.toString());
        }

    }

    public static void postRewardSuccess(final Context context, final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Same thread check as postIntegralSuccess: shown at once on the main thread,
            // otherwise posted to it.
            showRewardSuccess(context.getApplicationContext(), msg);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    runRewardSuccess(context.getApplicationContext(), msg);
                }
            });
        }
    }

    /**
     * 主线程中弹出奖励弹窗
     */
    public static void runRewardSuccess(Context context, final String msg) {
        showRewardSuccess(context, msg);
    }

    /**
     * 奖励成功弹窗
     *
     * @param context
     * @param msg
     */

    public static void showRewardSuccess(final Context context, final String msg) {

        // Works like showIntegralSuccess but with the reward layout, one text view and no sound.
        // It also overwrites customToast.
        customToast = createCustomToast(context, R.layout.ammsdialog_goods_deteail_reward_success);
        TextView tvContent = customToast.getView().findViewById(R.id.tv_content);

        tvContent.setText(ammsStringUtils.nullToEmpty(msg));

        try {

            customToast.show();

        } catch (Exception e) {
            customToast = null;
            ammsLogUtils.logInfo(e.toString());
        }

    }

    public static void showMessage(final Context context, final String msg) {
        postMessage(context, msg, Toast.LENGTH_SHORT);

    }

    public static void postMessage(final Context context, final String msg, final int duration) {
        // Exact match only: a msg equal to this network-error text is dropped on every path, while
        // any other text, including null, goes on.
        if (TextUtils.equals(msg,"网络请求异常")){
            return;
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            showMessageWithDuration(context.getApplicationContext(), msg, duration);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    runMessage(context.getApplicationContext(), msg, duration);
                }
            });
        }
    }

    /**
     * 主线程中弹出消息
     */
    public static void runMessage(Context context, final String msg, final int duration) {
        showMessageWithDuration(context, msg, duration);
    }

    public static void showMessageWithDuration(final Context context, final String msg, final int duration) {
        // Cancelling first means quick successive messages replace each other instead of queuing
        // one after another.
        if (null != messageToast)
            messageToast.cancel();

        // createMessageToast also resets messageView, which the next line depends on.
        messageToast = createMessageToast(context, duration);
        try {
            messageView.setText(msg);
            messageToast.show();
        } catch (Exception e) {
            // Nulling the field on failure means the next call skips cancel on a toast that never
            // showed.
            messageToast = null;
            ammsLogUtils.logInfo(e.toString());
        }
    }
}
