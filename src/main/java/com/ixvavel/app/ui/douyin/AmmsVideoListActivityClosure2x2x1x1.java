package com.ixvavel.app.ui.douyin;

import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.manager.ammsShareMedia;

class AmmsVideoListActivityClosure2x2x1x1 implements ammsDialogManager.OnShareDouQuanClickListener {
    public final AmmsVideoListActivityClosure2x2x1 parent;

    public AmmsVideoListActivityClosure2x2x1x1(final AmmsVideoListActivityClosure2x2x1 parent) {
        this.parent = parent;
    }

    @Override
    public void onShareMediaClick(final ammsShareMedia type) {
        // Sharing starts only after the permission is granted; if it is denied, nothing is shared.
        parent.parent.owner.activity.getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                ammsVideoListActivity.shareCommodityVia(parent.parent.owner.activity, parent.parent.bean, type);
            }
        });
    }
}
