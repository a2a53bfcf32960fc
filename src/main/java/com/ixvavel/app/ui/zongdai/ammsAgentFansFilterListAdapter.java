/*
 * Fills one row of the agent fans list: avatar, nickname, fan and order counts, tag title, join
 * time, invite code, and a level badge. Text fields are passed through nullToEmpty, so a missing
 * value shows as blank rather than failing. Taps on the edit-level button go to the adapter's
 * child-click listener, and the pay config decides whether that button is shown at all.
 */
package com.ixvavel.app.ui.zongdai;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsAgentFansEntity;
import com.ixvavel.app.entity.zongdai.ammsAgentPayCfgEntity;
import com.ixvavel.app.manager.ammsAgentCfgManager;

import java.util.List;

public class ammsAgentFansFilterListAdapter extends BaseQuickAdapter<ammsAgentFansEntity.ListBean, BaseViewHolder> {
    public ammsAgentPayCfgEntity payCfg;

    public ammsAgentFansFilterListAdapter(@Nullable List<ammsAgentFansEntity.ListBean> data) {
        super(R.layout.ammsitem_list_agent_fans_filter, data);
        // The config reference is read once here, and every row uses this field rather than asking
        // the manager again.
        this.payCfg = ammsAgentCfgManager.getAgentPayCfg();
    }

    @Override
    public void convert(BaseViewHolder helper, ammsAgentFansEntity.ListBean item) {
        // Registering the child click here lets whoever set the adapter's item-child-click
        // listener handle taps on the edit button.
        helper.addOnClickListener(R.id.tv_edit_level);
        // The edit button shows only when partner_modify_level is 1. A null config would throw on
        // every row.
        helper.getView(R.id.tv_edit_level).setVisibility(this.payCfg.getPartner_modify_level() == 1 ? View.VISIBLE : View.GONE);
        // A null avatar URL is turned into an empty string before it reaches the loader, along
        // with the default white avatar resource.
        ammsImageLoader.loadImage(this.mContext, (ImageView) helper.getView(R.id.iv_avatar), ammsStringUtils.nullToEmpty(item.getAvatar()), R.drawable.ammsic_default_avatar_white);
        helper.setText(R.id.tv_nickname, ammsStringUtils.nullToEmpty(item.getNickname()));
        // Joining the number to "" makes it a string, so the text overload of setText is used
        // rather than an int overload.
        helper.setText(R.id.tv_fans_num, "" + item.getNum());
        helper.setText(R.id.tv_order_num, "" + item.getOrder_num());
        helper.setText(R.id.tv_fans_level_des, ammsStringUtils.nullToEmpty(item.getUser_tag_title()));
        StringBuilder s = new StringBuilder();
        s.append("加入时间：");
        s.append(ammsStringUtils.nullToEmpty(item.getCreatetime()));
        helper.setText(R.id.tv_reg_time, s);
        StringBuilder s2 = new StringBuilder();
        s2.append("邀请码：");
        s2.append(ammsStringUtils.nullToEmpty(item.getInvite_code()));
        helper.setText(R.id.tv_fans_invite_code, s2);
        // The badge shows either the icon or the type text, never both. For example, an icon ""
        // with a type "" hides both views. A non-empty icon hides the text and loads the image.
        String typeName = ammsStringUtils.nullToEmpty(item.getType());
        String levelIcon = ammsStringUtils.nullToEmpty(item.getLevel_icon());
        helper.setText(R.id.tv_vip, typeName);
        // Each branch sets the visibility of both badge views, because recycled rows keep whatever
        // visibility an earlier item left.
        if (TextUtils.isEmpty(levelIcon)) {
            helper.getView(R.id.iv_vip).setVisibility(View.GONE);
            if (TextUtils.isEmpty(typeName)) {
                helper.getView(R.id.tv_vip).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_vip).setVisibility(View.VISIBLE);
            }
        } else {
            helper.getView(R.id.tv_vip).setVisibility(View.GONE);
            helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
            ammsImageLoader.loadImage(this.mContext, (ImageView) helper.getView(R.id.iv_vip), levelIcon);
        }
    }
}
