package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * 上下滚动的公告栏，每 3 秒换一条
 */
public class ammsUpDownMarqueeView extends ViewFlipper {

    public ammsUpDownMarqueeView(Context context) {
        this(context, null);
    }

    public ammsUpDownMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    public final Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public <T> void setViewAdapter(final ammsUpDownMarqueeViewAdapter<T> adapter) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final int position = i;
            final T item = adapter.getItem(i);
            View view = adapter.onCreateItemView(this, i, item);
            adapter.bindView(i, view, item);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onItemClick(position, v, item);
                }
            });
            addView(view);
        }
        if (adapter.getItemCount() > 1) {
            startFlipping();
        }
    }
}
