/*
 * Builds an invite-sharing page and its share actions. requestInviteData fetches share texts, a
 * download link, preview image URLs and an HTML description, and stores them in fields. The same
 * callback fills the header views, which initView creates and binds through setupHeaderAdapter.
 * The callback relies on those views already being bound when the response arrives. Picture URLs
 * flow through loadPreviewImage, then a posted sizing step, then setupGallery, which keeps
 * selectedPicUrl in step with the carousel. The four buttons in onViewClicked read the stored
 * fields and do nothing until invitePics is set; a finished picture share calls
 * requestShareReward.
 */
package com.ixvavel.app.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsBaseShareManager;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.manager.ammsReWardManager;
import com.belrovio.manager.ammsShareMedia;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsBaseWebUrlHostUtils;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsSharePicUtils;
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
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.manager.ammsShareManager;
import com.ixvavel.app.ui.mine.adapter.ammsEmptyAdapter;
import com.ixvavel.app.ui.mine.adapter.ammsInviteListAdapter;
import com.ixvavel.app.ui.mine.ammsGalleryLayoutManager;
import com.ixvavel.app.ui.mine.ammsInviteTransformer;
import com.ixvavel.app.ui.webview.widget.ammsCommWebView;
import com.ixvavel.app.util.ammsWebUrlHostUtils;
import com.ixvavel.app.widget.ammsShareDialog;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * The router can open this activity under this path string, so renaming the path breaks navigation
 * to it.
 */
@Router(path = "/android/InviteSharePage")
public class ammsInviteFriendsActivity extends ammsBaseActivity {

    /**
     * onResume and onPause use this as the statistics page key, so page start and end events
     * always pair under the same name.
     */
    public final static String PAGE_NAME = "InviteFriendsActivity";

    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;
    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;
    /**
     * These four views are not bound by ButterKnife. bindHeaderViews finds them inside the
     * inflated header, so they are null until setupHeaderAdapter has run.
     */
    public RecyclerView picList;
    public View inviteCodeLayout;
    public TextView inviteCodeText;
    public ammsCommWebView inviteDesWebView;

    /**
     * Stays null until the invite request succeeds; the share buttons use it as the "data loaded"
     * check.
     */
    public ammsInviteFriendsPicsEntity invitePics;

    /**
     * Holds the custom invite code when it is non-empty, otherwise the default one. It stays null
     * when no cached user info exists.
     */
    public String inviteCode;
    public String nickname;
    /**
     * These start as "" and the response replaces them with values passed through nullToEmpty, so
     * the share calls never receive null from them.
     */
    public String shareTitle = "";
    public String shareContent = "";
    public String downloadUrl = "";
    public String shareImage = "";
    /**
     * A share template with placeholders that the share_invite_url button fills in. It stays null
     * until the response arrives.
     */
    public String inviteShareText;
    /**
     * Set by setupGallery and then by every carousel selection; the picture share sends only this
     * URL.
     */
    public String selectedPicUrl = "";

    @BindView(R.id.share_invite_red)
    public View share_invite_red;

