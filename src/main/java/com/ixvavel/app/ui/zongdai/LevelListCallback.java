/*
 * Holds the tapped fan row and its position while the level list is fetched. On success it opens
 * the edit-level dialog with the fetched levels and passes itself to an EditLevelCallback, which
 * later reads outer, item and position to send the change.
 */
package com.ixvavel.app.ui.zongdai;

import com.ixvavel.app.ui.zongdai.ammsAgentFansActivity.FansListHelper;
import com.belrovio.entity.ammsAgentLevelEntity;
import com.belrovio.manager.ammsDialogManager;
import com.ixvavel.app.entity.zongdai.ammsAgentFansEntity;

/**
 * 修改粉丝分销商等级回调
 */
class LevelListCallback implements ammsAgentFansUtils.OnGetLevelListListener {
    public final FansListHelper outer;
    public final ammsAgentFansEntity.ListBean item;
    public final int position;

    public LevelListCallback(FansListHelper outer, ammsAgentFansEntity.ListBean item, int position) {
        this.outer = outer;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onSuccess(ammsAgentLevelEntity entity) {
        ammsDialogManager.getInstance(ammsAgentFansActivity.getContext4(outer.activity))
                .showEditLevelDialog(entity, new EditLevelCallback(this));
    }

    @Override
    public void onError(int code, String msg) {

    }
}
