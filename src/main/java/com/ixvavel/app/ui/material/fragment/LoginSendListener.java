/*
 * Holds a fragment, six string values and an optional success listener for a pending send. Once
 * the login check reports a logged-in user, it shows the fragment's progress dialog and enqueues
 * the addRingInfo call with those values. The response goes to SendHttpCallback, which reads the
 * fragment and the success listener back out of this object.
 */
package com.ixvavel.app.ui.material.fragment;

import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.ixvavel.app.manager.ammsNetApi;

class LoginSendListener implements ammsLoginCheckUtil.LoginStateListener {
        public final ammsHomeMateriaTypelFragment.OnSendbackListener listener;
        public final ammsHomeMateriaTypelFragment fragment;
        public final String value1, value2, value3, value4, value5,value6;

        public LoginSendListener(ammsHomeMateriaTypelFragment fragment, String value1, String value2, String value3, String value4, String value5, String value6, ammsHomeMateriaTypelFragment.OnSendbackListener listener) {
            this.fragment = fragment;
            this.value1 = value1;
            this.value2 = value2;
            this.value3 = value3;
            this.value4 = value4;
            this.value5 = value5;
            this.value6 = value6;
            this.listener = listener;
        }

        @Override
        public void onLogin() {

            fragment.showProgressDialog();
            // Each value passes through nullToEmpty, so null fields are sent as empty strings. The
            // order value1 to value6 must match the parameter order of addRingInfo.
            ammsNetManager.getInstance().createService(ammsNetApi.class)
                    .addRingInfo(ammsStringUtils.nullToEmpty(value1), ammsStringUtils.nullToEmpty(value2),
                            ammsStringUtils.nullToEmpty(value3), ammsStringUtils.nullToEmpty(value4),
                            ammsStringUtils.nullToEmpty(value5), ammsStringUtils.nullToEmpty(value6))
                    .enqueue(new SendHttpCallback(this, fragment.mContext));
        }

    }
