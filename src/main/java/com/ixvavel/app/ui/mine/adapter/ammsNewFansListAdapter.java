/*
 * Binds a fan row with avatar, nickname, a tappable invite code, join date, order count, fan
 * count, credit total, a level badge and an optional installment progress bar. hideLevelLabel is
 * worked out once at construction from the mine page config. Taps on the invite code reach
 * whatever child click listener the owner sets on this adapter. Badge and progress bar visibility
 * are set in both branches on each bind, so recycled rows keep no stale state.
 */
package com.ixvavel.app.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.ammsMinePageConfigEntityNew;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsNewFansListEntity;

import java.util.List;

public class ammsNewFansListAdapter extends BaseQuickAdapter<ammsNewFansListEntity.FansListEntity, BaseViewHolder> {
    public boolean hideLevelLabel;

    public ammsNewFansListAdapter(@Nullable List<ammsNewFansListEntity.FansListEntity> data) {
        super(R.layout.ammsitem_list_new_fans, data);
        hideLevelLabel = isLevelLabelHidden();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsNewFansListEntity.FansListEntity item) {
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);
        TextView tv_nickname = helper.getView(R.id.tv_nickname);
        ImageView iv_vipLogo = helper.getView(R.id.iv_vip_logo);
        TextView tvVipName = helper.getView(R.id.mine_vip_name);
        TextView tv_code = helper.getView(R.id.tv_invite_code);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_order_num = helper.getView(R.id.tv_order_num);
        TextView tv_fans_num = helper.getView(R.id.tv_fans_num);
        TextView tv_total_count = helper.getView(R.id.tv_total_count);

        ammsImageLoader.loadImage(mContext, iv_avatar, ammsStringUtils.nullToEmpty(item.getAvatar()), R.drawable.ammsic_default_avatar_white);
        tv_nickname.setText(ammsStringUtils.nullToEmpty(item.getNickname()));
        tv_code.setText("邀请码："+ammsStringUtils.nullToEmpty(item.getInvite_code()));
        // This registers the invite code view for the library's child click callback; the tap is
        // handled by the listener set with setOnItemChildClickListener.
        helper.addOnClickListener(R.id.tv_invite_code);

        tv_time.setText(ammsDateUtils.formatDate(item.getJointime()));
        tv_order_num.setText(item.getOrder_num()+""); // 累计订单数
        tv_fans_num.setText(item.getFansLevel1() + ""); // 粉丝数
        tv_total_count.setText(item.getCredit_total() + "");

        String str_level_name = item.getLevel_name();
        String str_level_icon = item.getLevel_icon();
        tvVipName.setText(ammsStringUtils.nullToEmpty(str_level_name));

        // Without an icon the level name shows only when non-empty; with an icon, the image
        // replaces the name.
        if (TextUtils.isEmpty(str_level_icon)) {
            iv_vipLogo.setVisibility(View.GONE);
            //如果等级图标为空但等级名字不为空，显示等级名字
            if (TextUtils.isEmpty(str_level_name)){
                tvVipName.setVisibility(View.GONE);
            }else {
                tvVipName.setVisibility(View.VISIBLE);
            }

        } else {
            iv_vipLogo.setVisibility(View.VISIBLE);
            tvVipName.setVisibility(View.GONE);
            //如果等级图标不为空则显示等级图标
            ammsImageLoader.loadImage(mContext,iv_vipLogo,str_level_icon);

        }

        // Applied last so the config switch hides both badge forms whatever the branches above
        // chose.
        if(hideLevelLabel){
            iv_vipLogo.setVisibility(View.GONE);
            tvVipName.setVisibility(View.GONE);
        }

        //分期购
        View viewCustomStagingProgress = helper.getView(R.id.viewCustomStagingProgress);

        // The bar is shown only when installment info exists and both its message and process
        // strings are non-empty.
        if (item.getInstallment_info() != null && !TextUtils.isEmpty(item.getInstallment_info().getInstallment_msg()) && !TextUtils.isEmpty(item.getInstallment_info().getInstallment_process())) {

            helper.getView(R.id.viewCustomStaging).setVisibility(View.VISIBLE);
            helper.setText(R.id.tvCustomStagingTxt,ammsStringUtils.nullToEmpty(item.getInstallment_info().getInstallment_msg()));

            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams)viewCustomStagingProgress.getLayoutParams();

            // The process string becomes the bar's layout weight, and its share of the row depends
            // on the sibling views' weights; non-numeric text falls back to 0, giving the bar no
            // extra space.
            param.weight = ammsStringUtils.parseFloatOrDefault(item.getInstallment_info().getInstallment_process(),0f);

            // Params are set back so the view lays out again with the changed weight.
            viewCustomStagingProgress.setLayoutParams(param);

        }else {
            // The weight is left as last set, but it is only read again after the branch above
            // assigns a new one.
            helper.getView(R.id.viewCustomStaging).setVisibility(View.GONE);
        }

    }

    /**
     * Only a level_label_switch of exactly "0" hides labels; a missing config or any other value
     * keeps them shown.
     */
    public final boolean isLevelLabelHidden(){
        ammsMinePageConfigEntityNew minePageConfigEntityNew = ammsAppConfigManager.getInstance().getMinePageConfig();
        if (minePageConfigEntityNew != null && minePageConfigEntityNew.getCfg() != null) {
            return TextUtils.equals(minePageConfigEntityNew.getCfg().getLevel_label_switch(), "0");//0：隐藏
        }
        return false;
    }
}
