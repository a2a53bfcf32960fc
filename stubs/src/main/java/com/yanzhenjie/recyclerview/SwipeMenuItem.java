package com.yanzhenjie.recyclerview;

import android.content.Context;

// Stand-in for SwipeRecyclerView (yanzhenjie): one button of a row's swipe menu.
public class SwipeMenuItem {
    final Context mContext;
    int mBackgroundColor, mTextColor, mTextSize, mWidth, mHeight;
    String mText;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        mBackgroundColor = color;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        mText = text;
        return this;
    }

    /** In sp. */
    public SwipeMenuItem setTextSize(int textSize) {
        mTextSize = textSize;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        mTextColor = color;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        mWidth = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        mHeight = height;
        return this;
    }
}
