/*
 * Binds team-member rows: avatar, name, join time, order counts, level badge, level tag, income
 * figures and contact details. The config switches are read once in the constructor, together with
 * the userType passed in, so later config changes reach only a newly created adapter. convert sets
 * visibility both ways for each optional block because rows are recycled. It also installs
 * copy-to-clipboard listeners on the phone and WeChat views each time a row binds.
 */
package com.ixvavel.app.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.mine.fans.ammsFansItem;

import java.util.List;

public class ammsFansListAdapter extends BaseQuickAdapter<ammsFansItem, BaseViewHolder> {
    /**
     * 0 hides the income block; only 1 allows the contact block, while any other nonzero value
     * shows income when teamFansProfitOn allows it.
     */
    public int userType;
    public String fansOneDiy;
    /**
     * Checked only when userType is nonzero; 0 then hides the income figures.
     */
    public int teamFansProfitOn;
    /**
     * Only the exact string "1" shows contact details, and then only with userType 1; null or any
     * other value hides them.
     */
    public String teamContactSwitch;
    /**
     * Only "1" enables the per-row level tag.
     */
    public String fansLevelLabel;

    public Context context;

    /**
     * Assigned by ammsFansListAdapter_ViewBinding from the source view it is given, and set back
     * to null on unbind.
     */
    @BindView(R.id.ll_wx_user_info)
    public LinearLayout ll_wx_user_info;
    @BindView(R.id.tv_wx_user_phone)
    public TextView tv_wx_user_phone;
    @BindView(R.id.tv_wx_user_wx)
    public TextView tv_wx_user_wx;
    @BindView(R.id.tv_wx_user_phone_default)
    public TextView tv_wx_user_phone_default;
    @BindView(R.id.tv_wx_user_wx_default)
    public TextView tv_wx_user_wx_default;

    public ammsFansListAdapter(Context context, List<ammsFansItem> data, int userType) {
        super(R.layout.ammsitem_my_fans, data);

        this.userType = userType;
        this.context = context;
        //一级粉丝自定义
        fansOneDiy = ammsAppConfigManager.getInstance().getDiyTextCfg().getFans_one_diy();
        //是否显示粉丝收益
        teamFansProfitOn = ammsAppConfigManager.getInstance().getCommonCfg().getTeam_fans_profit_on();
        //是否显示 手机号 微信号
        teamContactSwitch = ammsAppConfigManager.getInstance().getCommonCfg().getTeam_contact_switch();
        //是否开启几级粉丝标签
        fansLevelLabel = ammsAppConfigManager.getInstance().getCommonCfg().getFans_level_label();
    }

