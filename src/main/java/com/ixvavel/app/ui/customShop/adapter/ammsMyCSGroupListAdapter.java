/*
 * Binds one row of the user's group-buy orders: the shop name, the first goods item, and a block
 * that depends on group status. Before the status switch, the description colour, the two order
 * buttons, the avatar strip and the countdown are all reset. Rows are recycled, so without that
 * reset a row would keep the visibility or running timer of whatever it showed before. Only the
 * in-progress branch starts the countdown and builds a nested horizontal avatar list. That list
 * holds the user's own avatar, then joined users or placeholder entries, and a trailing marker for
 * large groups.
 */
package com.ixvavel.app.ui.customShop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsTimeCountDownButton3;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsCSGroupAvatarEntity;
import com.ixvavel.app.entity.customShop.ammsMyGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：我的拼团列表
 */
public class ammsMyCSGroupListAdapter extends BaseQuickAdapter<ammsMyGroupEntity.ListBean, BaseViewHolder> {

    /**
     * Avatar of the current user, given once at construction and placed first in every in-progress
     * avatar strip.
     */
    public String userAvatar;

    public ammsMyCSGroupListAdapter(@Nullable List<ammsMyGroupEntity.ListBean> data, String userAvatar) {
        super(R.layout.ammsitem_list_cs_group, data);
        this.userAvatar = userAvatar;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsMyGroupEntity.ListBean entity) {
        helper.setText(R.id.tv_store, ammsStringUtils.nullToEmpty(entity.getShop_name()));
        ammsTimeCountDownButton3 timeCountDownButton = (ammsTimeCountDownButton3) helper.getView(R.id.td_time);
        TextView tvGroupDes = helper.getView(R.id.tv_group_des);
        TextView tvOrderInfo = helper.getView(R.id.tv_order_info);
        TextView tvOrderOther = helper.getView(R.id.tv_order_other);
        View viewAvatar = helper.getView(R.id.view_avatar);
        RecyclerView rvAvatar = helper.getView(R.id.rv_avatar);
        //商品信息
        List<ammsMyGroupEntity.ListBean.GoodsListBean> goodsListBeans = entity.getGoods_list();
        // Only the first goods entry is shown; with a null or empty list the title, price, image
        // and count views are not set, so a recycled row keeps its earlier content there.
        if (goodsListBeans != null && goodsListBeans.size() > 0) {
            ammsMyGroupEntity.ListBean.GoodsListBean goodsListBean = goodsListBeans.get(0);
            helper.setText(R.id.tv_title, ammsStringUtils.nullToEmpty(goodsListBean.getGoods_name()));
            helper.setText(R.id.tv_final_price, ammsStringUtils.nullToEmpty(goodsListBean.getPrice()));
            helper.setText(R.id.tv_origin_price, "￥" + ammsStringUtils.nullToEmpty(goodsListBean.getOriginal_price()));
            ammsImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_goods_img), ammsStringUtils.nullToEmpty(goodsListBean.getGoods_picture()), 8, R.drawable.ic_pic_default);
            helper.setText(R.id.tv_sale_num, "X" + goodsListBean.getNum());
        }

        // The lines after this restore the default look (red description, both order buttons
        // visible, avatars hidden) so each status case only has to change what differs.
        int groupStatus = entity.getGroup_status();
        tvGroupDes.setTextColor(ammsColorUtils.parseColorOrDefault("#FFFE3345"));
        tvOrderInfo.setVisibility(View.VISIBLE);
        tvOrderOther.setVisibility(View.VISIBLE);
        viewAvatar.setVisibility(View.GONE);
        // Stops a countdown left running from an earlier binding of this view before the switch
        // decides whether to start a new one.
        timeCountDownButton.cancel();
        // Status -1 is failure and hides the order-info button, 2 is success, 0 shows no
        // description and no secondary button, and every other value is treated as still
        // collecting members.
        switch (groupStatus) {
            case -1:
                tvGroupDes.setText("拼团失败");
                tvGroupDes.setTextColor(ammsColorUtils.parseColorOrDefault("拼团失败"));
                tvOrderInfo.setVisibility(View.GONE);
                tvOrderOther.setText("重新拼团");
                break;
            case 2:
                tvGroupDes.setText("拼团成功");
                tvOrderOther.setText("再次拼团");
                break;
            case 0:
                tvGroupDes.setText("");
                tvOrderOther.setVisibility(View.GONE);
                break;
            default:
                // Missing members are need minus has, e.g. need 5 and has 3 shows "拼团中，差2人".
                tvGroupDes.setText("拼团中，差" + (entity.getNeed_join_num() - entity.getHas_join_num()) + "人");
                tvOrderOther.setText("分享");
                viewAvatar.setVisibility(View.VISIBLE);
                // The listener only cancels the countdown, so once time_out runs down the button
                // stops there.
                timeCountDownButton.start(entity.getTime_out(), new ammsTimeCountDownButton3.OnTimeFinishListener() {
                    @Override
                    public void onTimeFinish() {
                        timeCountDownButton.cancel();
                    }
                });
                // A fresh layout manager and avatar adapter are created on every bind of an
                // in-progress row.
                rvAvatar.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                List<ammsCSGroupAvatarEntity> list = new ArrayList<>();
                //放置自己的头像
                list.add(new ammsCSGroupAvatarEntity(userAvatar));
                int needNum = entity.getNeed_join_num();
                // n is the number of places still open, e.g. need 5 and has 2 gives n = 3.
                int n = needNum - entity.getHas_join_num();
                // With four or more open places the strip is the own avatar plus four type-1
                // placeholders, five entries in total.
                if (n >= 4) {
                    //放置4个虚线infoEntity
                    for (int i = 0; i < 4; i++) {
                        list.add(new ammsCSGroupAvatarEntity(1));
                    }
                } else {
                    // l = 4 - n joined users are taken, so the strip holds 5 - n entries, e.g. n =
                    // 1 gives l = 3 and self plus three users.
                    int l = 5 - n - 1;
                    List<ammsCSGroupAvatarEntity> userList = entity.getUser_list();
                    // If the user list is missing or shorter than l, four placeholders are shown
                    // instead of a partial list.
                    if (userList != null && userList.size() >= l) {
                        for (int i = 0; i < l; i++) {
                            list.add(userList.get(i));
                        }
                    } else {
                        for (int i = 0; i < 4; i++) {
                            list.add(new ammsCSGroupAvatarEntity(1));
                        }
                    }
                }
                // Groups needing more than five members get a type-2 entry appended after the
                // avatars.
                if (needNum > 5) {
                    list.add(new ammsCSGroupAvatarEntity(2));
                }
                rvAvatar.setAdapter(new ammsCSMyGroupAvatarAdapter(list));
                break;
        }
        //子控件点击事件
        helper.addOnClickListener(R.id.tv_order_info, R.id.tv_order_other);
    }

}
