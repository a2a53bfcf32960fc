package com.belrovio.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.belrovio.util.ammsAppCheckUtils;
import com.belrovio.util.ammsToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享：图片走系统分享到目标 App，小程序/网页走友盟分享；目标 App 未安装时提示并结束
 */
public class ammsBaseShareManager {

    public interface ShareActionListener {
        void onShareFinish();
    }

    public static SHARE_MEDIA convertMedia(ammsShareMedia media) {
        if (media == null) {
            return SHARE_MEDIA.WEIXIN;
        }
        switch (media) {
            case WEIXIN_MOMENTS:
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            case QQ:
                return SHARE_MEDIA.QQ;
            case QQZONE:
                return SHARE_MEDIA.QZONE;
            case SINA:
                return SHARE_MEDIA.SINA;
            default:
                return SHARE_MEDIA.WEIXIN;
        }
    }

    /**
     * 分享多张图片（本地路径）；SYSTEM_OS 弹出系统选择，其它渠道发给对应 App
     */
    public static void sharePics(Context context, ammsShareMedia media, String title, String desc, List<String> pics, ShareActionListener listener) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (pics != null) {
            for (String pic : pics) {
                if (TextUtils.isEmpty(pic)) continue;
                File file = new File(pic);
                uris.add(file.exists() ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file) : Uri.parse(pic));
            }
        }
        Intent intent = new Intent(uris.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
        intent.setType("image/*");
        if (uris.size() > 1) {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        } else if (uris.size() == 1) {
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, desc);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (media != ammsShareMedia.SYSTEM_OS) {
            String packageName = convertMedia(media).packageName;
            if (!ammsAppCheckUtils.isAppInstalled(context, packageName)) {
                ammsToastUtils.showMessage(context, "未安装" + appName(media));
                finish(listener);
                return;
            }
            intent.setPackage(packageName);
        } else {
            intent = Intent.createChooser(intent, title);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        finish(listener);
    }

    /**
     * 分享微信小程序（不支持时以网页形式分享 url）
     */
    public static void shareMiniProgram(Context context, String miniProgramType, String title, String desc, String url, String path,
                                        String miniId, String thumb, final ShareActionListener listener) {
        if (!(context instanceof Activity)) {
            finish(listener);
            return;
        }
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(desc);
        web.setThumb(new UMImage(context, thumb));
        new ShareAction((Activity) context)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA shareMedia) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA shareMedia) {
                        finish(listener);
                    }

                    @Override
                    public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                        finish(listener);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA shareMedia) {
                        finish(listener);
                    }
                })
                .share();
    }

    public static String appName(ammsShareMedia media) {
        switch (media) {
            case QQ:
            case QQZONE:
                return "QQ";
            case SINA:
                return "微博";
            default:
                return "微信";
        }
    }

    public static void finish(ShareActionListener listener) {
        if (listener != null) {
            listener.onShareFinish();
        }
    }
}
