/*
 * Binds full-page short-video items, one row per video. Each bind configures the row's GSY player
 * and wires the anchor, share, close, more, download, follow and first-goods controls. Follow and
 * unfollow requests show the host activity's progress dialog and, on success, flip is_follow on
 * the item in mData. They then call notifyItemChanged, so convert runs again and redraws the
 * follow button from the new flag. playVideo is separate from binding: it only applies a screen
 * ratio taken from the item's vod_info dimensions.
 */
package com.ixvavel.app.ui.live.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.VideoPlayer.ammsSampleCoverVideo3;
import com.belrovio.ammsBaseActivity;
import com.belrovio.base.ammsBasePopWindowManager;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.live.ammsLiveGoodsTypeListEntity;
import com.belrovio.entity.live.ammsVideoListEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsShareMedia;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsLiveReportUtils;
import com.belrovio.util.ammsLiveShareUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.ammsVideoPlayUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.manager.ammsPopWindowManager;
import com.ixvavel.app.util.ammsShareVideoUtils;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播短视频数据适配器
 */
public class ammsLiveVideoDetailsAdapter extends ammsRecyclerViewBaseAdapter<ammsVideoListEntity.VideoInfoBean> {

    /**
     * Tag given to every row's player through setPlayTag. Together with setPlayPosition it lets
     * the player library tell which list and row a playing video belongs to.
     */
    public static final String PLAY_TAG = "TAG_LIVE_VIDEO_LIST";
    /**
     * Read once in the constructor. Each row compares it with the item's user id to hide the
     * follow control on the current user's own videos.
     */
    public String currentUserId;

    public ammsLiveVideoDetailsAdapter(Context context, List<ammsVideoListEntity.VideoInfoBean> list) {
        super(context, R.layout.ammsitem_live_video_details, list);
        currentUserId = ammsUserManager.getInstance().getUserInfo().getUser_id();
    }

