/*
 * Shows invite slots on the sleep-earnings screen, each with a friend's avatar and nickname or an
 * invite prompt, and an optional countdown. When a countdown ends, convert asks the hosting
 * ammsSleepMakeMoneyActivity to reload user info. Tapping a slot whose item has an empty id either
 * opens the invite page or shows a dialog offering a reward video. A finished video posts a
 * request through requestInviteList, and its success again reloads user info. updateInviteList
 * rewrites slots 1 to 4 from new data, and OnAdLoadListener lets the host react while an ad is
 * fetched.
 */
package com.ixvavel.app.ui.activities.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.ad.listener.ammsOnAdPlayListener;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsTimeCountDownButton3;
import com.belrovio.widget.ammsViewHolder;
import com.hjy.moduletencentad.ammsAppUnionAdManager;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.activities.ammsSleepInviteEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.activities.ammsSleepMakeMoneyActivity;

import java.util.List;

public class ammsSleepInviteAdapter extends ammsRecyclerViewBaseAdapter<ammsSleepInviteEntity> {
    /**
     * Read by the click handler: true opens the invite page directly, and false shows the
     * invite-or-video dialog. Within this class it is written only by updateInviteList, as the
     * negation of that method's argument.
     */
    public boolean is_can_invite;
    public OnAdLoadListener onAdLoadListener;//广告事件

    public ammsSleepInviteAdapter(Context context, List<ammsSleepInviteEntity> data) {
        super(context,R.layout.ammsitem_sleep_invite, data);
    }

    @Override
    public void convert(ammsViewHolder helper, final ammsSleepInviteEntity item) {
        ImageView iv_user_photo = helper.getView(R.id.iv_user_photo);
        TextView tv_nickname = helper.getView(R.id.tv_nickname);
        ammsTimeCountDownButton3 sleep_invite_time = (ammsTimeCountDownButton3) helper.getView(R.id.sleep_invite_time);
        item.isMine();
        // Items with a nickname show it with their avatar, falling back to the local caishen icon
        // when the avatar is empty. Items without a nickname are drawn as an invite prompt.
        if (!TextUtils.isEmpty(item.getNickname())) {
            tv_nickname.setText(ammsStringUtils.nullToEmpty(item.getNickname()));
            if (TextUtils.isEmpty(item.getAvatar())) {
                iv_user_photo.setImageResource(R.mipmap.ammsicon_sleep_caishen);
            } else {
                ammsImageLoader.loadImage(this.mContext, iv_user_photo, item.getAvatar(), R.drawable.ammsicon_user_photo_default);
            }
        } else {
            helper.setText(R.id.tv_nickname, "邀请好友");
            iv_user_photo.setImageResource(R.mipmap.ammssleep_ic_invite);
        }
        long countdownTime = item.getCountdown_time();
        // A zero countdown hides the timer and shows the nickname, still calling start with zero
        // and no finish listener. Any other value hides the nickname under a running timer.
        if (countdownTime == 0) {
            tv_nickname.setVisibility(View.VISIBLE);
            sleep_invite_time.setVisibility(View.GONE);
            sleep_invite_time.start(0, null);
        } else {
            tv_nickname.setVisibility(View.GONE);
            sleep_invite_time.setVisibility(View.VISIBLE);
            sleep_invite_time.start(countdownTime, new ammsTimeCountDownButton3.OnTimeFinishListener() {
                @Override
                public void onTimeFinish() {
                    if (mContext != null && mContext instanceof ammsSleepMakeMoneyActivity) {
                        ((ammsSleepMakeMoneyActivity) mContext).reloadUserInfo();
                    }
                }
            });
        }
        helper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only items with an empty id respond to taps; items that have an id do nothing.
                if (TextUtils.isEmpty(item.getId())) {
                    if (is_can_invite) {
                        ammsPageManager.openInviteFriendsPage(mContext);
                    } else {
                        ammsDialogManager.getInstance(mContext).showSleepDialog("邀请好友赢" + ammsAppConstants.SLEEP_REWARD_NAME + "！", "成功邀请好友或看视频，即可在有效时间内获得翻倍" + ammsAppConstants.SLEEP_REWARD_NAME + "奖励哦~", new ammsDialogManager.OnSleepDialogListener() {
                            @Override
                            public void onWatchVideo() {
                                // onAdRequested fires before the ad is requested, and onAdFinished
                                // fires once playback starts or fails, so the pair brackets only
                                // the wait before playback.
                                if (onAdLoadListener != null) {
                                    onAdLoadListener.onAdRequested();
                                }
                                ammsAppUnionAdManager.showRewardVideoAd(mContext, true, new ammsOnAdPlayListener() {
                                    @Override
                                    public void onPlayStart() {
                                        if (onAdLoadListener != null) {
                                            onAdLoadListener.onAdFinished();
                                        }
                                    }

                                    @Override
                                    public void onPlayEnd() {
                                        // Only a completed video posts the request; a playback
                                        // error shows a toast and posts nothing.
                                        requestInviteList();
                                    }

                                    @Override
                                    public void onPlayError(String s) {
                                        if (onAdLoadListener != null) {
                                            onAdLoadListener.onAdFinished();
                                        }
                                        ammsToastUtils.showMessage(mContext, "播放失败,请稍后再试~");
                                    }
                                });
                            }

                            @Override
                            public void onInviteFriend() {
                                ammsPageManager.openInviteFriendsPage(mContext);
                            }
                        });
                    }
                }
            }
        });
    }

    public final void requestInviteList() {
        // Posts addSleepMammon with an empty argument. On success the host activity reloads user
        // info; on error the message is toasted after the base handling.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .addSleepMammon("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void showErrorToast(int statusCode, String msg) {
                        super.showErrorToast(statusCode, msg);
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        super.onEntityReceived(entity);
                        if (mContext != null && mContext instanceof ammsSleepMakeMoneyActivity) {
                            ((ammsSleepMakeMoneyActivity) mContext).reloadUserInfo();
                        }
                    }
                });
    }

    public void updateInviteList(List<ammsSleepInviteEntity> data, boolean is_can_invite) {
        // Precondition: mData holds at least five items and data at most four, or set throws
        // IndexOutOfBoundsException. Slots 1 to 4 are first reset to fresh entities, so slots
        // beyond data's length lose stale entries, and slot 0 is never touched. Example: two
        // entries fill slots 1 and 2 and leave 3 and 4 empty.
        this.is_can_invite = !is_can_invite;
        mData.set(1, new ammsSleepInviteEntity());
        mData.set(2, new ammsSleepInviteEntity());
        mData.set(3, new ammsSleepInviteEntity());
        mData.set(4, new ammsSleepInviteEntity());
        for (int i = 0; i < data.size(); i++) {
            mData.set(i + 1, data.get(i));
        }
        notifyDataSetChanged();
    }

    public void setOnAdLoadListener(OnAdLoadListener onLoadListener) {
        this.onAdLoadListener = onLoadListener;
    }

    public interface OnAdLoadListener {
        public void onAdRequested();

        public void onAdFinished();
    }
}
