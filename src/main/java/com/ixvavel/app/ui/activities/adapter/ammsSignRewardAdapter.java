/*
 * Renders a week of sign-in days as icons with titles and turns taps into sign-in or make-up
 * callbacks. convert maps each weekday number to a short Chinese label. It picks an icon from the
 * day's status (1 pending make-up, 2 signed, 3 not yet due, 4 signable) and from whether the row
 * is at adapter position 2 or 6, which are drawn as reward boxes with a flag. Taps on status 1 or
 * 4 reach the ItemBtClickListener, while statuses 2 and 3 only show a toast. markDaySigned flips
 * one day to signed and redraws the list.
 */
package com.ixvavel.app.ui.activities.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.util.ammsToastUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.activities.ammsWalkUserInfoEntity;

import java.util.List;

public class ammsSignRewardAdapter extends ammsRecyclerViewBaseAdapter<ammsWalkUserInfoEntity.SigninWeekDay> {

    /**
     * Set through setItemBtClickListener; while it is null, taps on signable or pending days do
     * nothing.
     */
    public ItemBtClickListener itemClickListener;

    public ammsSignRewardAdapter(Context context, List<ammsWalkUserInfoEntity.SigninWeekDay> list) {
        super(context, R.layout.ammsitem_walk_sign,list);

    }

