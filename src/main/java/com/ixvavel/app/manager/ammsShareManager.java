/*
 * Launches shares from the app to chat and social platforms, or to the system share sheet as plain
 * text. Link shares go shareWebLink to shareLink, which picks either a web-page card through the
 * Umeng ShareAction or a text intent through shareText; video shares go shareVideoUrl to
 * shareVideo in the same way. checkInstalled gates named platforms and shows a toast when the app
 * is absent. shareWebPage and shareVideo set the shared isSharing flag before building the share.
 */
package com.ixvavel.app.manager;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.belrovio.config.ammsCommonConstants;
import com.belrovio.manager.ammsBaseShareManager;
import com.belrovio.manager.ammsShareMedia;
import com.belrovio.util.ammsAppCheckUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsLogUtils;
import com.belrovio.util.ammsToastUtils;
import com.ixvavel.app.R;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

public class ammsShareManager extends ammsBaseShareManager {
    /**
     * Set by initPlatforms from its shareFlag argument.
     */
    public static int shareFlag = 0;

    /**
     * 初始化分享的平台
     */
    public static void initPlatforms(Context context, String wechatAppId, String wechatAppSecret, int shareFlag) {
        // Registers the WeChat app id and secret with the share library for later WeChat shares.
        PlatformConfig.setWeixin(wechatAppId, wechatAppSecret);

        ammsShareManager.shareFlag = shareFlag;

        //微信的文件访问，微信需要要求具备provider
        PlatformConfig.setWXFileProvider(ammsCommonUtils.getAppPackageName(context) + ".fileprovider");
    }

