/*
 * Binds a team fan row: avatar, nickname, a configured label, join time, team and self order
 * counts, a level badge as image or text, and three optional income figures. The constructor takes
 * a snapshot of the label text, the team profit switch and the level label switch from app config,
 * and convert reads only these fields plus the item. Level display is layered: an icon URL beats
 * the type text, and hideLevelLabel then hides both.
 */
package com.ixvavel.app.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.ammsMinePageConfigEntityNew;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.mine.fans.ammsFansItem;

import java.util.List;

public class ammsNewDetailFansListAdapter extends BaseQuickAdapter<ammsFansItem, BaseViewHolder> {
    public Context context;
    public String diy_text;
    public int teamProfitOn;
    public boolean hideLevelLabel;

    public ammsNewDetailFansListAdapter(Context context, List<ammsFansItem> tasks, int client_type) {
        super(R.layout.ammsitem_my_fans_new, tasks);
        this.context = context;

        // getDiyTextCfg and getCommonCfg are dereferenced with no check, so both config sections
        // must exist before this adapter is built.
        diy_text = ammsAppConfigManager.getInstance().getDiyTextCfg().getFans_one_diy();
        teamProfitOn = ammsAppConfigManager.getInstance().getCommonCfg().getTeam_fans_profit_on();
        hideLevelLabel = isLevelLabelHidden();
    }

    @Override
    public void convert(BaseViewHolder helper, ammsFansItem item) {
        ImageView avatar = helper.getView(R.id.iv_avatar);
        ammsImageLoader.loadImage(context, avatar, ammsStringUtils.nullToEmpty(item.getAvatar()), R.drawable.ammsicon_user_photo_default);
        helper.setText(R.id.iv_name, ammsStringUtils.nullToEmpty(item.getNickname()));
        helper.setText(R.id.tv_diy_item_fans_one, ammsStringUtils.nullToEmpty(diy_text));
        helper.setText(R.id.tv_time, "加入时间：" + item.getCreatetime());
        // Concatenating with "" makes the count a CharSequence; a bare int would go to
        // BaseViewHolder's string-resource overload of setText.
        helper.setText(R.id.tv_team_order_num, "" + item.getOrder_num()); // 团队订单数
        helper.setText(R.id.tv_self_order_num, "" + item.getNum()); // 自购订单数

        String public_logo_url = item.getLevel_icon();
        // With no level icon the image view is hidden and the type text is shown only when
        // non-empty.
        if (TextUtils.isEmpty(public_logo_url)) {
            helper.setGone(R.id.tv_fans_agent_level, false);
            // 显示文字
            String level = item.getType();
            if (TextUtils.isEmpty(level)) {
                helper.getView(R.id.tv_fans_agent_level_text).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_fans_agent_level_text).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_fans_agent_level_text, level);
            }
        } else {
            // With an icon the image is shown and the text view hidden, so only one badge form is
            // ever visible.
            helper.setGone(R.id.tv_fans_agent_level, true);
            helper.getView(R.id.tv_fans_agent_level_text).setVisibility(View.GONE);
            ammsImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.tv_fans_agent_level), item.getLevel_icon());
        }

        helper.setGone(R.id.tv_fans_tag, false); // 不显示订单数角标
        // This runs after the badge branches so the config switch overrides whatever they set.
        if (hideLevelLabel) {
            helper.setGone(R.id.tv_fans_agent_level, false); // 隐藏等级
            helper.setGone(R.id.tv_fans_agent_level_text, false); // 隐藏等级
        }

        //展示预估收益
        if (teamProfitOn == 0) {
            helper.getView(R.id.ll_center).setVisibility(View.GONE);
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_center).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_income_total, ammsStringUtils.nullToEmpty(item.getToday_commission()));
            helper.setText(R.id.tv_income_now_month, ammsStringUtils.nullToEmpty(item.getPredict_income()));
            helper.setText(R.id.tv_income_pre_month, ammsStringUtils.nullToEmpty(item.getLast_income()));
        }

    }

    /**
     * Only a level_label_switch of exactly "0" hides labels; a missing config, a null value or any
     * other value keeps them shown.
     */
    public final boolean isLevelLabelHidden() {
        ammsMinePageConfigEntityNew minePageConfigEntityNew = ammsAppConfigManager.getInstance().getMinePageConfig();
        if (minePageConfigEntityNew != null && minePageConfigEntityNew.getCfg() != null) {
            return TextUtils.equals(minePageConfigEntityNew.getCfg().getLevel_label_switch(), "0");
        }
        return false;
    }
}