    @Override
    public void convert(ammsViewHolder viewHolder, final ammsWalkUserInfoEntity.SigninWeekDay item) {

        TextView  bt_title = (TextView) viewHolder.getView(R.id.bt_title);
        TextView  bt_title_bt = (TextView) viewHolder.getView(R.id.bt_title_bt);

        // Weekday 1 to 7 maps to Monday through Sunday; any other value leaves the title empty.
        String date = "";
        switch (item.getWeekday()) {
            case 1:
                date = "周一";
                break;
            case 2:
                date = "周二";
                break;
            case 3:
                date = "周三";
                break;
            case 4:
                date = "周四";
                break;
            case 5:
                date = "周五";
                break;
            case 6:
                date = "周六";
                break;
            case 7:
                date = "周日";
                break;
        }
        bt_title.setText(date);
        ImageView  icon_award_flag = (ImageView) viewHolder.getView(R.id.icon_award_flag);
        ImageView  bt_icon = (ImageView) viewHolder.getView(R.id.bt_icon);
        bt_icon.clearAnimation();
        // Position is read at bind time and captured, together with status, by the click handler
        // below.
        final int position = viewHolder.getAdapterPosition();
        final int status = item.getStatus();// 1 待补签，2 已签，3 未到时间，4 可签到
        boolean notAllowRetroactive = item.isNotAllowRetroactive();
        // The third and seventh rows are reward days: they show the flag and a box icon instead of
        // the plain yellow one. Position 2 uses the box1 and flag2 images, and position 6 uses the
        // box and flag images.
        if (position == 2 || position == 6) {
            icon_award_flag.setVisibility(View.VISIBLE);
            bt_title_bt.setVisibility(View.GONE);
            bt_title.setVisibility(View.VISIBLE);
            if (position == 2) {
                icon_award_flag.setImageResource(R.mipmap.ammswalk_signin_reward_flag2);
                bt_icon.setImageResource(R.mipmap.ammswalk_inform_signin_box1);
            } else {
                bt_icon.setImageResource(R.mipmap.ammswalk_inform_signin_box);
                icon_award_flag.setImageResource(R.mipmap.ammswalk_signin_reward_flag);
            }
            switch (status) {
                case 1:
                    // A pending day that may not be made up gets the none icon and keeps its
                    // weekday title; otherwise the second title view replaces the weekday title.
                    if (notAllowRetroactive) {
                        bt_icon.setImageResource(R.mipmap.ammswalk_inform_signin_none);
                    } else {
                        bt_icon.setImageResource(R.mipmap.ammswalk_inform_signin_box);
                        bt_title_bt.setVisibility(View.VISIBLE);
                        bt_title.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    bt_icon.setImageResource(R.mipmap.ammswalk_inform_signin_gray);
                    break;
                // Cases 3 and 4 set the same box image chosen above, so only the shake animation
                // tells a signable reward day from a future one.
                case 3:
                    if (position == 2) {
                        bt_icon.setImageResource(R.mipmap.ammswalk_inform_signin_box1);
                    } else {
                        bt_icon.setImageResource(R.mipmap.ammswalk_inform_signin_box);
                    }
                    break;
                case 4:
                    if (position == 2) {
                        bt_icon.setImageResource(R.mipmap.ammswalk_inform_signin_box1);
                    } else {
                        bt_icon.setImageResource(R.mipmap.ammswalk_inform_signin_box);
                    }
                    // Only the day that can be signed right now shakes, to draw the eye; recycled
                    // views are cleared of this animation before binding.
                    bt_icon.setAnimation(createRotateAnimation());
                    break;
            }
        } else {
            // Every view whose visibility the reward branch may change is reset here too, because
            // rows are rebound to different positions.
            icon_award_flag.setVisibility(View.GONE);
            bt_title_bt.setVisibility(View.GONE);
            bt_title.setVisibility(View.VISIBLE);
            switch (status) {
                case 1:
                    if (notAllowRetroactive) {
                        bt_icon.setImageResource(R.mipmap.ammswalk_inform_signin_none);
                    } else {
                        bt_icon.setImageResource(R.mipmap.ammswalk_inform_signin_yellow_need);
                        bt_title_bt.setVisibility(View.VISIBLE);
                        bt_title.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    bt_icon.setImageResource(R.mipmap.ammswalk_inform_signin_gray);
                    break;
                case 3:
                    bt_icon.setImageResource(R.mipmap.ammswalk_inform_signin_yellow);
                    break;
                case 4:
                    bt_icon.setImageResource(R.mipmap.ammswalk_inform_signin_yellow);
                    bt_icon.setAnimation(createRotateAnimation());
                    break;
            }
        }

        viewHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isRetroactive is true for both tappable statuses, but the argument passed below
                // is status != 1 ? false : isRetroactive, so it ends up true only for status 1. A
                // status 4 tap reports false, and a status 1 tap reports true.
                boolean isRetroactive = status == 4||status == 1;
                if (status == 4 || status==1) {
                    if (itemClickListener != null) {
                        // The last reward day is blocked while any other day in the week is still
                        // pending make-up (status 1), and a toast is shown instead.
                        if (position == 6) {
                            boolean click = true;
                            for (int i = 0; i < mData.size(); i++) {
                                // This loop-local status shadows the captured one only inside the
                                // loop, and the callback argument below still uses the tapped
                                // day's status. Example: row 3 at status 1 and a tap on row 6 at
                                // status 4 set click to false at i = 3, so no callback fires.
                                int status = mData.get(i).getStatus();
                                if (status == 1 && i != position) {
                                    click = false;
                                    ammsToastUtils.showMessage(mContext,"请先补签未签到的天数~");
                                    break;
                                }
                            }
                            if (click) {
                                itemClickListener.onDaySignClick(item.getWeekday(), item.getStep_nums(), status != 1 ? false : isRetroactive);
                            }
                        } else {
                            itemClickListener.onDaySignClick(item.getWeekday(), item.getStep_nums(), status != 1 ? false : isRetroactive);
                        }

                    }
                } else if (status == 2) {
                    ammsToastUtils.showMessage(mContext,"已经签过啦~");
                } else if (status == 3) {
                    ammsToastUtils.showMessage(mContext,"还没到时间哦~");
                }
            }
        });

    }

    public interface ItemBtClickListener {
        /**
         * @param day 星期几
         * @param step 步数
         * @param isRetroactive 是否是补签
         */
        void onDaySignClick(int day, String step, boolean isRetroactive);
    }

    /**
     * 签到
     */
    public void markDaySigned(int weekDay) {
        // weekDay is one-based, so weekDay 3 sets mData index 2 to status 2; a weekDay larger than
        // the list size is ignored. The whole list is redrawn, not only the changed row.
        if(mData.size()>=weekDay){
            mData.get(weekDay-1).setStatus(2);
            notifyDataSetChanged();
        }
    }



    public void setItemBtClickListener(ItemBtClickListener itemClickListener) {
         this.itemClickListener=itemClickListener;
    }

    public Animation createRotateAnimation() {
        // Rotates from 0 to 30 degrees about the view's centre. CycleInterpolator(4) runs time
        // through a sine of four cycles, so in each 3000 ms run the icon swings between -30 and
        // +30 degrees four times. A repeat count of -1 (Animation.INFINITE) keeps it going until
        // cleared.
        Animation shake = new RotateAnimation(
                0, 30,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);// 这里有一个对称轴的选择
        shake.setInterpolator(new CycleInterpolator(4));   // 重复次数

        shake.setRepeatCount(-1);  // 播放次数
        shake.setDuration(3 * 1000);
        return shake;
    }
}
