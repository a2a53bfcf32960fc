/*
 * Lists messages with an icon, title, content and time. The constructor reads once the user and
 * notice icon URLs from the mine page config and a commission alias from text customization.
 * convert then uses the type given at construction: 0 picks the user icon and any other value the
 * notice icon, falling back to bundled drawables when that URL is empty. Config changes after
 * construction are not picked up by an existing adapter.
 */
package com.ixvavel.app.ui.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.ammsMinePageConfigEntityNew;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsTextCustomizedManager;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.mine.ammsMyMsgListEntity;

import java.util.List;

public class ammsMyMsgAdapter extends BaseQuickAdapter<ammsMyMsgListEntity.MyMsgEntiry, BaseViewHolder> {
    public int type;
    public String userMsgIcon;
    public String noticeMsgIcon;
    public String commissionAlias;

    public ammsMyMsgAdapter(@Nullable List<ammsMyMsgListEntity.MyMsgEntiry> data, int type) {
        super(R.layout.ammsitem_my_msg, data);
        this.type = type;

        //根据个人中心配置的消息提醒图标
        ammsMinePageConfigEntityNew minePageConfigEntityNew = ammsAppConfigManager.getInstance().getMinePageConfig();
        // Either config level may be null; the icon fields then stay null, which convert treats as
        // empty and so uses the default drawable.
        if (minePageConfigEntityNew != null) {
            ammsMinePageConfigEntityNew.CfgBean cfgBean = minePageConfigEntityNew.getCfg();
            if (cfgBean != null) {
                userMsgIcon = cfgBean.getUser_msg_icon();
                noticeMsgIcon = cfgBean.getNotice_msg_icon();
            }
        }

        //获取自定义佣金别名
        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getCommissionText())){
            commissionAlias = ammsTextCustomizedManager.getCommissionText();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, ammsMyMsgListEntity.MyMsgEntiry item) {

        if (type == 0) {
            if(TextUtils.isEmpty(userMsgIcon)) {
                helper.setImageResource(R.id.iv_logo,R.drawable.ammsic_msg_mine);
            }else {
                ammsImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_logo),userMsgIcon);
            }
        } else {
            if(TextUtils.isEmpty(noticeMsgIcon)) {
                helper.setImageResource(R.id.iv_logo, R.drawable.ammsic_msg_sys);
            }else {
                ammsImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_logo),noticeMsgIcon);
            }
        }

        String name = ammsStringUtils.nullToEmpty(item.getName());
        String content = ammsStringUtils.nullToEmpty(item.getContent());
        if (TextUtils.isEmpty(commissionAlias)){
            helper.setText(R.id.tv_title, name);
            helper.setText(R.id.tv_content, content);
        } else {
            // Every occurrence of "佣金" is replaced; with alias "奖励", "佣金到账" becomes "奖励到账". Name
            // and content were made non-null above, so replace is never called on null.
            helper.setText(R.id.tv_title, name.replace("佣金", commissionAlias));
            helper.setText(R.id.tv_content, content.replace("佣金", commissionAlias));
        }
        helper.setText(R.id.tv_msg_time, ammsStringUtils.nullToEmpty(item.getCreate_time_text()));
    }
}