    public static void shareFile(Activity context, final String filepath) {
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);
        share_intent.setType("text/plain");
        Uri uri;
        // From Android 7 a file URI handed to another app throws FileUriExposedException, so a
        // content URI from the app's FileProvider is used; its authority must match the provider
        // declared for the package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(filepath));
        } else {
            uri = Uri.fromFile(new File(filepath));
        }
        share_intent.putExtra(Intent.EXTRA_STREAM, uri); //传输图片或者文件 采用流的方式
        // No NEW_TASK flag is set because the caller passes an Activity.
        context.startActivity(share_intent);
    }


    /**
     * 打开邮件应用发送邮件
     */
    public static void sendEmail(final Activity activity, final String subject, final String order_sn, final String gid) {

        // ACTION_SENDTO with a bare mailto URI limits the choice to email apps.
        Intent data = new Intent(Intent.ACTION_SENDTO);
        data.setData(Uri.parse("mailto:"));
        data.putExtra(Intent.EXTRA_SUBJECT, subject);
        // order_sn and gid go on separate lines, e.g. "A1" and "G2" give "A1", a newline, then
        // "G2".
        data.putExtra(Intent.EXTRA_TEXT, order_sn + "\n" + gid);
        activity.startActivity(data);
    }

    /**
     * 目标 App 未安装时提示，系统分享不检查
     */
    public static boolean checkInstalled(Context context, ammsShareMedia media) {
        // The system share sheet picks its own target, so only named platforms are looked up, by
        // the package name convertMedia maps them to.
        if (media == ammsShareMedia.SYSTEM_OS || ammsAppCheckUtils.isAppInstalled(context, convertMedia(media).packageName)) {
            return true;
        }
        // Every caller here stops the share when this returns false, so the toast is the only
        // feedback.
        ammsToastUtils.showMessage(context, "未安装" + appName(media));
        return false;
    }

    /**
     * 无视权限，直接实现第三方应用分享
     */
    public static void shareText(final Context context, final String sharePic, ammsShareMedia media) {
        // Empty text is rejected with a toast before any intent is built.
        if (TextUtils.isEmpty(sharePic)) {
            ammsToastUtils.showMessage(context, "分享内容不能为空");
            return;
        }
        if (!checkInstalled(context, media)) {
            return;
        }
        try {
            Intent share_intent = new Intent(Intent.ACTION_SEND);//设置分享行为
            share_intent.setType("text/plain");//设置分享内容的类型
            share_intent.putExtra(Intent.EXTRA_SUBJECT, "分享");//添加分享的内容主题
            share_intent.putExtra(Intent.EXTRA_TEXT, sharePic);//添加分享内容
            share_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // QQ and Qzone get explicit target activities so the text goes straight to them
            // without a chooser.
            if (media == ammsShareMedia.QQ) {
                ComponentName comp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                share_intent.setComponent(comp);
                context.startActivity(share_intent);
            } else if (media == ammsShareMedia.QQZONE) {
                ComponentName comp = new ComponentName("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
                share_intent.setComponent(comp);
                context.startActivity(share_intent);
            } else {
                // Any other medium, SYSTEM_OS included, gets a fresh untargeted send intent so the
                // system resolves the receiving app.
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, sharePic);
                share.setType("text/plain");
                context.startActivity(share);
            }
        } catch (Exception e) {
            // Any failure, e.g. ActivityNotFoundException when the named QQ or Qzone activity is
            // absent, ends in a toast instead of a crash.
            Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
        }

    }


    public static void shareWebPage(Context mContext, String title, String desc, String webUrl, UMImage thumb, ammsShareMedia media) {
        try {
            // Set before the install check, so it is already true when the method returns early.
            ammsCommonConstants.isSharing = true;

            if (!checkInstalled(mContext, media)) {
                return;
            }
            UMWeb web = new UMWeb(webUrl);
            web.setTitle(title);//标题
            web.setThumb(thumb);  //缩略图
            web.setDescription(desc);//描述

            // The context is cast to Activity; a non-Activity context throws ClassCastException,
            // which the catch below only logs.
            new ShareAction((Activity) mContext)
                    .setPlatform(convertMedia(media))//传入平台
                    .withMedia(web)//分享内容
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                        }
                    })//回调监听器
                    .share();
        } catch (Exception e) {
            ammsLogUtils.logInfo(e.toString());
        }


    }

    /**
     * 分享网页链接，分享发起后回调 onShareFinish
     */
    public static void shareWebLink(Context context, ammsShareMedia media, String sharePic, String shareWebUrl, String shareTitle, String shareContent, ammsBaseShareManager.ShareActionListener listener) {
        // shareLink takes an Activity, so only an Activity context may be passed here.
        shareLink((Activity) context, media, shareTitle, shareContent, shareWebUrl, sharePic);
        // finish runs right after the share is started, not when the platform reports a result.
        finish(listener);
    }

    public static void shareLink(Activity activity, ammsShareMedia share_media, String shareTitle, String shareContent, String shareWebUrl, String sharePic) {
        boolean isInstall = false;
        if (share_media == ammsShareMedia.QQ || share_media == ammsShareMedia.QQZONE) {
            isInstall = (!TextUtils.isEmpty("") && !TextUtils.equals("", "Unconfigured") && !TextUtils.isEmpty("") && !TextUtils.equals("", "Unconfigured"));
            //qq授权
            Tencent.setIsPermissionGranted(true);
        } else {
            isInstall = true;
        }

        // A web-page card is built only when isInstall is true and the target is a named platform;
        // otherwise only the URL is sent as text.
        if (isInstall && share_media != ammsShareMedia.SYSTEM_OS) {
            //APP图标为默认图标，形式为一个图片
            if (TextUtils.isEmpty(sharePic)) {
                // Without a picture, the app's launcher icon becomes the thumbnail; otherwise
                // sharePic is loaded as the image.
                shareWebPage(activity, shareTitle, shareContent, shareWebUrl, new UMImage(activity, R.mipmap.ic_launcher), share_media);
            } else {
                //自定义的图标,形式为一个链接
                shareWebPage(activity, shareTitle, shareContent, shareWebUrl, new UMImage(activity, sharePic), share_media);
            }
        } else {
            // shareText repeats the install check and rejects an empty URL with a toast.
            shareText(activity, shareWebUrl, share_media);
        }
    }

    public static void shareVideo(Activity activity, String title, String desc, String videoUrl, String thumbUrl, ammsShareMedia mediaType, final ammsBaseShareManager.ShareActionListener shareActionListener) {
        try {
            ammsCommonConstants.isSharing = true;
            UMVideo video = new UMVideo(videoUrl); // 传入视频的指定地址
            video.setTitle("视频分享");  //视频的标题
            video.setThumb(new UMImage(activity, thumbUrl));  //视频缩略图, 图片可以为本地图片，也可以是网络图片
            video.setDescription(desc); //视频描述

            // Result, error and cancel each call onShareFinish, so the listener hears back
            // whichever way the share ends; onStart does not call it.
            new ShareAction(activity)
                    .setPlatform(convertMedia(mediaType))//传入平台
                    .withMedia(video).setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    shareActionListener.onShareFinish();
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    shareActionListener.onShareFinish();
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    shareActionListener.onShareFinish();
                }
            }) //回调监听器
                    .share();
        } catch (Exception e) {
            ammsLogUtils.logInfo(e.toString());
        }
    }

    public static void shareVideoUrl(Context context, ammsShareMedia mediaType, String shareTitle, String shareContent, String videoUrl, String thumbUrl, final ammsBaseShareManager.ShareActionListener shareActionListener) {
        // An empty video URL ends the flow at once and still calls onShareFinish.
        if (TextUtils.isEmpty(videoUrl)) {
            ammsToastUtils.showMessage(context, "视频地址不存在,不能分享");
            shareActionListener.onShareFinish();
            return;
        }

        // Text shares carry the content followed by the URL, e.g. content "Watch: " and URL "V"
        // give "Watch: V"; empty content leaves just the URL.
        String finalText = videoUrl;
        if (!TextUtils.isEmpty(shareContent)) {
            finalText = shareContent + videoUrl;
        }

        // The system sheet skips the install check and shares text only.
        if (mediaType == ammsShareMedia.SYSTEM_OS) {
            shareText(context, finalText, mediaType);
            return;
        } else {
            //手机没安装应用
            if (!checkInstalled(context, mediaType)) {
                // A missing app ends the flow with onShareFinish after the toast from
                // checkInstalled.
                shareActionListener.onShareFinish();
                return;
            }
        }
        if (mediaType == ammsShareMedia.QQ || mediaType == ammsShareMedia.QQZONE) {
            if (TextUtils.isEmpty("") || TextUtils.equals("", "未配置") || TextUtils.isEmpty("") || TextUtils.equals("", "未配置")) {
                shareText(context, finalText, mediaType);
                return;
            } else {
                //qq授权
                Tencent.setIsPermissionGranted(true);
            }
        }

        // Reached only for named platforms that passed the install check; the context must be an
        // Activity for the cast.
        shareVideo((Activity) context, shareTitle, shareContent, videoUrl, thumbUrl, mediaType, shareActionListener);
    }


}