    /**
     * The whole page body is a header inside this list, which lets the content scroll as one list.
     */
    @BindView(R.id.head_list)
    public RecyclerView head_list;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_invite_friends;
    }

    @Override
    public void initData() {
        requestInviteData();
    }

    @Override
    public void initView() {
        titleBar.setTitle("邀请分享");
        titleBar.setFinishActivity(this);

        // The red-packet entry is shown only while the reward feature is enabled.
        if (ammsReWardManager.isEnabled()) {
            share_invite_red.setVisibility(View.VISIBLE);
        } else {
            share_invite_red.setVisibility(View.GONE);
        }

        // This must run before any response handling, because it creates picList, inviteCodeText
        // and inviteDesWebView.
        setupHeaderAdapter();

        initLoaders();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share SDK, so it receives the results of the screens
        // it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }

    /**
     * Runs three hooks in a fixed order; all three are currently empty.
     */
    public final void initLoaders() {
        initEvents();
        initAnalytics();
        initStates();
    }

    public final void setupHeaderAdapter() {
        head_list.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets an empty data list, so the RecyclerView shows only the header added
        // below.
        BaseQuickAdapter adapter = new ammsEmptyAdapter(new ArrayList<>());
        // The view inflates against head_list to get correct layout params, but is not attached,
        // because the adapter attaches it as a header.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.ammshead_invite_friend, head_list, false);
        // The fields are bound before the header is added, so they are set as soon as this method
        // returns.
        bindHeaderViews(itemView);
        adapter.addHeaderView(itemView);
        head_list.setAdapter(adapter);

    }

    public final void bindHeaderViews(View headerView) {
        picList = headerView.findViewById(R.id.list_pic);
        inviteCodeLayout = headerView.findViewById(R.id.view_invite_code);
        inviteCodeText = headerView.findViewById(R.id.tv_invite_code);
        inviteDesWebView = headerView.findViewById(R.id.web_invite_des);

        inviteCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no cached user, or an empty code, the tap does nothing instead of copying
                // an empty string.
                if (TextUtils.isEmpty(getInviteCode(ammsInviteFriendsActivity.this)))
                    return;
                ammsClipBoardUtil.copyTextWithToast(getClipboardContext(ammsInviteFriendsActivity.this), ammsStringUtils.nullToEmpty(getInviteCode(ammsInviteFriendsActivity.this)));
            }
        });

        // This must come after the lookups above, because it writes into inviteCodeText.
        loadUserInfo();
    }

    public final void loadUserInfo() {
        // When no user info exists, inviteCode and nickname stay null and the code label keeps its
        // layout text.
        ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
        if (userInfo != null) {
            // Example: custom code "" and default code "AB12" give "AB12"; a non-empty custom code
            // always wins.
            inviteCode = TextUtils.isEmpty(userInfo.getCustom_invite_code()) ?
                    userInfo.getInvite_code() : userInfo.getCustom_invite_code();
            nickname = userInfo.getNickname();
            inviteCodeText.setText("我的邀请码：" + inviteCode);
        }
    }

    /**
     * Loads only the last URL, into a detached ImageView, just to read its pixel size. That size
     * then sets the width and height of every gallery item.
     */
    public final void loadPreviewImage(List<String> dataList) {
        // A null or empty list skips all of this, so the gallery is never set up; this also
        // ensures setupGallery gets a non-empty list.
        if (dataList != null && dataList.size() > 0) {

            ImageView imgView = new ImageView(mContext);
            ammsImageLoader.loadImageWithListener(mContext, imgView, dataList.get(dataList.size() - 1), 0, 0,
                    new ammsImageLoader.ImageLoadListener() {
                        @Override
                        public void onLoadSuccess(ImageView view, String imageUrl, Bitmap loadedImage) {
                            // The result is dropped when the activity is finishing or destroyed,
                            // so no UI is touched after the page closes.
                            if (ammsInviteFriendsActivity.getImageContext(ammsInviteFriendsActivity.this) != null
                                    && !isDestroyed() && !isFinishing()) {
                                int imgWidth = loadedImage.getWidth();
                                int imgHeight = loadedImage.getHeight();
                                // Posting defers the measurement until picList has been laid out,
                                // so getHeight and getWidth return real sizes rather than 0.
                                getPicList(ammsInviteFriendsActivity.this).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        int maxHeight = getPicList(ammsInviteFriendsActivity.this).getHeight();
                                        int maxWidth = getPicList(ammsInviteFriendsActivity.this).getWidth();
                                        // Fit the picture to the list height, but no wider than 70% of the list
                                        int encodeHeight = maxHeight;
                                        // Example: list 1000x800 and image 1000x800 give width
                                        // 800*1000/800 = 1000, which is at least 700, so width 700
                                        // and height 800*700/1000 = 560. An image of 750x1334
                                        // gives 449 and keeps height 800.
                                        int encodeWidth = maxHeight * imgWidth / imgHeight;
                                        if (encodeWidth >= maxWidth * 0.7d) {
                                            encodeWidth = (int) (maxWidth * 0.7d);
                                            encodeHeight = imgHeight * encodeWidth / imgWidth;
                                        }

                                        showGallery(ammsInviteFriendsActivity.this, dataList, encodeWidth, encodeHeight);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onLoadFailed(ImageView view, String imageUrl) {

                        }
                    });
        }
    }

    /**
     * Starts on the second picture when there are two or more, otherwise on the first.
     * selectedPicUrl is set to match, so a picture share works without any swipe.
     */
    public final void setupGallery(List<String> dataList, int viewWidth, int viewHeight) {
        ammsGalleryLayoutManager manager = new ammsGalleryLayoutManager(0);
        if (dataList.size() > 1) {
            selectedPicUrl = dataList.get(1);
            manager.attach(picList, 1);
        } else {
            selectedPicUrl = dataList.get(0);
            manager.attach(picList, 0);
        }

        manager.setItemTransformer(new ammsInviteTransformer());

        // Every item gets the same measured size from loadPreviewImage.
        picList.setAdapter(new ammsInviteListAdapter(this, dataList, viewWidth, viewHeight));

        manager.setOnItemSelectedListener(new ammsGalleryLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(RecyclerView recyclerView, View item, int position) {
                // Each selection overwrites selectedPicUrl, so the picture share always sends the
                // centred picture.
                setSelectedPicUrl(ammsInviteFriendsActivity.this, dataList.get(position));
            }
        });


    }

    public final void requestInviteData() {
        // The empty view shows loading until the response arrives. On success it is hidden; on
        // error it switches to an error state.
        pageLoading.onLoading();
        ammsNetManager.getInstance().createService(ammsNetApi.class).getInviteIndex("app", "", "0").enqueue(new ammsNewSimpleHttpCallback<ammsInviteFriendsPicsEntity>(mContext) {
            @Override
            public void showErrorToast(int errorType, String msg) {
                super.showErrorToast(errorType, msg);
                // Error type 0 is reported to the empty view as code 5010; any other type passes
                // through unchanged.
                if (errorType == 0)
                    pageLoading.setErrorCode(5010, msg);
                else
                    pageLoading.setErrorCode(errorType, msg);
            }

            @Override
            public void onEntityReceived(ammsInviteFriendsPicsEntity entity) {
                super.onEntityReceived(entity);
                pageLoading.setVisibility(View.GONE);
                // invitePics is stored first, and its being non-null is what enables the share
                // buttons.
                ammsInviteFriendsActivity.setInvitePics(ammsInviteFriendsActivity.this, entity);
                ammsInviteFriendsActivity.setShareTitle(ammsInviteFriendsActivity.this, ammsStringUtils.nullToEmpty(entity.getShare_title()));
                ammsInviteFriendsActivity.setDownloadUrl(ammsInviteFriendsActivity.this, ammsStringUtils.nullToEmpty(entity.getUrl()));
                ammsInviteFriendsActivity.setShareContent(ammsInviteFriendsActivity.this, ammsStringUtils.nullToEmpty(entity.getShare_content()));
                ammsInviteFriendsActivity.setShareImage(ammsInviteFriendsActivity.this, ammsStringUtils.nullToEmpty(entity.getShare_image()));
                ammsInviteFriendsActivity.setInviteShareText(ammsInviteFriendsActivity.this, ammsStringUtils.nullToEmpty(entity.getInvite_share_text()));

                // This local list shadows the picList field; it holds image URLs, not the
                // RecyclerView.
                List<String> picList = entity.getImage();
                ammsInviteFriendsActivity.showPreviewImages(ammsInviteFriendsActivity.this, picList);

                // A fully transparent background lets the header's own background show behind the
                // HTML.
                ammsInviteFriendsActivity.getInviteWebView(ammsInviteFriendsActivity.this).setBackgroundColor(Color.parseColor("#00000000"));
                // The content is loaded as a string with no base URL, after cutOutImgPrefix wraps
                // it in a full HTML page.
                ammsInviteFriendsActivity.getInviteWebView(ammsInviteFriendsActivity.this).loadDataWithBaseURL(null, cutOutImgPrefix(ammsStringUtils.nullToEmpty(entity.getInvite_content())), "text/html", "UTF-8", null);

                ammsInviteFriendsActivity.getInviteWebView(ammsInviteFriendsActivity.this).setWebViewListener(new ammsCommWebView.WebViewListener() {
                    @Override
                    public void onPageFinished2(String url) {
                        super.onPageFinished2(url);
                        // Once the page finishes, the layout params are reset to full width and
                        // wrap-content height, so the view sizes to its rendered content.
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        ammsInviteFriendsActivity.getInviteWebView(ammsInviteFriendsActivity.this).setLayoutParams(linearParams);
                    }
                });
            }
        });
    }

    /**
     * Removes nothing. It wraps the fragment in a complete HTML document with a device-width
     * viewport, CSS that shrinks images to fit the width, and word breaking for long unbroken
     * text.
     */
    public String cutOutImgPrefix(String data) {
        data = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;} p{word-break: break-all;}</style></head><body>" + data + "</body></html>";
        return data;
    }

    public final void requestShareReward() {
        // Requests getEverydayTask with argument 2. The response is only handed to the base
        // callback; nothing here reads it.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getEverydayTask(2).enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
            @Override
            public void onEntityReceived(ammsBaseEntity baseEntity) {
                super.onEntityReceived(baseEntity);
            }
        });
    }

    /**
     * ammsInviteFriendsActivity_ViewBinding routes all four buttons here through debounced
     * listeners.
     */
    @OnClick({R.id.share_invite_red, R.id.share_invite_card, R.id.share_invite_url, R.id.share_invite_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_invite_red:
                // The URL arrives asynchronously; an empty result opens nothing, and otherwise it
                // opens as an H5 page with the given header-display JSON.
                ammsWebUrlHostUtils.getPasswordPacketUrl(mContext, new ammsBaseWebUrlHostUtils.GetH5UrlListener() {
                    @Override
                    public void onGetUrl(String url) {
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        ammsPageManager.openApiLinkH5(getPageContext(ammsInviteFriendsActivity.this), url, "", "{\"native_headershow\":0}");
                    }
                });
                break;
            case R.id.share_invite_card:
                // No dialog opens until the invite data has loaded. Here return and break have the
                // same effect.
                if (invitePics == null) {
                    return;
                }
                ammsShareDialog dialog = new ammsShareDialog(ammsInviteFriendsActivity.this, "url");
                dialog.setOnMediaSelectListener(new ammsShareDialog.ShareMediaSelectListener() {
                    @Override
                    public void onMediaSelected(ammsShareMedia share_media) {
                        // Shares the stored title, content, download link and image as one link.
                        ammsShareManager.shareLink(ammsInviteFriendsActivity.this,
                                share_media,
                                getShareTitle(ammsInviteFriendsActivity.this),
                                getShareContent(ammsInviteFriendsActivity.this),
                                getDownloadUrl(ammsInviteFriendsActivity.this),
                                getShareImage(ammsInviteFriendsActivity.this));
                    }
                });
                dialog.show();
                break;
            case R.id.share_invite_url:
                if (invitePics == null || TextUtils.isEmpty(inviteShareText)) {
                    break;
                }
                // Example: template "code #邀请码#" with inviteCode "AB12" becomes "code AB12". A
                // null nickname, link or code becomes an empty string instead of the text "null".
                String shareText = inviteShareText
                        .replace("#会员昵称#", ammsStringUtils.nullToEmpty(nickname))
                        .replace("#下载地址#", ammsStringUtils.nullToEmpty(downloadUrl))
                        .replace("#邀请码#", ammsStringUtils.nullToEmpty(inviteCode));
                ammsClipBoardUtil.copyText(mContext, shareText);
                ammsToastUtils.showMessage(mContext, "链接已复制");
                break;
            case R.id.share_invite_pic:
                if (invitePics == null)
                    break;
                ammsShareDialog picDialog = new ammsShareDialog(this, "pic");
                picDialog.setOnMediaSelectListener(new ammsShareDialog.ShareMediaSelectListener() {
                    @Override
                    public void onMediaSelected(ammsShareMedia share_media) {
                        // Saving and sharing both run only after storage permission is granted; if
                        // it is denied, nothing happens.
                        getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                List<String> dataList = new ArrayList<>();
                                // Exactly one picture is shared: the one selected in the carousel.
                                dataList.add(getSelectedPicUrl(ammsInviteFriendsActivity.this));
                                // SAVE_LOCAL downloads the picture into the gallery; any other
                                // media goes through sharePics with the stored title and content.
                                if (share_media == ammsShareMedia.SAVE_LOCAL) {
                                    showProgressDialog();
                                    ammsSharePicUtils.getInstance(getSharePicContext(ammsInviteFriendsActivity.this)).downloadPicsToGallery(dataList, true,
                                        new ammsSharePicUtils.PicDownSuccessListener2() {
                                                @Override
                                                public void onSuccess(ArrayList<Uri> uriList) {
                                                    dismissProgressDialog();
                                                    ammsToastUtils.showMessage(getToastContext(ammsInviteFriendsActivity.this), "保存本地成功");
                                                }
                                            });
                                } else {
                                    showProgressDialog();
                                    ammsBaseShareManager.sharePics(getShareContext(ammsInviteFriendsActivity.this),
                                            share_media,
                                            getShareTitle(ammsInviteFriendsActivity.this),
                                            getShareContent(ammsInviteFriendsActivity.this),
                                            dataList,
                                            new ammsBaseShareManager.ShareActionListener() {
                                                @Override
                                                public void onShareFinish() {
                                                    // dataList always holds one entry here, so the
                                                    // second branch runs and each finished share
                                                    // requests the reward.
                                                    if (dataList == null || dataList.size() == 0) {
                                                        dismissProgressDialog();
                                                    } else {
                                                        dismissProgressDialog();
                                                        onShareCompleted(ammsInviteFriendsActivity.this);
                                                    }
                                                }
                                            });
                                }
                            }
                        });
                    }
                });
                picDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * These three hooks are empty; initLoaders calls them.
     */
    public final void initEvents() {
    }

    public final void initAnalytics() {
    }

    public final void initStates() {
    }

    /**
     * These static helpers give the anonymous callbacks an explicit activity reference. Each one
     * only forwards a call or reads or writes a single field.
     */
    public static void showPreviewImages(ammsInviteFriendsActivity activity, List<String> dataList) {
        activity.loadPreviewImage(dataList);
    }

    public static void showGallery(ammsInviteFriendsActivity activity, List<String> dataList, int viewWidth, int viewHeight) {
        activity.setupGallery(dataList, viewWidth, viewHeight);
    }

    public static void onShareCompleted(ammsInviteFriendsActivity activity) {
        activity.requestShareReward();
    }

    public static ammsCommWebView getInviteWebView(ammsInviteFriendsActivity activity) {
        return activity.inviteDesWebView;
    }

    public static void setInviteShareText(ammsInviteFriendsActivity activity, String inviteShareText) {
        activity.inviteShareText = inviteShareText;
    }

    public static void setInvitePics(ammsInviteFriendsActivity activity, ammsInviteFriendsPicsEntity invitePics) {
        activity.invitePics = invitePics;
    }

    public static void setShareTitle(ammsInviteFriendsActivity activity, String shareTitle) {
        activity.shareTitle = shareTitle;
    }

    public static void setShareContent(ammsInviteFriendsActivity activity, String shareContent) {
        activity.shareContent = shareContent;
    }

    public static void setShareImage(ammsInviteFriendsActivity activity, String shareImage) {
        activity.shareImage = shareImage;
    }

    public static void setDownloadUrl(ammsInviteFriendsActivity activity, String downloadUrl) {
        activity.downloadUrl = downloadUrl;
    }

    public static void setSelectedPicUrl(ammsInviteFriendsActivity activity, String selectedPicUrl) {
        activity.selectedPicUrl = selectedPicUrl;
    }

    public static RecyclerView getPicList(ammsInviteFriendsActivity activity) {
        return activity.picList;
    }

    public static String getShareTitle(ammsInviteFriendsActivity activity) {
        return activity.shareTitle;
    }

    public static String getShareContent(ammsInviteFriendsActivity activity) {
        return activity.shareContent;
    }

    public static String getDownloadUrl(ammsInviteFriendsActivity activity) {
        return activity.downloadUrl;
    }

    public static String getShareImage(ammsInviteFriendsActivity activity) {
        return activity.shareImage;
    }

    public static String getSelectedPicUrl(ammsInviteFriendsActivity activity) {
        return activity.selectedPicUrl;
    }

    public static String getInviteCode(ammsInviteFriendsActivity activity) {
        return activity.inviteCode;
    }

    /**
     * All six context getters return the same mContext.
     */
    public static Context getImageContext(ammsInviteFriendsActivity activity) {
        return activity.mContext;
    }

    public static Context getToastContext(ammsInviteFriendsActivity activity) {
        return activity.mContext;
    }

    public static Context getShareContext(ammsInviteFriendsActivity activity) {
        return activity.mContext;
    }

    public static Context getSharePicContext(ammsInviteFriendsActivity activity) {
        return activity.mContext;
    }

    public static Context getPageContext(ammsInviteFriendsActivity activity) {
        return activity.mContext;
    }

    public static Context getClipboardContext(ammsInviteFriendsActivity activity) {
        return activity.mContext;
    }
}
