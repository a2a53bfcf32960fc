/*
 * Shows product detail pictures at screen width and half that height, switching between a short
 * and a full picture list. Construction shows the short list. collapse, expand and toggleExpanded
 * swap the displayed data through setDataList and keep the expanded flag, which isExpanded
 * reports, in step with it.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：商品详情滚动图片
 */

public class ammsCommodityDetailsPicAdapter extends ammsRecyclerViewBaseAdapter<String> {

    public boolean expanded;

    public List<String> fullPics;
    public List<String> partialPics;


    public ammsCommodityDetailsPicAdapter(Context context, List<String> fullData, List<String> partialData) {
        super(context, R.layout.ammsitem_commodity_details_pic, partialData);
        this.fullPics = fullData;
        // The short list is copied, so later changes to the list passed in do not alter what
        // collapse shows. The full list is kept as passed.
        this.partialPics = new ArrayList<>();
        this.partialPics.addAll(partialData);
        expanded = false;
    }

    public void collapse() {
        setDataList(partialPics);
        expanded = false;
    }

    /**
     * Returns the new state: true after switching to the full list, false after returning to the
     * short one.
     */
    public boolean toggleExpanded() {
        if (expanded) {
            setDataList(partialPics);
            expanded = false;
        } else {
            setDataList(fullPics);
            expanded = true;
        }
        return expanded;
    }

    public void expand() {
        setDataList(fullPics);
        expanded = true;
    }

    @Override
    public void convert(final ammsViewHolder holder, String s) {

        ImageView imageView = holder.getView(R.id.commodity_details_pic_iv);
        // The cast requires the image view's layout params to be RecyclerView params, so the image
        // view must be the item's root view.
        ViewGroup.LayoutParams lp = (RecyclerView.LayoutParams) imageView.getLayoutParams();
        lp.width = ammsScreenUtils.getScreenWidth(mContext);
        // On a screen 1080 pixels wide, this gives a picture of 1080 by 540.
        lp.height = lp.width / 2;
        imageView.setLayoutParams(lp);
        if (TextUtils.isEmpty(s)) {
            s = "";
        } else {
            //地址没有协议头时补上http
            if (!s.startsWith("http://") && !s.startsWith("https://")) {
                if (s.startsWith("//")) {
                    s = "http:" + s;
                } else {
                    s = "http://" + s;
                }
            }
        }
        ammsImageLoader.loadImage(mContext, imageView, s, R.drawable.ic_pic_default);
    }


    public boolean isExpanded() {
        return expanded;
    }
}
