package com.belrovio.widget.showpic;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.me.iwf.photopicker.PhotoPreview;

import java.util.ArrayList;

/**
 * 商品/素材的九宫格图片：没有设置点击监听时，点图查看原图大图
 */
public class ammsGoodsNineGridLayout extends ammsNineGridLayout {

    public ammsGoodsNineGridLayout(Context context) {
        super(context);
    }

    public ammsGoodsNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onPicClick(int position) {
        if (picItemListener != null) {
            super.onPicClick(position);
        } else if (getContext() instanceof Activity) {
            PhotoPreview.builder().setPhotos(new ArrayList<>(originalUrlList)).setCurrentItem(position).start((Activity) getContext(), 0);
        }
    }
}
