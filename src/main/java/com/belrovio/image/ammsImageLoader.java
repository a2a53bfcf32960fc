package com.belrovio.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrovio.util.ammsCommonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * 图片加载（Glide）
 */
public class ammsImageLoader {

    public interface ImageLoadListener {
        void onLoadFailed(ImageView view, String url);

        void onLoadSuccess(ImageView view, String url, Bitmap bitmap);
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * defaultRes 同时作为占位图和失败图，0 表示不设置
     */
    public static void loadImage(Context context, ImageView imageView, String url, int defaultRes) {
        Glide.with(context).load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    public static void loadWithError(Context context, ImageView imageView, String url, int placeholderRes, int errorRes) {
        Glide.with(context).load(url).placeholder(placeholderRes).error(errorRes).into(imageView);
    }

    /**
     * 圆角图片，radius 单位 dp
     */
    public static void loadRoundImage(Context context, ImageView imageView, String url, int radius, int defaultRes) {
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, ammsCommonUtils.dpToPx(context, radius))))
                .placeholder(defaultRes).error(defaultRes)
                .into(imageView);
    }

    /**
     * 只取得图片的 Bitmap 交给 listener，不设置到 imageView 上
     */
    public static void loadImageWithListener(Context context, ImageView imageView, String url, int placeholderRes, int errorRes, ImageLoadListener listener) {
        loadSizedImageWithListener(context, imageView, url, placeholderRes, errorRes, 0, 0, listener);
    }

    /**
     * width、height 大于 0 时按该尺寸解码
     */
    public static void loadSizedImageWithListener(Context context, final ImageView imageView, final String url, int placeholderRes, int errorRes,
                                                  int width, int height, final ImageLoadListener listener) {
        BitmapTarget target = width > 0 && height > 0 ? new BitmapTarget(imageView, url, listener, width, height)
                : new BitmapTarget(imageView, url, listener, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        Glide.with(context).asBitmap().load(url).placeholder(placeholderRes).error(errorRes).into(target);
    }

    static class BitmapTarget extends CustomTarget<Bitmap> {
        final ImageView imageView;
        final String url;
        final ImageLoadListener listener;

        BitmapTarget(ImageView imageView, String url, ImageLoadListener listener, int width, int height) {
            super(width, height);
            this.imageView = imageView;
            this.url = url;
            this.listener = listener;
        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            if (listener != null) {
                listener.onLoadSuccess(imageView, url, resource);
            }
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            if (listener != null) {
                listener.onLoadFailed(imageView, url);
            }
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
        }
    }
}
