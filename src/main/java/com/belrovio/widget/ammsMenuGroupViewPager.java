package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.entity.common.ammsImageEntity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜单组翻页：每页一张图，点击回调页码
 */
public class ammsMenuGroupViewPager extends ViewPager {

    public List<ammsImageEntity> images = new ArrayList<>();

    public ammsMenuGroupViewPager(Context context) {
        this(context, null);
    }

    public ammsMenuGroupViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageResources(List<ammsImageEntity> imageList, final MenuGroupViewListener listener) {
        images = new ArrayList<>(imageList);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getContext()).load(images.get(position).getUrl()).into(imageView);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(position);
                        }
                    }
                });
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
        });
    }

    public interface MenuGroupViewListener {
        void onItemClick(int position);
    }
}
