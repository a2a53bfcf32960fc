/*
 * Handles the addRingInfo response. On both error and success it closes the progress dialog that
 * LoginSendListener opened and toasts the message. On success it also calls the stored
 * OnSendbackListener when one was given.
 */
package com.ixvavel.app.ui.material.fragment;

import android.content.Context;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;

class SendHttpCallback extends ammsNewSimpleHttpCallback<ammsBaseEntity> {
        public final LoginSendListener loginSendListener;

        public SendHttpCallback(LoginSendListener loginSendListener, Context context) {
            super(context);
            this.loginSendListener = loginSendListener;
        }

        @Override
        public void showErrorToast(int code, String msg) {
            // The base handling runs first, then the dialog opened in onLogin is closed so it does
            // not stay on screen after a failure.
            super.showErrorToast(code, msg);
            this.loginSendListener.fragment.dismissProgressDialog();
            ammsToastUtils.showMessage(this.loginSendListener.fragment.mContext, msg);
        }

        @Override
        public void onEntityReceived(ammsBaseEntity ammsbaseentity) {
            super.onEntityReceived(ammsbaseentity);
            this.loginSendListener.fragment.dismissProgressDialog();
            ammsToastUtils.showMessage(this.loginSendListener.fragment.mContext, ammsbaseentity.getRsp_msg());
            ammsHomeMateriaTypelFragment.OnSendbackListener listener = this.loginSendListener.listener;
            // The listener is optional; when it is null, the toast is the only feedback.
            if (listener != null) {
                listener.onSuccess();
            }
        }
    }
