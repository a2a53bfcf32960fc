package com.ixvavel.app.ui.zongdai;

import com.ixvavel.app.ui.zongdai.ammsAgentFansDetailActivity.AmmsAgentFansDetailActivityClosure;
import com.belrovio.entity.ammsAgentLevelEntity;
import com.belrovio.entity.ammsSelectMonthEntity;
import com.belrovio.manager.ammsDialogManager;
import com.ixvavel.app.entity.zongdai.ammsAgentFansEntity;

/**
 * Level list callback for one row of the fan list; it keeps the row's fan and position for the
 * edit dialog.
 */
class AmmsAgentFansDetailActivityClosure1x2 implements ammsAgentFansUtils.OnGetLevelListListener {
    public final ammsAgentFansEntity.ListBean fans;
    public final int position;
    public final AmmsAgentFansDetailActivityClosure owner;

    public AmmsAgentFansDetailActivityClosure1x2(AmmsAgentFansDetailActivityClosure owner, ammsAgentFansEntity.ListBean fans, int position) {
        this.owner = owner;
        this.fans = fans;
        this.position = position;
    }

    @Override
    public void onSuccess(ammsAgentLevelEntity levelEntity) {
        ammsDialogManager.getInstance(ammsAgentFansDetailActivity.getFansLevelDialogContext(this.owner.activity)).showEditLevelDialog(levelEntity, new ammsDialogManager.OnEditLevelListener() {

            @Override
            public void onLevelEdited(ammsAgentLevelEntity.LevelListBean levelBean, ammsSelectMonthEntity monthBean) {
                // The captured position is used when the reply arrives, so a changed list can make
                // it point at another row; a missing row ends the update.
                ammsAgentFansDetailActivity.callModifyListFansLevel(AmmsAgentFansDetailActivityClosure1x2.this.owner.activity, AmmsAgentFansDetailActivityClosure1x2.this.fans.getId(), AmmsAgentFansDetailActivityClosure1x2.this.position, levelBean, monthBean);
            }
        });
    }

    /**
     * A failed level list load is ignored, and no dialog appears.
     */
    @Override
    public void onError(int errCode, String errMsg) {

    }
}
