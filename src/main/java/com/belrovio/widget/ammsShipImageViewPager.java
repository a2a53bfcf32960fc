package com.belrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.R;
import com.belrovio.entity.common.ammsImageEntity;
import com.belrovio.util.ammsCommonUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动轮播的图片广告位。页数报 Integer.MAX_VALUE，按 position % 图片数取图，从 图片数*100 开始以便向前滑
 */
public class ammsShipImageViewPager extends RelativeLayout {

    public ammsShipViewPager viewPager;
    public LinearLayout indicatorGroup;
    public List<ammsImageEntity> images = new ArrayList<>();
    public ImageCycleViewListener imageCycleViewListener;
    public ImageCycleViewScrollListener scrollListener;
    //轮播间隔（毫秒）
    public int cycleInterval;
    public int pointMarginBottom;
    public boolean showPoint;
    //指示器：0 圆点，1 页码，其它不显示
    public int style;
    //窗口风格：图片圆角
    public boolean windowStyle;
    public int currentIndex;
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable cycleRunnable = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            handler.postDelayed(this, cycleInterval);
        }
    };

    public ammsShipImageViewPager(Context context) {
        this(context, null);
    }

    public ammsShipImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShipImageViewPager);
        cycleInterval = a.getInt(R.styleable.ShipImageViewPager_sivp_interval, 5000);
        pointMarginBottom = a.getDimensionPixelSize(R.styleable.ShipImageViewPager_sivp_pointMarginBottom, ammsCommonUtils.dpToPx(context, 10));
        showPoint = a.getBoolean(R.styleable.ShipImageViewPager_sivp_showPoint, true);
        style = a.getInt(R.styleable.ShipImageViewPager_sivp_style, 0);
        a.recycle();

        viewPager = new ammsShipViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicatorGroup = new LinearLayout(context);
        indicatorGroup.setGravity(Gravity.CENTER);
        addView(indicatorGroup);
        layoutIndicator();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (scrollListener != null && !images.isEmpty()) {
                    scrollListener.onPageScrolled(position % images.size(), (position + 1) % images.size(), positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (images.isEmpty()) {
                    return;
                }
                currentIndex = position % images.size();
                updateIndicator();
                if (scrollListener != null) {
                    scrollListener.onPageSelected(currentIndex);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //手指按住时暂停轮播
        viewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    pushImageCycle();
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    startImageCycle();
                }
                return false;
            }
        });
    }

    public final void layoutIndicator() {
        LayoutParams params = new LayoutParams(style == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        if (style == 1) {
            params.addRule(ALIGN_PARENT_RIGHT);
            params.rightMargin = pointMarginBottom * 2;
        }
        params.bottomMargin = pointMarginBottom;
        indicatorGroup.setLayoutParams(params);
    }

    public void setImageResources(int type, List<ammsImageEntity> imageList, ImageCycleViewListener listener) {
        setImageResources(imageList, listener);
    }

    public void setImageResources(List<ammsImageEntity> imageList, ImageCycleViewListener listener) {
        if (imageList == null || imageList.isEmpty()) {
            return;
        }
        images = new ArrayList<>(imageList);
        imageCycleViewListener = listener;
        indicatorGroup.removeAllViews();
        int dot = ammsCommonUtils.dpToPx(getContext(), 6);
        if (style == 0) {
            for (int i = 0; i < images.size(); i++) {
                View view = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dot, dot);
                params.setMargins(dot / 2, 0, dot / 2, 0);
                indicatorGroup.addView(view, params);
            }
        } else if (style == 1) {
            TextView textView = new TextView(getContext());
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(12);
            textView.setPadding(dot, 2, dot, 2);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0x50000000);
            bg.setCornerRadius(dot * 2);
            textView.setBackground(bg);
            indicatorGroup.addView(textView);
        }
        indicatorGroup.setVisibility(images.size() > 1 && showPoint && style <= 1 ? VISIBLE : GONE);
        viewPager.setAdapter(new ImageCycleAdapter());
        currentIndex = 0;
        viewPager.setCurrentItem(images.size() * 100, false);
        updateIndicator();
        startImageCycle();
    }

    public final void updateIndicator() {
        if (style == 0) {
            for (int i = 0; i < indicatorGroup.getChildCount(); i++) {
                GradientDrawable d = new GradientDrawable();
                d.setShape(GradientDrawable.OVAL);
                d.setColor(i == currentIndex ? Color.WHITE : 0x80FFFFFF);
                indicatorGroup.getChildAt(i).setBackground(d);
            }
        } else if (style == 1 && indicatorGroup.getChildCount() > 0) {
            ((TextView) indicatorGroup.getChildAt(0)).setText((currentIndex + 1) + "/" + images.size());
        }
    }

    /**
     * 开始轮播；一张图时不轮播也不能滑
     */
    public void startImageCycle() {
        pushImageCycle();
        viewPager.setScrollable(images.size() > 1);
        if (images.size() > 1) {
            handler.postDelayed(cycleRunnable, cycleInterval);
        }
    }

    public void pushImageCycle() {
        handler.removeCallbacks(cycleRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startImageCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pushImageCycle();
    }

    public void setPointMarginBottom(int pointMarginBottom) {
        this.pointMarginBottom = pointMarginBottom;
        layoutIndicator();
    }

    public void setWindowStyle() {
        windowStyle = true;
    }

    public void setImageCycleViewScrollListener(ImageCycleViewScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface ImageCycleViewListener {
        void onImageClick(int position, View imageView);
    }

    public interface ImageCycleViewScrollListener {

        void onPageSelected(int position);

        /**
         * 手指拖动时：当前位置、下一个位置、偏移
         */
        void onPageScrolled(int position, int nextPosition, float positionOffset);
    }

    public class ImageCycleAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.isEmpty() ? 0 : Integer.MAX_VALUE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int index = position % images.size();
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (windowStyle) {
                final float radius = ammsCommonUtils.dpToPx(getContext(), 8);
                imageView.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                    }
                });
                imageView.setClipToOutline(true);
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imageCycleViewListener != null) {
                        imageCycleViewListener.onImageClick(index, v);
                    }
                }
            });
            Glide.with(getContext()).load(images.get(index).getUrl()).into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