    @Override
    public void convert(BaseViewHolder helper, ammsFansItem item) {
        ImageView imageView = helper.getView(R.id.iv_avatar);
        ammsImageLoader.loadImage(context, imageView, ammsStringUtils.nullToEmpty(item.getAvatar()), R.drawable.ammsicon_user_photo_default);
        //名称
        helper.setText(R.id.iv_name, ammsStringUtils.nullToEmpty(item.getNickname()));
        helper.setText(R.id.tv_diy_item_fans_one, ammsStringUtils.nullToEmpty(fansOneDiy));
        //加入时间
        helper.setText(R.id.tv_time, "加入时间：" + item.getCreatetime());
        //团队订单
        helper.setText(R.id.tv_team_order_num, item.getOrder_num() + "");
        //自购 订单
        helper.setText(R.id.tv_self_order_num, item.getNum() + "");

        //粉丝代理等级
        if (TextUtils.isEmpty(item.getLevel_icon())) {
            // Without a level icon, the image is hidden and the type string is shown as text, or
            // hidden too when empty. With an icon, the text is hidden and the icon loads into the
            // image view.
            helper.setGone(R.id.tv_fans_agent_level, false);
            String levelTitle = item.getType();
            if (TextUtils.isEmpty(levelTitle)) {
                helper.getView(R.id.tv_fans_agent_level_text).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_fans_agent_level_text).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_fans_agent_level_text, levelTitle);
            }
        } else {
            helper.setGone(R.id.tv_fans_agent_level, true);
            helper.getView(R.id.tv_fans_agent_level_text).setVisibility(View.GONE);
            ammsImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.tv_fans_agent_level), item.getLevel_icon());
        }

        //几级粉丝
        if (TextUtils.equals(fansLevelLabel, "1")) {
            // A sub_level of 0 hides the tag; 2, for example, shows "2级粉丝".
            if (item.getSub_level() == 0) {
                helper.setGone(R.id.tv_fans_tag, false);
            } else {
                helper.setGone(R.id.tv_fans_tag, true);
                helper.setText(R.id.tv_fans_tag, item.getSub_level() + "级粉丝");
            }
        } else {
            helper.setGone(R.id.tv_fans_tag, false);
        }

        //收益
        if (userType == 0) {
            // userType 0 hides the income block and its divider whatever the profit switch says.
            helper.getView(R.id.ll_center).setVisibility(View.GONE);
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            if (teamFansProfitOn == 0) {
                helper.getView(R.id.ll_center).setVisibility(View.GONE);
                helper.getView(R.id.view_line).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ll_center).setVisibility(View.VISIBLE);
                helper.getView(R.id.view_line).setVisibility(View.VISIBLE);

                //累计收益
                helper.setText(R.id.tv_income_total, ammsStringUtils.nullToEmpty(item.getToday_commission()));
                //本月
                helper.setText(R.id.tv_income_now_month, ammsStringUtils.nullToEmpty(item.getPredict_income()));
                //上个月
                helper.setText(R.id.tv_income_pre_month, ammsStringUtils.nullToEmpty(item.getLast_income()));
            }
        }

        // Views are fetched from this row on each bind, so every recycled row works with its own
        // views.
        LinearLayout ll = helper.getView(R.id.ll_wx_user_info);
        TextView tv_user_phone = helper.getView(R.id.tv_wx_user_phone);
        TextView tv_user_wechat = helper.getView(R.id.tv_wx_user_wx);
        TextView tv_wx_user_phone_default = helper.getView(R.id.tv_wx_user_phone_default);
        TextView tv_wx_user_wx_default = helper.getView(R.id.tv_wx_user_wx_default);

        //联系方式

        if (TextUtils.equals(teamContactSwitch, "1") && userType == 1) {
            // Phone and WeChat each show either the value or a default placeholder, with the other
            // view of the pair set to GONE.
            ll.setVisibility(View.VISIBLE);

            //手机号
            String mobile = item.getMobile();
            if (TextUtils.isEmpty(mobile)) {
                tv_wx_user_phone_default.setVisibility(View.VISIBLE);
                tv_user_phone.setVisibility(View.GONE);
            } else {
                tv_wx_user_phone_default.setVisibility(View.GONE);
                tv_user_phone.setVisibility(View.VISIBLE);
                tv_user_phone.setText(mobile);
            }
            //微信号
            String wechat_id = item.getWechat_id();
            if (TextUtils.isEmpty(wechat_id)) {
                tv_wx_user_wx_default.setVisibility(View.VISIBLE);
                tv_user_wechat.setVisibility(View.GONE);
            } else {
                tv_wx_user_wx_default.setVisibility(View.GONE);
                tv_user_wechat.setVisibility(View.VISIBLE);
                tv_user_wechat.setText(wechat_id);
            }
        } else {
            // The children keep whatever state an earlier bind gave them, but the hidden container
            // keeps them off screen.
            ll.setVisibility(View.GONE);
        }

        //复制手机号
        tv_user_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on every bind and reads the view's text at click time,
                // so it copies what the row currently shows. Blank text copies nothing and shows
                // no toast.
                String phone = tv_user_phone.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    ammsClipBoardUtil.copyText(mContext, phone);
                    ammsToastUtils.showMessage(mContext, "复制成功");
                }

            }
        });

        //复制微信号
        tv_user_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the phone copy: the text is read at click time, trimmed, and
                // skipped when empty.
                String wx = tv_user_wechat.getText().toString().trim();
                if (!TextUtils.isEmpty(wx)) {
                    ammsClipBoardUtil.copyText(mContext, wx);
                    ammsToastUtils.showMessage(mContext, "复制成功");
                }

            }
        });


    }
}
