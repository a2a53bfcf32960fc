package com.belrovio.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.entity.ammsVideoInfoBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情头图：有视频时第一页为视频（点播放，长按保存），其后为图片
 */
public class ammsShipVideoImageViewPager extends FrameLayout {

    public ViewPager viewPager;
    public List<String> images = new ArrayList<>();
    public String firstPicUrl;
    public ammsVideoInfoBean videoInfo;
    public boolean showFirstPic;
    public VideoView videoView;
    public VideoImageViewPagerListener listener;

    public ammsShipVideoImageViewPager(Context context) {
        this(context, null);
    }

    public ammsShipVideoImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hasVideo() && position != 0) {
                    onVideoStop();
                }
                if (listener != null) {
                    if (hasVideo() && position == 0) {
                        listener.onVideoSelected();
                    } else {
                        listener.onPicSelected();
                    }
                }
            }
        });
    }

    public final boolean hasVideo() {
        return videoInfo != null && TextUtils.equals("1", videoInfo.getIsVideo()) && !TextUtils.isEmpty(videoInfo.getUrl());
    }

    /**
     * firstPicUrl：显示首图时先用它占位
     */
    public void setImageResources(List<String> imageList, String firstPicUrl, int mode, ammsVideoInfoBean videoInfo) {
        images = imageList == null ? new ArrayList<String>() : new ArrayList<>(imageList);
        this.firstPicUrl = firstPicUrl;
        this.videoInfo = videoInfo;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size() + (hasVideo() ? 1 : 0);
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View view = hasVideo() && position == 0 ? createVideoView() : createImageView(position - (hasVideo() ? 1 : 0));
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(position, v);
                        }
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
    }

    public final View createImageView(int index) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (index == 0 && showFirstPic && !TextUtils.isEmpty(firstPicUrl)) {
            Glide.with(getContext()).load(images.get(index)).thumbnail(Glide.with(getContext()).load(firstPicUrl)).into(imageView);
        } else {
            Glide.with(getContext()).load(images.get(index)).into(imageView);
        }
        return imageView;
    }

    public final View createVideoView() {
        FrameLayout layout = new FrameLayout(getContext());
        videoView = new VideoView(getContext());
        videoView.setVideoURI(Uri.parse(videoInfo.getUrl()));
        layout.addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final ImageView splash = new ImageView(getContext());
        splash.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(getContext()).load(videoInfo.getSplash()).into(splash);
        layout.addView(splash, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        splash.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                splash.setVisibility(GONE);
                videoView.start();
            }
        });
        OnLongClickListener saveListener = new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onSaveVideo(videoInfo.getUrl());
                }
                return true;
            }
        };
        layout.setOnLongClickListener(saveListener);
        splash.setOnLongClickListener(saveListener);
        return layout;
    }

    public void setShowFirstPic(boolean showFirstPic) {
        this.showFirstPic = showFirstPic;
    }

    public void toVideo() {
        viewPager.setCurrentItem(0);
    }

    public void toPic() {
        viewPager.setCurrentItem(hasVideo() ? 1 : 0);
    }

    public void onVideoStop() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    public void setVideoImageViewPagerListener(VideoImageViewPagerListener listener) {
        this.listener = listener;
    }

    public interface VideoImageViewPagerListener {

        void onItemClick(int position, View view);

        void onPicSelected();

        void onVideoSelected();

        /**
         * 长按视频：保存 videoUrl
         */
        void onSaveVideo(String videoUrl);
    }
}