    @Override
    public void convert(final ammsViewHolder holder, final ammsVideoListEntity.VideoInfoBean videoInfoBean) {
        ammsImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.anchor_head_photo), videoInfoBean.getAvatar(), R.drawable.ic_pic_default);
        holder.setText(R.id.anchor_head_name, ammsStringUtils.nullToEmpty(videoInfoBean.getNickname()));
        holder.setText(R.id.anchor_spectator_number, ammsStringUtils.nullToEmpty(videoInfoBean.getPlay_count() + " 观看"));
        View attentionLayout = holder.getView(R.id.anchor_attention_layout);
        TextView attentionText = holder.getView(R.id.anchor_attention_layout_tv);
        ImageView attentionIcon = holder.getView(R.id.anchor_attention_layout_icon);

        // A fresh option builder is applied on each bind, so a recycled player view is
        // reconfigured for the new item's URL and position.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        ammsSampleCoverVideo3 videoPlayer = (ammsSampleCoverVideo3) holder.getView(R.id.video_player);
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        // Turns off touch gestures, caching during play and auto-rotation, and locks full screen
        // to landscape. The play position comes from the holder at bind time.
        gsyVideoOption.setIsTouchWiget(false)
                .setUrl(videoInfoBean.getVideo_url())
                .setVideoTitle("视频")
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setPlayTag(PLAY_TAG)
                .setMapHeadData(header)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(holder.getAdapterPosition())
                .build(videoPlayer);
        // The player's own title and back button are hidden; the row provides its own close
        // control.
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.loadCoverImage(videoInfoBean.getCover_image(), R.drawable.ammsbg_detail_dou);


        holder.setOnClickListener(R.id.goto_anchor_page, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsPageManager.openLivePersonHome(mContext, videoInfoBean.getUser_id(), videoInfoBean.getNickname());
            }
        });
        holder.setOnClickListener(R.id.live_room_share, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing needs an ammsBaseActivity host. With any other context the tap does
                // nothing.
                if (mContext instanceof ammsBaseActivity) {
                    ammsLiveShareUtils.shareLivePoster(mContext, 3, "", videoInfoBean.getFile_id(), (ammsBaseActivity) mContext);
                }
            }
        });
        holder.setOnClickListener(R.id.live_room_close, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing finishes the hosting activity, if the context is one, rather than
                // removing the row.
                if (mContext instanceof Activity) {
                    ((Activity) mContext).finish();
                }
            }
        });
        holder.setOnClickListener(R.id.live_more_bt, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsPopWindowManager.newInstance(mContext).showMorePop(holder.getView(R.id.live_more_bt), new ammsBasePopWindowManager.ChatPopOnClickListener() {
                    @Override
                    public void onReportClick() {
                        ammsLiveReportUtils.report(mContext, false, videoInfoBean.getId(), videoInfoBean.getUser_id());
                    }
                });
            }
        });

        holder.setOnClickListener(R.id.live_room_video_download, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the SAVE_LOCAL mode to store the video at its URL on the device. The
                // context is cast to Activity for this call.
                ammsShareVideoUtils
                        .getInstance()
                        .share(ammsShareMedia.SAVE_LOCAL, (Activity) mContext, videoInfoBean.getVideo_url());
            }
        });

        // A null user id becomes an empty string, so the comparison and the follow requests never
        // receive null from here.
        final String userId = ammsStringUtils.nullToEmpty(videoInfoBean.getUser_id());
        // A row whose uploader is the current user hides the follow control entirely.
        if (TextUtils.equals(currentUserId, userId)) {
            attentionLayout.setVisibility(View.GONE);
        } else {
            attentionLayout.setVisibility(View.VISIBLE);
            boolean isAttention = videoInfoBean.isIs_follow();
            attentionText.setText(isAttention ? "取消关注" : "关注");
            attentionIcon.setImageResource(isAttention ? R.drawable.ammsicon_live_attentioned : R.drawable.ammsicon_live_attention);
            attentionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is read from the bean at click time. After a successful request it
                    // has already been flipped, so the same button alternates between follow and
                    // unfollow.
                    if (videoInfoBean.isIs_follow()) {
                        // The position is taken when the button is clicked, not at bind time, so
                        // it reflects any shifts in the list since the row was bound.
                        requestUnfollow(userId, holder.getAdapterPosition());
                    } else {
                        requestFollow(userId, holder.getAdapterPosition());
                    }
                }
            });
        }

        holder.setText(R.id.live_video_title, ammsStringUtils.nullToEmpty(videoInfoBean.getName()));

        View videoGoodsLayout = holder.getView(R.id.video_goods_layout);
        View videoOpenCommodity = holder.getView(R.id.video_open_commodity);
        List<ammsLiveGoodsTypeListEntity.GoodsInfoBean> goodsInfoBeans = videoInfoBean.getGoods_list();
        // A null or empty goods list hides the goods card. Otherwise only the first entry is
        // shown.
        if (goodsInfoBeans == null || goodsInfoBeans.size() == 0) {
            videoGoodsLayout.setVisibility(View.GONE);
        } else {
            videoGoodsLayout.setVisibility(View.VISIBLE);
            final ammsLiveGoodsTypeListEntity.GoodsInfoBean goodsBean = goodsInfoBeans.get(0);
            // A null first entry also hides the card. The return just ends convert early, since
            // this is the last section bound.
            if (goodsBean == null) {
                videoGoodsLayout.setVisibility(View.GONE);
                return;
            }
            ammsImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.video_goods_pic), goodsBean.getImage(), R.drawable.ic_pic_default);
            holder.setText(R.id.video_goods_title, ammsStringUtils.nullToEmpty(goodsBean.getSubject()));
            holder.setText(R.id.video_goods_price, "￥" + ammsStringUtils.nullToEmpty(goodsBean.getSalePrice()));
            videoOpenCommodity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the goods details page with the uploader's id, the goods id, the
                    // constant 1, the goods' live type and the bean itself.
                    ammsPageManager.openLiveGoodsDetails(mContext, userId, goodsBean.getId(), 1, goodsBean.getLive_goods_type(), goodsBean);
                }
            });
        }
    }

    /**
     * Looks up the item at the given position and passes its vod height and width to
     * applyScreenRatioType. Items without vod_info are left unchanged.
     */
    public void playVideo(int position) {
        ammsVideoListEntity.VideoInfoBean bean = mData.get(position);
        ammsVideoListEntity.VideoInfoBean.VodInfo info = bean.getVod_info();
        if (info != null) {
            ammsVideoPlayUtils.applyScreenRatioType(mContext, info.getHeight(), info.getWidth());
        }
    }

    /**
     * Shows the progress dialog only when the context is an ammsBaseActivity. A null context
     * returns without doing anything.
     */
    public final void showLoading() {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof ammsBaseActivity) {
            ((ammsBaseActivity) mContext).showProgressDialog();
        }
    }

    /**
     * Counterpart to showLoading, with the same null and type checks. Both request callbacks call
     * it on success and on error.
     */
    public final void hideLoading() {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof ammsBaseActivity) {
            ((ammsBaseActivity) mContext).dismissProgressDialog();
        }
    }

    /**
     * Sends followUser for the given id. On error it hides the dialog and toasts the server
     * message. On success it sets is_follow to true on the item at position and refreshes that
     * row.
     */
    public final void requestFollow(String userId, final int position) {
        showLoading();
        ammsNetManager.getInstance().getApi().followUser(userId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        hideLoading();
                        ammsToastUtils.showMessage(ammsLiveVideoDetailsAdapter.this.mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity baseEntity) {
                        super.onEntityReceived(baseEntity);
                        hideLoading();
                        ammsToastUtils.showMessage(ammsLiveVideoDetailsAdapter.this.mContext, "已关注");
                        mData.get(position).setIs_follow(true);
                        notifyItemChanged(position);
                    }
                });
    }

    /**
     * Same flow as requestFollow but calls unfollowUser and sets is_follow to false. Its error
     * path adds no toast beyond what the superclass's showErrorToast does.
     */
    public final void requestUnfollow(String userId, final int position) {
        showLoading();
        ammsNetManager.getInstance().getApi().unfollowUser(userId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        hideLoading();
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity baseEntity) {
                        super.onEntityReceived(baseEntity);
                        hideLoading();
                        ammsToastUtils.showMessage(ammsLiveVideoDetailsAdapter.this.mContext, "已取消关注");
                        mData.get(position).setIs_follow(false);
                        notifyItemChanged(position);
                    }
                });
    }
}
