package com.belrovio.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrovio.R;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 网页标题栏：左侧返回、关闭，中间标题，右侧分享、刷新和（商品详情时）更多按钮
 */
public class ammsWebviewTitleBar extends RelativeLayout {

    public ImageView backView;
    public TextView closeView;
    public TextView titleView;
    public TextView refreshView;
    public TextView moreView;
    public TextView shareView;
    public OnTitleButtonListener listener;

    public ammsWebviewTitleBar(Context context) {
        this(context, null);
    }

    public ammsWebviewTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int h = ammsCommonUtils.dpToPx(context, 44);
        int pad = ammsCommonUtils.dpToPx(context, 10);
        setMinimumHeight(h);

        LinearLayout left = new LinearLayout(context);
        LayoutParams lpLeft = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, h);
        lpLeft.addRule(ALIGN_PARENT_LEFT);
        addView(left, lpLeft);
        backView = new ImageView(context);
        backView.setPadding(pad, 0, pad, 0);
        backView.setImageResource(R.drawable.ammsic_back);
        left.addView(backView, new LinearLayout.LayoutParams(h, h));
        closeView = newText(context, "关闭", pad);
        closeView.setVisibility(GONE);
        left.addView(closeView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, h));

        titleView = newText(context, "", 0);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        LayoutParams lpTitle = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, h);
        lpTitle.addRule(CENTER_IN_PARENT);
        lpTitle.leftMargin = h * 2;
        lpTitle.rightMargin = h * 2;
        addView(titleView, lpTitle);

        LinearLayout right = new LinearLayout(context);
        LayoutParams lpRight = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, h);
        lpRight.addRule(ALIGN_PARENT_RIGHT);
        addView(right, lpRight);
        moreView = newText(context, "更多", pad);
        moreView.setVisibility(GONE);
        right.addView(moreView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, h));
        shareView = newText(context, "分享", pad);
        shareView.setVisibility(GONE);
        right.addView(shareView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, h));
        refreshView = newText(context, "刷新", pad);
        refreshView.setVisibility(GONE);
        right.addView(refreshView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, h));

        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackClick();
                }
            }
        });
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCloseClick();
                }
            }
        });
        shareView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareClick();
                }
            }
        });
        refreshView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRefreshClick();
                }
            }
        });
        setTextColor(Color.parseColor("#333333"));
    }

    public final TextView newText(Context context, String text, int pad) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, 0, pad, 0);
        tv.setText(text);
        return tv;
    }

    public final void setTextColor(int color) {
        titleView.setTextColor(color);
        closeView.setTextColor(color);
        refreshView.setTextColor(color);
        moreView.setTextColor(color);
        shareView.setTextColor(color);
        backView.setColorFilter(color);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setFinishActivity(final Activity activity) {
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public void setOnTitleButtonClickListener(OnTitleButtonListener listener) {
        this.listener = listener;
    }

    /**
     * 返回、关闭、刷新按钮是否显示
     */
    public void setLeftBtState(boolean showBack, boolean showClose, boolean showRefresh) {
        backView.setVisibility(showBack ? VISIBLE : GONE);
        closeView.setVisibility(showClose ? VISIBLE : GONE);
        refreshView.setVisibility(showRefresh ? VISIBLE : GONE);
    }

    public void setShareVisible(boolean visible) {
        shareView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 商品详情页显示右侧“更多”按钮
     */
    public void setShowGoodsDetailsGotoBt(OnClickListener listener) {
        moreView.setVisibility(VISIBLE);
        moreView.setOnClickListener(listener);
    }

    /**
     * 背景为网络图片，文字为 textColor
     */
    public void setBackgroundImg(String url, String textColor) {
        setTextColor(ammsColorUtils.parseColorOrFallback(textColor, Color.parseColor("#333333")));
        Glide.with(getContext()).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                setBackground(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * 背景为 startColor 到 endColor 的横向渐变，文字为 textColor
     */
    public void setBackground(String startColor, String endColor, String textColor) {
        setTextColor(ammsColorUtils.parseColorOrFallback(textColor, Color.parseColor("#333333")));
        int start = ammsColorUtils.parseColorOrFallback(startColor, Color.WHITE);
        int end = ammsColorUtils.parseColorOrFallback(endColor, start);
        setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{start, end}));
    }

    /**
     * 标题栏按钮点击，按需覆写
     */
    public static class OnTitleButtonListener {

        public void onBackClick() {
        }

        public void onCloseClick() {
        }

        public void onRefreshClick() {
        }

        public void onShareClick() {
        }
    }
}
