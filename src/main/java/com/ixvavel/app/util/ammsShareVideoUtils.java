/*
 * Downloads a video from a URL into a local save directory, then either saves it to the gallery or
 * hands it to a chosen social app or the system share sheet. One shared instance carries the state
 * between steps. share() stores the activity, target and URL in fields, downloadAndShare() reads
 * them, and the network callbacks read them again when the download ends. A file named from the
 * URL's MD5 acts as a cache, so a video already on disk skips the download. A progress dialog is
 * updated and dismissed by the callbacks, and startShareIntent() builds the intent for each
 * target.
 */
package com.ixvavel.app.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.belrovio.manager.ammsCbPageManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsFilePathManager;
import com.belrovio.manager.ammsShareMedia;
import com.belrovio.manager.appupdate.ammsDownloadDialog;
import com.belrovio.util.ammsMD5Utils;
import com.belrovio.util.ammsSaveUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 主要用于分享视频到微信朋友圈等 多媒体app
 */
public class ammsShareVideoUtils {
    /**
     * Held weakly so the long-lived singleton does not keep a closed Activity alive; each use
     * checks get() for null and stops quietly.
     */
    public WeakReference<Activity> activityRef;
    public String videoUrl;
    public ammsDownloadDialog downloadDialog;
    /**
     * Blocks a second download while one runs; it is set true just before the request and cleared
     * in both the failure and response callbacks.
     */
    public boolean downloading = false;
    public ammsShareMedia shareMedia;
    /**
     * Static and filled by the constructor, so it holds the directory the file path manager
     * reported when the instance was built.
     */
    public static String savePath = "";


    public ammsShareVideoUtils() {
        savePath = ammsFilePathManager.getInstance().getVideoSaveDir();
    }

    public static ammsShareVideoUtils getInstance() {
        return ammsShareVideoUtils.InstanceFactory.getInstance();
    }

    /**
     * Holder whose static field builds the one shared instance when the class is first loaded;
     * building it also sets savePath.
     */
    public static class InstanceFactory {
        public static ammsShareVideoUtils instance = new ammsShareVideoUtils();

        public static ammsShareVideoUtils getInstance() {
            return instance;
        }
    }

