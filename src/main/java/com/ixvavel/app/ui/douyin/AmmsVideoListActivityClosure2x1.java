package com.ixvavel.app.ui.douyin;

import com.belrovio.manager.ammsDialogManager;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsToastUtils;
import com.ixvavel.app.entity.ammsDouQuanBean;

class AmmsVideoListActivityClosure2x1 implements ammsDialogManager.OnSingleClickListener {
    public final AmmsVideoListActivityClosure2 owner;
    public final ammsDouQuanBean.ListBean bean;

    public AmmsVideoListActivityClosure2x1(AmmsVideoListActivityClosure2 this$1, ammsDouQuanBean.ListBean listBean) {
        this.bean = listBean;
        this.owner = this$1;
    }

    @Override
    public void onClick() {
        // Copies the item's description text, not the built share text, to the clipboard.
        ammsClipBoardUtil.copyText(ammsVideoListActivity.getContext(this.owner.activity), this.bean.getItemdesc());
        ammsToastUtils.showMessage(ammsVideoListActivity.getToastContext(this.owner.activity), "复制文案成功");
    }
}
