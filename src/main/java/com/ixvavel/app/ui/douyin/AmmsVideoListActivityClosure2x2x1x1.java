package com.ixvavel.app.ui.douyin;

import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.manager.ammsShareMedia;
import com.ixvavel.app.entity.ammsDouQuanBean;

class AmmsVideoListActivityClosure2x2x1x1 implements ammsDialogManager.OnShareDouQuanClickListener {
    public final AmmsVideoListActivityClosure2 owner;
    public final ammsDouQuanBean.ListBean bean;

    public AmmsVideoListActivityClosure2x2x1x1(AmmsVideoListActivityClosure2 owner, ammsDouQuanBean.ListBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onShareMediaClick(final ammsShareMedia type) {
        // Sharing starts only after the permission is granted; if it is denied, nothing is shared.
        owner.activity.getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                ammsVideoListActivity.shareCommodityVia(owner.activity, bean, type);
            }
        });
    }
}
