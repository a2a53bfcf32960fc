/*
 * Takes the level and month picked in the edit-level dialog and forwards them to the activity's
 * level update. The fan's id and row position come from the wrapped LevelListCallback.
 */
package com.ixvavel.app.ui.zongdai;

import com.belrovio.entity.ammsAgentLevelEntity;
import com.belrovio.entity.ammsSelectMonthEntity;
import com.belrovio.manager.ammsDialogManager;

/**
 * 修改粉丝等级回调
 */
class EditLevelCallback implements ammsDialogManager.OnEditLevelListener {
    public final LevelListCallback callback;

    public EditLevelCallback(LevelListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLevelEdited(ammsAgentLevelEntity.LevelListBean levelBean, ammsSelectMonthEntity monthBean) {
        ammsAgentFansActivity.updateAgentLevelFromDialog(callback.outer.activity, callback.item.getId(), callback.position, levelBean, monthBean);
    }
}
