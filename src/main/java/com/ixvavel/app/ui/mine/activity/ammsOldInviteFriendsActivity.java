package com.ixvavel.app.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsShareMedia;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.user.ammsInviteFriendsPicsEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsShareManager;
import com.ixvavel.app.widget.ammsShareDialog;

/**
 * 邀请好友（旧版）：邀请海报、邀请码，复制或分享邀请链接
 */
@Router(path = "/android/OriginInviteSharePage")
public class ammsOldInviteFriendsActivity extends ammsBaseActivity {
    public ammsEmptyView pageLoading;
    public RecyclerView picList;
    public ammsInviteFriendsPicsEntity invitePics;
    public String inviteCode = "";
    public String nickname = "";

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_old_invite_friends;
    }

    @Override
    public void initView() {
        setStatusBarMode(1);
        ammsTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("邀请好友");
        titleBar.setFinishActivity(this);
        pageLoading = findViewById(R.id.pageLoading);
        picList = findViewById(R.id.list_pic);
        picList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
        if (userInfo != null) {
            inviteCode = TextUtils.isEmpty(userInfo.getCustom_invite_code()) ? userInfo.getInvite_code() : userInfo.getCustom_invite_code();
            nickname = userInfo.getNickname();
        }
        ((TextView) findViewById(R.id.tv_invite_code)).setText("我的邀请码：" + ammsStringUtils.nullToEmpty(inviteCode));
        findViewById(R.id.tv_copy_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsClipBoardUtil.copyTextWithToast(mContext, ammsStringUtils.nullToEmpty(inviteCode));
            }
        });
        findViewById(R.id.share_invite_url).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (invitePics == null) {
                    return;
                }
                String shareText = ammsStringUtils.nullToEmpty(invitePics.getInvite_share_text())
                        .replace("#会员昵称#", ammsStringUtils.nullToEmpty(nickname))
                        .replace("#下载地址#", ammsStringUtils.nullToEmpty(invitePics.getUrl()))
                        .replace("#邀请码#", ammsStringUtils.nullToEmpty(inviteCode));
                ammsClipBoardUtil.copyText(mContext, shareText);
                ammsToastUtils.showMessage(mContext, "链接已复制");
            }
        });
        findViewById(R.id.share_invite_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (invitePics == null) {
                    return;
                }
                ammsShareDialog dialog = new ammsShareDialog(ammsOldInviteFriendsActivity.this, "url");
                dialog.setOnMediaSelectListener(new ammsShareDialog.ShareMediaSelectListener() {
                    @Override
                    public void onMediaSelected(ammsShareMedia shareMedia) {
                        ammsShareManager.shareLink(ammsOldInviteFriendsActivity.this, shareMedia,
                                ammsStringUtils.nullToEmpty(invitePics.getShare_title()),
                                ammsStringUtils.nullToEmpty(invitePics.getShare_content()),
                                ammsStringUtils.nullToEmpty(invitePics.getUrl()),
                                ammsStringUtils.nullToEmpty(invitePics.getShare_image()));
                    }
                });
                dialog.show();
            }
        });
        requestInviteData();
    }

    public final void requestInviteData() {
        pageLoading.onLoading();
        ammsNetManager.getInstance().createService(ammsNetApi.class).getInviteIndex("app", "", "0").enqueue(new ammsNewSimpleHttpCallback<ammsInviteFriendsPicsEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                pageLoading.setErrorCode(code == 0 ? 5010 : code, msg);
            }

            @Override
            public void onEntityReceived(ammsInviteFriendsPicsEntity entity) {
                super.onEntityReceived(entity);
                pageLoading.setVisibility(View.GONE);
                invitePics = entity;
                if (entity.getImage() != null) {
                    picList.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.ammsitem_old_invite_pic, entity.getImage()) {
                        @Override
                        public void convert(@NonNull BaseViewHolder holder, String url) {
                            ammsImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.iv_invite_pic), url, R.drawable.ic_pic_default);
                        }
                    });
                }
            }
        });
    }
}
