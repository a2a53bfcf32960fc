package com.me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

// Stand-in for PhotoPicker's preview screen: the photos full screen in a pager, "n/total" on top, and a delete
// button when asked for; leaving it returns the remaining photos as the "photos" extra.
public class PhotoPagerActivity extends Activity {
    private ArrayList<String> mPhotos;
    private ViewPager mPager;
    private TextView mIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mPhotos = intent.getStringArrayListExtra(PhotoPreview.EXTRA_PHOTOS);
        if (mPhotos == null) mPhotos = new ArrayList<>();
        boolean closeOnTap = intent.getBooleanExtra(PhotoPreview.EXTRA_CLOSE_ON_TAP, false);
        int pad = (int) (15 * getResources().getDisplayMetrics().density);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mPager = new ViewPager(this);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPhotos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(PhotoPagerActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(PhotoPagerActivity.this).load(mPhotos.get(position)).into(image);
                if (closeOnTap) image.setOnClickListener(v -> finish());
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex();
            }
        });
        root.addView(mPager);
        mIndex = new TextView(this);
        mIndex.setTextColor(Color.WHITE);
        mIndex.setPadding(pad, pad, pad, pad);
        root.addView(mIndex, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        if (intent.getBooleanExtra(PhotoPreview.EXTRA_SHOW_DELETE, true)) {
            TextView delete = new TextView(this);
            delete.setText("删除");
            delete.setTextColor(Color.WHITE);
            delete.setPadding(pad, pad, pad, pad);
            delete.setOnClickListener(v -> deleteCurrent());
            root.addView(delete, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        }
        setContentView(root);
        mPager.setCurrentItem(intent.getIntExtra(PhotoPreview.EXTRA_CURRENT_ITEM, 0), false);
        showIndex();
    }

    private void showIndex() {
        mIndex.setText(mPhotos.isEmpty() ? "" : (mPager.getCurrentItem() + 1) + "/" + mPhotos.size());
    }

    private void deleteCurrent() {
        if (mPhotos.isEmpty()) return;
        mPhotos.remove(mPager.getCurrentItem());
        if (mPhotos.isEmpty()) {
            finish();
            return;
        }
        mPager.getAdapter().notifyDataSetChanged();
        showIndex();
    }

    @Override
    public void finish() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPreview.EXTRA_PHOTOS, mPhotos));
        super.finish();
    }
}
