/*
 * Saves bitmaps to files or to the shared picture collection, downloads images by URL into either
 * place, and turns saved files into URIs for sharing. The batch methods fill a map keyed by URL,
 * start one image-loader request per URL through downloadPicToFile or downloadPicToGallery, and
 * each single download writes its result into that shared map before calling back. The batch
 * listener fires once the map, or a counter, shows that every URL has reported.
 * downloadPicToGallery saves through saveBitmapToGallery, which writes a file directly below
 * Android Q and inserts a MediaStore row on Q and later. getShareUris maps local paths to content
 * URIs through toContentUri and queryImageUri, and the instance methods use the context passed to
 * the constructor.
 */
package com.belrovio.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsFilePathManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ammsSharePicUtils {


    public static ammsSharePicUtils instance;
    public Context context;
    /**
     * Map value recorded for a URL whose file download or save failed; downloadPicsToFiles drops
     * entries equal to this same "error" string.
     */
    public static final String ERROR_VALUE="error";
    public ammsSharePicUtils(Context context){
        this.context=context;
    }

    /**
     * Returns the stored instance if one is set; otherwise it builds a new object bound to the
     * given context, and that new object is not stored in instance.
     */
    public static ammsSharePicUtils getInstance(Context context){
        if(instance!=null){
            return instance;
        }else{
            return new ammsSharePicUtils(context);
        }
    }





    /**
     * Makes sure the given directory exists.
     *
     * @param directory the directory
     * @return true if it exists or was created, false otherwise
     */
    public static boolean ensureDirectory(File directory) {
        if (directory == null) {
            return false;
        } else if (directory.exists()) {
            // A path that exists but is a regular file gives false instead of being replaced.
            return directory.isDirectory();
        } else {
            // mkdirs also creates missing parent folders and returns false if any of them cannot
            // be made.
            return directory.mkdirs();
        }
    }

    /**
     * Makes sure the given file exists, creating its parent directories if needed.
     *
     * @param file the file
     * @param rebuild whether an existing file is deleted and created again
     * @return true if the file exists or was created, false otherwise
     */
    public static boolean ensureFile(File file, boolean rebuild) {
        if (file == null) {
            return false;
        } else if (file.exists()) {
            if (!rebuild) {
                return file.isFile();
            }
            // With rebuild set, the old file is removed so createNewFile below starts an empty
            // file; if the delete fails, the method gives up with false.
            if (!file.delete()) {
                return false;
            }
        }
        // The parent folders must exist before createNewFile, and && skips file creation when they
        // cannot be made.
        return ensureDirectory(file.getParentFile()) && tryCreateNewFile(file);
    }

    /**
     * Turns the IOException from createNewFile into false, so callers only handle a boolean.
     */
    private static boolean tryCreateNewFile(File file) {
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }
    public static boolean isBitmapInvalid(Bitmap bitmap) {
        // A bitmap with a zero side, such as 0 by 100, counts as invalid just like a null or
        // recycled one.
        return bitmap == null || bitmap.isRecycled()
                || bitmap.getWidth() == 0
                || bitmap.getHeight() == 0;
    }

    /**
     * Replaces any existing file through ensureFile(file, true), then returns whatever compress
     * reports; an invalid bitmap, a failed file setup or an IOException gives false.
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality, boolean shouldRecycle) {
        if (isBitmapInvalid(bitmap)) {
            return false;
        } else if (bitmap.isRecycled()) {
            return false;
        } else if (!ensureFile(file, true)) {
            return false;
        } else {
            boolean ret = false;

            BufferedOutputStream buffer = null;
            try {
                buffer = new BufferedOutputStream(new FileOutputStream(file));
                ret = bitmap.compress(format, quality, buffer);
                // Recycling has to wait until compress has read the pixels, and it only runs when
                // no exception was thrown.
                if (shouldRecycle && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing the buffered stream flushes the last bytes into the file; a failure
                // while closing is ignored, so ret reflects only compress.
                try {
                    if (buffer!=null){
                        buffer.close();
                    }
                } catch (IOException e) {

                }
            }
            return ret;
        }
    }

    /**
     * Returns the URI of the saved image, or null when saving fails.
     */
    @SuppressWarnings("ConstantConditions")
    @Nullable
    public static Uri saveBitmapToGallery(Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality, boolean shouldRecycle) {
        String mime;
        if (Bitmap.CompressFormat.JPEG == format) {
            mime = "JPG";
        } else {
            mime = format.name();
        }
        // For example, a time of 1234 ms with quality 90 gives "1234_90.JPG" for JPEG and
        // "1234_90.PNG" for PNG, which uses the enum name.
        String displayName = System.currentTimeMillis()+"_"+quality+"." + mime;
        // Below Android Q the file is written straight into the public Pictures folder; Q and
        // later go through a MediaStore insert with a relative path instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File pictureFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), displayName);
            boolean ret = saveBitmapToFile(bitmap, pictureFile, format, quality, shouldRecycle);
            if (!ret) {
                return null;
            }
            Uri uri = null;
            if (pictureFile.exists()) {
                uri = Uri.parse("file://" + pictureFile.getAbsolutePath());
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(uri);
                context.sendBroadcast(mediaScanIntent);
            }
            return uri;
        } else {
            // The external image collection is used when external storage is mounted, and the
            // internal one otherwise.
            boolean isSDCardMounted = android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
            Uri external = null;
            if (isSDCardMounted) {
               external= MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else {
               external=  MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            }
            ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
                // JPEG maps to image/jpeg and PNG to image/png; any other format is labelled
                // image/webp.
                values.put(MediaStore.Images.Media.MIME_TYPE, Bitmap.CompressFormat.JPEG == format ? "image/jpeg" : Bitmap.CompressFormat.PNG == format ? "image/png" : "image/webp");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/");
                // IS_PENDING 1 keeps the new row hidden from other apps while its bytes are
                // written; the update below sets it back to 0 to publish it.
                values.put(MediaStore.Images.Media.IS_PENDING, 1);
            Uri uri = context.getContentResolver().insert(external, values);
            if (uri == null) {
                return null;
            }
            OutputStream os = null;
            try {
                os = context.getContentResolver().openOutputStream(uri);
                bitmap.compress(format, quality, os);
                values.clear();
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
                context.getContentResolver().update(uri, values, null, null);
                return uri;
            } catch (Exception e) {
                e.printStackTrace();
                // The partly written row is deleted so no empty entry stays in the gallery.
                context.getContentResolver().delete(uri, null, null);
            } finally {
                if (os!=null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                    }
                }
            }
            return null;
        }
    }

    public interface PicDownSuccessListener{
        /**
         * Receives only the paths that succeeded, in map iteration order.
         */
        void onSuccess(List<String> fileLists) ;
    }
     public interface PicDownSuccessListener2{
        void onSuccess(ArrayList<Uri> localPathList);
    }
    public  interface PicDownLoadListener{
        /**
         * result is 2 when a cached file was reused, 1 when the load finished (even if saving
         * failed), and 0 when the load failed.
         */
        void onLoaded(int result);
    }

    /**
     * The cache file name is the MD5 of the URL plus ".jpg", so the same URL maps to the same file
     * and can be reused. With clear_file, the current time is hashed in as well, which gives a
     * fresh name on each call.
     */
    public final void downloadPicToFile(final String url, boolean clear_file, final Map<String,String> map, final PicDownLoadListener listener){
        File cImgCacheFile = new File(ammsFilePathManager.getInstance().getCacheDirPath() + ammsMD5Utils.md5(
                url) + ".jpg");
        if (clear_file){
            cImgCacheFile = new File(ammsFilePathManager.getInstance().getCacheDirPath() + ammsMD5Utils.md5(
                    url+System.currentTimeMillis()) + ".jpg");
        }
        final String path = cImgCacheFile.toString();
        if (cImgCacheFile.exists()) {
            if (clear_file){
                cImgCacheFile.delete();
            }else{
                map.put(url,path);
                // A cache hit calls back at once, before this method returns.
                listener.onLoaded(2);
                return;
            }
        }
        // With a null context no request starts, and the listener is not called.
        if (context!=null){
            ammsImageLoader.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    try {
                        // The image is saved at quality 100 and the gallery is refreshed; any
                        // exception records ERROR_VALUE, but onLoaded(1) still follows.
                        ammsImageUtils.saveBitmap(context,path, resource, 100, false);
                        ammsImageUtils.refreshGallery(context, path);
                        map.put(url,path);
                    } catch (Exception e) {
                        e.printStackTrace();
                        map.put(url,ERROR_VALUE);
                    }
                    listener.onLoaded(1);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    map.put(url,ERROR_VALUE);
                    listener.onLoaded(0);
                }
            });
        }
    }

    public final void downloadPicToGallery(final String url, boolean clear_file, final Map<String, Uri> map, final PicDownLoadListener listener) {
        if (context!=null){
            ammsImageLoader.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // A null value marks the failure that downloadPicsToGallery filters out.
                    map.put(url,null);
                    listener.onLoaded(0);
                }

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    try {
                        // JPEG at quality 100, recycling the loaded bitmap after it is written.
                        Uri uri=saveBitmapToGallery(context,resource, Bitmap.CompressFormat.JPEG,100,true);
                        map.put(url,uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                        map.put(url,null);
                    }
                    listener.onLoaded(1);
                }
            });
        }
    }


    public void downloadPics(List<String> picLists,final PicDownSuccessListener listener){
        // Same as downloadPicsToFiles with clear_file false, so cached files are reused.
        downloadPicsToFiles(picLists,false,listener);
    }



    public void downloadPicsToFiles(final List<String>picLists, boolean clear_file, final PicDownSuccessListener listener){
        final Map<String,String>map=new HashMap<>();
        // Every key is seeded with "" before any download starts, because a cache hit calls back
        // at once; without the seeding, the first callback would find no "" left and report too
        // early.
        for (int i = 0; i < picLists.size(); i++) {
            map.put(picLists.get(i),"");
        }
        for (int i = 0; i < picLists.size(); i++) {
            downloadPicToFile(picLists.get(i), clear_file, map, new PicDownLoadListener() {
                @Override
                public void onLoaded(int result) {
                    // "" marks a URL still pending, so the batch reports only when every URL holds
                    // a path or "error". With no URLs, nothing starts and the listener is not
                    // called.
                    if (!map.containsValue("")){
                        List<String> localPathList=new ArrayList<>();
                        Iterator<Map.Entry<String,String>> iterator = map.entrySet().iterator();
                        while(iterator.hasNext()){
                            Map.Entry<String,String> entry=iterator.next();
                            String path=entry.getValue();
                            if (!path.equals("error")){
                                localPathList.add(path);
                            }
                        }
                        listener.onSuccess(localPathList);
                    }
                }
            });
        }
    }

    public void downloadPicsToGallery(final List<String>picLists, boolean clear_file, final PicDownSuccessListener2 listener){
        final Map<String,Uri>map=new HashMap<>();
        // Here null serves both as the pending marker and as the failure value, so completion is
        // tracked by the counter below instead.
        for (int i = 0; i < picLists.size(); i++) {
            map.put(picLists.get(i),null);
        }
        // downloads finish in any order, so count the finished ones
        final int[] finishedCount={0};
        for (int i = 0; i < picLists.size(); i++) {
            downloadPicToGallery(picLists.get(i), clear_file, map, new PicDownLoadListener() {
                @Override
                public void onLoaded(int result) {
                    finishedCount[0]++;
                    // For example, with three URLs the third callback, whichever URL it belongs
                    // to, triggers the report; the URIs come out in HashMap order, not list order.
                    if (finishedCount[0]==picLists.size()){
                        ArrayList<Uri> localPathList=new ArrayList<>();
                        Iterator<Map.Entry<String,Uri>> iterator = map.entrySet().iterator();
                        while(iterator.hasNext()){
                            Map.Entry<String,Uri> entry=iterator.next();
                            Uri path=entry.getValue();
                            if (path!=null){
                                localPathList.add(path);
                            }
                        }
                        listener.onSuccess(localPathList);
                    }
                }
            });
        }
    }

    /**
     * Finds the MediaStore image row whose DATA column equals the absolute path and builds its
     * content URI from the _ID. If there is no row but the file exists, it inserts one and returns
     * the insert's URI; otherwise it returns null.
     */
    public Uri queryImageUri(File file) {
        String filePath =file.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] { MediaStore.Images.Media._ID }, MediaStore.Images.Media.DATA + "=? ",
                new String[] { filePath }, null);
        Uri uri = null;
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            uri = Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (file.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                uri = context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
        return uri;
    }

    public Uri toContentUri(File file) {
        Uri uri=null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // FileProvider only maps files in paths configured for the provider registered
                // under this authority; otherwise it throws, and the catch below turns that into
                // null.
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
            } else {
                uri = queryImageUri(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri;
    }

    public ArrayList<Uri> getShareUris(List<String> localPathList){
        ArrayList<Uri>list=new ArrayList<>();
        for (int i = 0; i < localPathList.size(); i++) {

            String localPath=localPathList.get(i).trim();
            Uri contentUri=null;
            try {
                contentUri=toContentUri(new File(new URI("file://"+localPath)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (contentUri!=null){
                list.add(contentUri);
            }
        }
        // When no path converts, a long toast is shown and the empty list is still returned.
        if (list.size()<1){
            Toast.makeText(context,"\u6ca1\u6709\u56fe\u7247",Toast.LENGTH_LONG).show();
        }
        return list;
    }
}
