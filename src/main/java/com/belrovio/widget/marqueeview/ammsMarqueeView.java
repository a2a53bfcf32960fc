package com.belrovio.widget.marqueeview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告跑马灯：每条单行横向滚动，多条时每 5 秒换一条；点击回调当前条的下标
 */
public class ammsMarqueeView extends ViewFlipper {

    public int mTextColor = Color.WHITE;
    public OnClickMarqueeItemListener onClickMarqueeItemListener;

    public ammsMarqueeView(Context context) {
        this(context, null);
    }

    public ammsMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(5000);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickMarqueeItemListener != null && getChildCount() > 0) {
                    onClickMarqueeItemListener.onClickItem(getDisplayedChild());
                }
            }
        });
    }

    public void setContent(String content) {
        List<String> contents = new ArrayList<>();
        contents.add(content);
        showContents(contents);
    }

    public void setContent(List<? extends ammsMarqueeBean> list) {
        List<String> contents = new ArrayList<>();
        for (ammsMarqueeBean bean : list) {
            contents.add(bean.getContent());
        }
        showContents(contents);
    }

    public final void showContents(List<String> contents) {
        stopFlipping();
        removeAllViews();
        for (String content : contents) {
            TextView tv = new TextView(getContext());
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tv.setMarqueeRepeatLimit(-1);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextColor(mTextColor);
            tv.setText(content);
            tv.setSelected(true);
            addView(tv);
        }
        if (contents.size() > 1) {
            startFlipping();
        }
    }

    public void setmTextColor(int textColor) {
        mTextColor = textColor;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(textColor);
        }
    }

    public void setOnClickMarqueeItemListener(OnClickMarqueeItemListener listener) {
        onClickMarqueeItemListener = listener;
    }

    public interface OnClickMarqueeItemListener {
        void onClickItem(int position);
    }
}
