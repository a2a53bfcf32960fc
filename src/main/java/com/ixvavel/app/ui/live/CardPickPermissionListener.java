/*
 * Once the camera permission request succeeds, opens the image selector for one ID-card slot,
 * keeping the owning activity and slot number for the result callback.
 */
package com.ixvavel.app.ui.live;

import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.util.imgselect.ammsImageSelectUtils;

import java.util.ArrayList;

class CardPickPermissionListener extends ammsPermissionManager.PermissionResultListener {
    public final ammsRealNameCertificationActivity activity;
    public final int cardType;

    public CardPickPermissionListener(ammsRealNameCertificationActivity activity, int cardType) {
        this.activity = activity;
        this.cardType = cardType;
    }

    @Override
    public void onGranted() {
        // The result listener reads activity and cardType back from this object when a picture
        // arrives.
        ammsImageSelectUtils.getInstance()
                .selectImage(ammsRealNameCertificationActivity.getPickerContext(activity), 1, new ArrayList<>(), new CardPickResultListener(this), true, 850, 530);
    }
}
