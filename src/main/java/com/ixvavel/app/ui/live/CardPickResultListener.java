/*
 * Receives the selector's result, turns each picked item into a file path and hands only the first
 * path to the activity, for the card slot chosen when picking began; a cancel changes nothing.
 */
package com.ixvavel.app.ui.live;

import com.belrovio.util.imgselect.ammsImageSelectUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

class CardPickResultListener implements OnResultCallbackListener<LocalMedia> {
    public final CardPickPermissionListener permissionListener;

    public CardPickResultListener(CardPickPermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        List<String> imgList = new ArrayList<>();
        // A null or empty result leaves imgList empty, so nothing is applied.
        if (result != null && !result.isEmpty()) {
            for (LocalMedia entity : result) {
                imgList.add(ammsImageSelectUtils.getInstance().getPath(entity));
            }
        }

        if (!imgList.isEmpty()) {
            // Any picks beyond the first are ignored.
            String imgUrl = imgList.get(0);
            ammsRealNameCertificationActivity.applyCardImage(permissionListener.activity, permissionListener.cardType, imgUrl);
        }
    }

    @Override
    public void onCancel() {

    }
}
