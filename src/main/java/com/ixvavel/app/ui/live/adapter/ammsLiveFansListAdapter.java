/*
 * Shows a list of users, each row with an avatar, a name and one of two buttons, and lets the
 * viewer follow or unfollow from the row. convert picks the visible button from followMode and the
 * item's mutual-follow flag. Button clicks call requestFollow or requestUnfollow with the row's
 * adapter position. Their success callbacks update mData, refresh the list and post a
 * "fans_num_change" event carrying followMode. A tap on the row itself opens the user's home page.
 */
package com.ixvavel.app.ui.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.live.ammsLiveFansListEntity;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.List;

public class ammsLiveFansListAdapter extends ammsRecyclerViewBaseAdapter<ammsLiveFansListEntity.FansInfoBean> {

    /**
     * Set at construction. It decides which button a non-mutual row shows, and whether an
     * unfollowed row stays in the list or is removed.
     */
    public boolean followMode = false;

    public ammsLiveFansListAdapter(Context context, List<ammsLiveFansListEntity.FansInfoBean> data, boolean followMode) {
        super(context, R.layout.ammsitem_live_fans_list, data);

        this.followMode = followMode;
    }


    @Override
    public void convert(ammsViewHolder holder, ammsLiveFansListEntity.FansInfoBean item) {
        ammsImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.ic_author_photo), item.getAvatar(), R.drawable.ammsicon_user_photo_default);
        holder.setText(R.id.tv_author_name, ammsStringUtils.nullToEmpty(item.getNickname()));

        TextView dirMan = (TextView) holder.getView(R.id.tv_cancel_attention);
        TextView unDirMan = (TextView) holder.getView(R.id.tv_attention);

        // In followState, 0 means mutual follow, 1 shows the unfollow button and 2 shows the
        // follow button. The mutual flag overrides followMode: for example, followMode true with a
        // mutual item ends at 0, not 2.
        boolean isMutualFollow = item.isIs_mutual_follow();
        int followState = 1;
        if (followMode) {
            followState = 2;
        } else {
            followState = 1;
        }
        if (isMutualFollow) {
            followState = 0;
        }

        if (followState == 1) {
            unDirMan.setVisibility(View.GONE);
            dirMan.setText("取消关注");
            dirMan.setVisibility(View.VISIBLE);
        } else if (followState == 2) {
            unDirMan.setVisibility(View.VISIBLE);
            dirMan.setVisibility(View.GONE);
        } else {
            // Mutual rows reuse the unfollow view with a mutual-follow label, so tapping it still
            // calls requestUnfollow.
            unDirMan.setVisibility(View.GONE);
            dirMan.setText("互相关注");
            dirMan.setVisibility(View.VISIBLE);
        }

        // The position is read when the click happens, not when the row was bound, so it follows
        // rows that shifted after an earlier removal.
        dirMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestUnfollow(item.getUser_id(), holder.getAdapterPosition());
            }
        });

        unDirMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestFollow(item.getUser_id(), holder.getAdapterPosition());
            }
        });

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openLivePersonHome(mContext, item.getUser_id(), item.getNickname());
            }
        });


    }

    /**
     * On success the item at pos is marked mutual and the whole list is redrawn, which swaps its
     * button to the mutual label. Errors go only through the base callback's handling.
     */
    public final void requestFollow(String user_id, int pos) {

        ammsNetManager.getInstance().getApi().followUser(user_id).enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String error) {
                super.showErrorToast(code, error);

            }

            @Override
            public void onEntityReceived(ammsBaseEntity baseEntity) {
                super.onEntityReceived(baseEntity);
                ammsToastUtils.showMessage(mContext, "关注成功");
                mData.get(pos).setIs_mutual_follow(true);
                notifyDataSetChanged();

                ammsEventBusManager.getInstance().post(new ammsEventBusBean("fans_num_change", followMode));

            }
        });
    }

    public final void requestUnfollow(String user_id, int pos) {
        // The item is taken before the request is sent, so the success path can find the same
        // object again by identity even if rows move while the request is pending.
        final ammsLiveFansListEntity.FansInfoBean target = mData.get(pos);

        ammsNetManager.getInstance().getApi().unfollowUser(user_id).enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String error) {
                super.showErrorToast(code, error);

            }

            @Override
            public void onEntityReceived(ammsBaseEntity baseEntity) {
                super.onEntityReceived(baseEntity);
                ammsToastUtils.showMessage(mContext, "已取消关注");

                // With followMode set, the row stays and its mutual flag is cleared, so it shows
                // the follow button again. Otherwise the row is removed at the index indexOf finds
                // now, and nothing is removed if the item is no longer in the list.
                if (followMode) {
                    target.setIs_mutual_follow(false);
                    notifyDataSetChanged();
                } else {
                    int index = mData.indexOf(target);
                    if (index >= 0) {
                        mData.remove(index);
                        notifyItemRemoved(index);
                    }
                }

                ammsEventBusManager.getInstance().post(new ammsEventBusBean("fans_num_change", followMode));
            }
        });
    }
}
