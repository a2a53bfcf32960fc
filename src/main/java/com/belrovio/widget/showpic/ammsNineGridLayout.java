package com.belrovio.widget.showpic;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.util.ammsCommonUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片：每行 3 张方图，可在图上显示价格；setIsShowAll(false) 时只显示第一行
 */
public class ammsNineGridLayout extends LinearLayout {

    public static final int COLUMNS = 3;
    public static final int MAX_COUNT = 9;

    public List<String> urlList = new ArrayList<>();
    public List<String> originalUrlList = new ArrayList<>();
    public List<String> priceList = new ArrayList<>();
    public boolean isShowAll = true;
    public OnPicTtemListener picItemListener;

    public ammsNineGridLayout(Context context) {
        this(context, null);
    }

    public ammsNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setUrlList(List<String> urlList, List<String> originalUrlList) {
        setUrlList(urlList, originalUrlList, new ArrayList<String>());
    }

    public void setUrlList(List<String> urlList, List<String> originalUrlList, List<String> priceList) {
        this.urlList = urlList;
        this.originalUrlList = originalUrlList;
        this.priceList = priceList;
        refresh();
    }

    public void setIsShowAll(boolean isShowAll) {
        this.isShowAll = isShowAll;
        refresh();
    }

    public void setPicItemListener(OnPicTtemListener picItemListener) {
        this.picItemListener = picItemListener;
    }

    public final void refresh() {
        removeAllViews();
        int count = Math.min(urlList.size(), isShowAll ? MAX_COUNT : COLUMNS);
        int gap = ammsCommonUtils.dpToPx(getContext(), 4);
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                LayoutParams rowLp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rowLp.topMargin = i == 0 ? 0 : gap;
                addView(row, rowLp);
            }
            LayoutParams lp = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            lp.leftMargin = i % COLUMNS == 0 ? 0 : gap;
            row.addView(createItem(i), lp);
        }
        //最后一行补空位，保持方图大小一致
        for (int i = count; row != null && i % COLUMNS != 0; i++) {
            LayoutParams lp = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            lp.leftMargin = gap;
            row.addView(new View(getContext()), lp);
        }
    }

    public final View createItem(final int position) {
        FrameLayout item = new FrameLayout(getContext());
        ammsRatioImageView imageView = new ammsRatioImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(getContext()).load(urlList.get(position)).into(imageView);
        item.addView(imageView);
        if (position < priceList.size() && !TextUtils.isEmpty(priceList.get(position))) {
            TextView price = new TextView(getContext());
            price.setText("￥" + priceList.get(position));
            price.setTextColor(Color.WHITE);
            price.setBackgroundColor(0x80000000);
            price.setGravity(Gravity.CENTER);
            item.addView(price, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onPicClick(position);
            }
        });
        return item;
    }

    public void onPicClick(int position) {
        if (picItemListener != null) {
            picItemListener.onPicItemClick(position);
        }
    }

    public interface OnPicTtemListener {
        void onPicItemClick(int itemPos);
    }
}