    /**
     * Finds or creates a MediaStore video entry for the file. It looks up the row whose DATA
     * column equals the absolute path and, on a hit, appends that row's _ID to the external video
     * base URI, e.g. id 42 gives the base URI ending in "/42". On a miss it inserts a new row if
     * the file exists and returns the resolver's URI for it, otherwise null.
     */
    public static Uri getVideoContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[] {
                        MediaStore.Video.Media._ID
                },
                MediaStore.Video.Media.DATA + "=? ",
                new String[] {
                        filePath
                },
                null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
            Uri baseUri = Uri.parse("content://media/external/video/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * 检查是否安装 app
     */
    public static boolean checkAppInstalled(Context context, ammsShareMedia ammsShareMedia) {
        // WeChat is the default, so every target other than QQ, SINA and QQZONE is checked against
        // the WeChat package and gets the WeChat message.
        String appPackageName = "com.tencent.mm";
        String toastMsg = "您没有安装微信";
        if (ammsShareMedia == ammsShareMedia.QQ) {
            appPackageName = "com.tencent.mobileqq";
            toastMsg = "您没有安装QQ";
        } else if (ammsShareMedia == ammsShareMedia.SINA) {
            appPackageName = "com.sina.weibo";
            toastMsg = "您没有安装新浪微博";
        } else if (ammsShareMedia == ammsShareMedia.QQZONE) {
            appPackageName = "com.qzone";
            toastMsg = "您没有安装QQ空间";
        }
        PackageInfo packageInfo = null;
        // getPackageInfo throws for a package that is not installed; the catch leaves packageInfo
        // null, which becomes the not-installed result below.
        try {
            PackageManager pm = context.getPackageManager();
            packageInfo = pm.getPackageInfo(appPackageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            ammsToastUtils.showMessage(context, toastMsg);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Dismisses only a dialog that is currently showing, so both callbacks can call it without
     * tracking whether it was already closed.
     */
    public final void dismissDialog() {
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }

    /**
     * Below Android N a plain file URI is returned. From N on it asks FileProvider for a URI under
     * the fixed authority, which must match a provider declared for this app. When that URI is
     * non-empty and the resolver reports a MIME type for it, the MediaStore URI from
     * getVideoContentUri replaces it.
     */
    public static Uri getFileProviderUri(Context context, File imageFile) {
        Uri uri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(imageFile);
        } else {
            uri = FileProvider.getUriForFile(context, "gdut.bsx.videoreverser.fileprovider", imageFile);
            if (uri != null &&
                    !TextUtils.isEmpty(uri.toString()) &&
                    !TextUtils.isEmpty(context.getContentResolver().getType(uri))) {
                uri = getVideoContentUri(context, imageFile);
            }
        }
        return uri;
    }

    /**
     * Used by startShareIntent. From Android N on, handing a file URI to another app raises
     * FileUriExposedException, so the MediaStore content URI is used there; older versions get the
     * plain file URI.
     */
    public final Uri getFileShareUri(Context context, File imageFile) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = getVideoContentUri(context, imageFile);
        } else {
            uri = Uri.fromFile(imageFile);
        }
        return uri;
    }

    /**
     * Asks the media scanner to index the file so gallery apps can list it; does nothing once the
     * activity is gone.
     */
    public final void scanMediaFile(File file) {
        Activity activity = activityRef.get();
        if (activity == null) return;
        Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        localIntent.setData(Uri.fromFile(file));
        activity.sendBroadcast(localIntent);

    }

    /**
     * Call only after share() has set activityRef, shareMedia and videoUrl, since this method and
     * its callbacks read those fields.
     */
    public final void downloadAndShare() {
        // A call made while a download runs returns here, but share() has already overwritten the
        // fields, so the running download finishes with the newest target and activity.
        if (downloading) return;
        // A URL with no "http" anywhere in it is ignored without any feedback.
        if (!videoUrl.contains("http")) return;
        // The MD5 of the URL makes the name stable, so sharing the same URL again finds this file
        // and skips the download.
        String videoName = "waquaner" + ammsMD5Utils.md5(videoUrl) + ".mp4";
        File file = new File(savePath, videoName);
        if (file.exists()) {
            Activity activity = activityRef.get();
            if (activity == null) return;
            // SAVE_LOCAL copies the file into the album; every other target goes through the
            // install check and then the share intent on the UI thread.
            if (shareMedia == ammsShareMedia.SAVE_LOCAL) {
                ammsToastUtils.showMessage(activity, "保存成功");
                ammsSaveUtils.saveToAlbum(activity, new File(savePath, videoName).getPath());
            } else {
                if (checkAppInstalled(activityRef.get(), shareMedia)) {//文件已存在，检查目标应用是否安装
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startShareIntent(activityRef.get(), new File(savePath, videoName), shareMedia);
                        }
                    });
                }
            }
            downloading = false;
            return;
        }
        // Type 0 makes the progress dialog cancelable by back press or outside touch.
        showDownloadDialog(0);
        downloading = true;
        ammsNetManager.getInstance().downloadFileWithProgress(videoUrl, videoName, savePath, new ammsNetManager.NewReqProgressCallBack() {
            @Override
            public void onProgress(Call call, final long total, final long current) {
                Activity activity = activityRef.get();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The product is computed in long before dividing, so large files do not
                        // overflow int; e.g. 3,000,000 of 12,000,000 bytes gives 300,000,000 /
                        // 12,000,000 = 25.
                        int progress = (int) ((current * 100) / total);
                        setDialogProgress(progress);
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Cleared before the activity check so a later share can start even if the screen
                // is already gone.
                downloading = false;
                dismissDialog();
                Activity activity = activityRef.get();
                if (activity == null) return;
                ammsToastUtils.showMessage(activity, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Cleared first for the same reason as in onFailure.
                downloading = false;
                Activity activity = activityRef.get();
                if (activity == null) return;
                dismissDialog();
                // Broadcasts a scan of the new file so gallery apps and the media store pick it
                // up.
                scanMediaFile(new File(savePath, videoName));
                if (shareMedia == ammsShareMedia.SAVE_LOCAL) {
                    ammsToastUtils.showMessage(activity, "保存成功");
                    ammsSaveUtils.saveToAlbum(activity, new File(savePath, videoName).getPath());
                } else {
                    // checkAppInstalled has already shown the missing-app toast, so this branch
                    // only stops.
                    if (!checkAppInstalled(activityRef.get(), shareMedia)) {//下载完成，检查目标应用是否安装
                        return;
                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                startShareIntent(activityRef.get(), new File(savePath, videoName), shareMedia);
                            }
                        });
                    }
                }
            }
        });
    }

    public final void setDialogProgress(int progress) {
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.updateProgress(progress);
        }
    }


    /**
     * The fields are set before downloadAndShare because it and its callbacks read them instead of
     * taking parameters.
     */
    public void share(ammsShareMedia ammsShareMedia, Activity activity, String videoUrl) {
        activityRef = new WeakReference<>(activity);
        this.shareMedia = ammsShareMedia;
        this.videoUrl = videoUrl;
        downloadAndShare();

    }

    /**
     * Builds an ACTION_SEND intent carrying the video URI and routes it by target. Targets not
     * listed below, such as SAVE_LOCAL, do nothing. Any exception, for example when the target
     * activity cannot be found, shows a share-failed toast.
     */
    public final void startShareIntent(final Context context, File file, ammsShareMedia shareMediaEnum) {
        try {
            final Intent intent = new Intent(Intent.ACTION_SEND);
            Uri uri = getFileShareUri(context, file);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setType("video/*");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Sends the video straight to WeChat's share screen, wrapped in a chooser.
            if (shareMediaEnum == ammsShareMedia.WEIXIN_FRIENDS) {
                ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                intent.setComponent(comp);
                intent.setDataAndType(uri, "video/*");
                context.startActivity(Intent.createChooser(intent, "分享到微信"));
            } else if (shareMediaEnum == ammsShareMedia.WEIXIN_MOMENTS) {
                // This target does not attach the file: it shows the app's share dialog with empty
                // text, and a click in it only opens WeChat.
                ammsDialogManager.getInstance(context).showShareDialog("", new ammsDialogManager.OnShareDialogListener() {
                    @Override
                    public void onShareClick(ammsShareMedia shareMedia) {
                        ammsCbPageManager.openWeChat(context);
                    }
                });
            } else if (shareMediaEnum == ammsShareMedia.QQ) {
                ComponentName comp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                intent.setComponent(comp);
                context.startActivity(intent);
            } else if (shareMediaEnum == ammsShareMedia.SINA) {
                ComponentName comp = new ComponentName("com.sina.weibo", "com.sina.weibo");
                // Weibo is reached by restricting the package rather than naming a component, so
                // the system picks its matching activity.
                intent.setPackage("com.sina.weibo");
                context.startActivity(intent);
            } else if (shareMediaEnum == ammsShareMedia.QQZONE) {
                ComponentName comp = new ComponentName("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
                intent.setComponent(comp);
                context.startActivity(intent);
            } else if (shareMediaEnum == ammsShareMedia.OPEN_WX_CHOOSE) {
                // Targets WeChat's timeline share screen with the video attached.
                ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                intent.setComponent(comp);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (shareMediaEnum == ammsShareMedia.OPEN_WX) {
                ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                // Turns the intent into a launcher start of WeChat's main screen; the video extra
                // stays on it, but the action is no longer SEND.
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(comp);
                context.startActivity(intent);
            } else if (shareMediaEnum == ammsShareMedia.SYSTEM_OS) {
                context.startActivity(Intent.createChooser(intent, "分享"));
            }
        } catch (Exception e) {
            Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * 显示下载进度框
     *
     * @param type 0表示进度框可以取消，其他值表示不可取消
     */
    public final void showDownloadDialog(int type) {
        // Each call builds a new dialog and replaces the field. Any type other than 0 makes it
        // non-cancelable, so it closes only through dismissDialog.
        Activity activity = activityRef.get();
        if (activity == null) return;
        downloadDialog = new ammsDownloadDialog(activity);
        downloadDialog.setCancelable(type == 0);
        downloadDialog.setCanceledOnTouchOutside(type == 0);

        if (!downloadDialog.isShowing()) {
            downloadDialog.show();
        }

    }
}
