/*
 * Shows one alliance-account row per ListBean. Every row shows the same user avatar and nickname
 * and up to three labeled id fields, whose labels, hints, values and expiry line depend on mode.
 * Mode 1 and mode 2 have their own branches; any other value, 0 included, takes the default
 * branch. The default mark and the update view are registered as child click targets, so the owner
 * receives them through the item-child-click callback.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.ammsAllianceAccountEntity;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;

import java.util.List;

public class ammsAllianceAccountListAdapter extends BaseQuickAdapter<ammsAllianceAccountEntity.ListBean, BaseViewHolder> {
    /**
     * Fixed at construction, so one adapter instance always renders the layout for a single
     * platform.
     */
    public int mode;
    /**
     * May be null; in that case the name shows as empty and the image loader gets an empty address
     * together with the default-avatar resource.
     */
    public ammsUserEntity.UserInfo userInfo;

    public ammsAllianceAccountListAdapter(@Nullable List<ammsAllianceAccountEntity.ListBean> data, ammsUserEntity.UserInfo userInfo, int mode) {
        super(R.layout.ammsitem_list_alliance_account, data);
        this.mode = mode;
        this.userInfo = userInfo;
    }

    @Override
    public void convert(BaseViewHolder helper, ammsAllianceAccountEntity.ListBean item) {
        // Registered on every bind so that recycled holders keep their click targets.
        helper.addOnClickListener(R.id.ll_default, R.id.tv_update);
        ammsImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_avatar), ammsStringUtils.nullToEmpty(userInfo == null ? "" : userInfo.getAvatar()), R.drawable.ammsic_default_avatar_white);
        helper.setText(R.id.tv_name, ammsStringUtils.nullToEmpty(userInfo == null ? "" : userInfo.getNickname()));
        // Only the value 1 counts as the default account; any other value shows the unselected
        // mark.
        ammsImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_is_default), item.getIsdefault() == 1 ? R.drawable.ammssystem_selected_agent : R.drawable.ammssystem_unselected);

        LinearLayout llId1 = helper.getView(R.id.ll_id_1);
        TextView tv1 = helper.getView(R.id.tv_id_1);
        TextView et1 = helper.getView(R.id.et_id_1);

        LinearLayout llId2 = helper.getView(R.id.ll_id_2);
        TextView tv2 = helper.getView(R.id.tv_id_2);
        TextView et2 = helper.getView(R.id.et_id_2);

        LinearLayout llId3 = helper.getView(R.id.ll_id_3);
        TextView tv3 = helper.getView(R.id.tv_id_3);
        TextView et3 = helper.getView(R.id.et_id_3);

        // Set before the switch because this text is filled the same way in every mode.
        helper.setText(R.id.et_id_5, ammsStringUtils.nullToEmpty(item.getSyn_start_text()));
        // Every branch sets the visibility of all three rows, so a recycled holder never keeps a
        // row shown by another mode. In the default and mode 2 branches row 3 is hidden without
        // its text being reset.
        switch (mode) {
            default://淘宝联盟
                llId1.setVisibility(View.VISIBLE);
                llId2.setVisibility(View.VISIBLE);
                llId3.setVisibility(View.GONE);

                tv1.setText("默认PID：");
                tv2.setText("渠道专用PID：");

                et1.setHint("请填写默认PID（格式:mm_数字_数字_数字)");
                et2.setHint("请填写渠道专用PID");

                // The default branch shows an expiry text the entity has already formatted, while
                // modes 1 and 2 pass a raw value through formatDate.
                helper.setText(R.id.tv_time, "授权到期时间：" + ammsStringUtils.nullToEmpty(item.getTaobao_ext_time_new_text()));
                et1.setText(ammsStringUtils.nullToEmpty(item.getPid_android()));
                et2.setText(ammsStringUtils.nullToEmpty(item.getPid_relation()));
                break;
            case 1://京东联盟
                llId1.setVisibility(View.VISIBLE);
                llId2.setVisibility(View.VISIBLE);
                llId3.setVisibility(View.VISIBLE);

                tv1.setText("联盟ID：");
                tv2.setText("授权KEY：");
                tv3.setText("默认推广位：");

                et1.setHint("请填写京东联盟ID");
                et2.setHint("请填写京东授权KEY");
                et3.setHint("请填写京东默认推广位");

                helper.setText(R.id.tv_time, "授权到期时间：" + ammsStringUtils.nullToEmpty(ammsDateUtils.formatDate(item.getJd_ext_time())));
                et1.setText(ammsStringUtils.nullToEmpty(item.getUnion_id()));
                et2.setText(ammsStringUtils.nullToEmpty(item.getUnion_key()));
                // default_pid fills the third row in this mode but the second row in mode 2.
                et3.setText(ammsStringUtils.nullToEmpty(item.getDefault_pid()));
                break;
            case 2://拼多多
                llId1.setVisibility(View.VISIBLE);
                llId2.setVisibility(View.VISIBLE);
                llId3.setVisibility(View.GONE);

                tv1.setText("联盟ID：");
                tv2.setText("默认推广位：");

                et1.setHint("请填写拼多多联盟ID");
                et2.setHint("请填写拼多多默认推广位");

                helper.setText(R.id.tv_time, "授权到期时间：" + ammsStringUtils.nullToEmpty(ammsDateUtils.formatDate(item.getPdd_expires_in())));
                // Row 1 shows the owner id and row 2 shows default_pid; row 3 stays hidden.
                et1.setText(ammsStringUtils.nullToEmpty(item.getPdd_owner_id()));
                et2.setText(ammsStringUtils.nullToEmpty(item.getDefault_pid()));
                break;
        }

    }
}
