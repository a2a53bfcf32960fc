package com.belrovio.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrovio.R;
import com.belrovio.util.ammsCommonUtils;

/**
 * 页面标题栏：左侧返回（或文字），中间标题，右侧文字或图标按钮
 */
public class ammsTitleBar extends RelativeLayout {

    public ImageView backView;
    public TextView leftText;
    public TextView titleView;
    public TextView actionText;
    public ImageView imgAction;
    public RelativeLayout contentLayout;

    public ammsTitleBar(Context context) {
        this(context, null);
    }

    public ammsTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int h = ammsCommonUtils.dpToPx(context, 44);
        int pad = ammsCommonUtils.dpToPx(context, 12);
        contentLayout = new RelativeLayout(context);
        addView(contentLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));

        backView = new ImageView(context);
        backView.setPadding(pad, 0, pad, 0);
        backView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        LayoutParams lpBack = new LayoutParams(h, h);
        lpBack.addRule(ALIGN_PARENT_LEFT);
        contentLayout.addView(backView, lpBack);

        leftText = newText(context, 15);
        leftText.setPadding(pad, 0, pad, 0);
        leftText.setVisibility(GONE);
        LayoutParams lpLeft = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, h);
        lpLeft.addRule(ALIGN_PARENT_LEFT);
        contentLayout.addView(leftText, lpLeft);

        titleView = newText(context, 17);
        titleView.setSingleLine(true);
        titleView.getPaint().setFakeBoldText(true);
        LayoutParams lpTitle = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, h);
        lpTitle.addRule(CENTER_IN_PARENT);
        lpTitle.leftMargin = h;
        lpTitle.rightMargin = h;
        contentLayout.addView(titleView, lpTitle);

        actionText = newText(context, 15);
        actionText.setPadding(pad, 0, pad, 0);
        actionText.setVisibility(GONE);
        LayoutParams lpAction = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, h);
        lpAction.addRule(ALIGN_PARENT_RIGHT);
        contentLayout.addView(actionText, lpAction);

        imgAction = new ImageView(context);
        imgAction.setPadding(pad, 0, pad, 0);
        imgAction.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imgAction.setVisibility(GONE);
        LayoutParams lpImg = new LayoutParams(h, h);
        lpImg.addRule(ALIGN_PARENT_RIGHT);
        contentLayout.addView(imgAction, lpImg);

        setTitleWhiteTextStyle(false);
    }

    public final TextView newText(Context context, int sp) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return tv;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * 点返回关闭该页面
     */
    public void setFinishActivity(final Activity activity) {
        backView.setVisibility(VISIBLE);
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    /**
     * 白字白返回键（深色背景上），false 时为黑字白底
     */
    public void setTitleWhiteTextStyle(boolean white) {
        int color = white ? Color.WHITE : Color.parseColor("#333333");
        titleView.setTextColor(color);
        actionText.setTextColor(color);
        leftText.setTextColor(color);
        backView.setImageResource(white ? R.drawable.ammsic_back_white : R.drawable.ammsic_back);
        if (!white) {
            setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * 黑字；transparent 为 true 时背景透明，否则为 bgColor
     */
    public void setTitleBlackTextStyle(boolean transparent, int bgColor) {
        setTitleWhiteTextStyle(false);
        setBackgroundColor(transparent ? Color.TRANSPARENT : bgColor);
    }

    public void setLeftImgRes(int resId) {
        backView.setImageResource(resId);
    }

    public void setLeftText(String text) {
        backView.setVisibility(GONE);
        leftText.setVisibility(VISIBLE);
        leftText.setText(text);
    }

    public void setOnLeftTextClickListener(OnClickListener listener) {
        leftText.setOnClickListener(listener);
    }

    public void setAction(String text, OnClickListener listener) {
        setActionText(text);
        actionText.setOnClickListener(listener);
    }

    public void setActionText(String text) {
        imgAction.setVisibility(GONE);
        actionText.setVisibility(VISIBLE);
        actionText.setText(text);
    }

    public void setActionImgRes(int resId) {
        actionText.setVisibility(GONE);
        imgAction.setVisibility(VISIBLE);
        imgAction.setImageResource(resId);
    }

    public void setOnActionImgListener(OnClickListener listener) {
        imgAction.setOnClickListener(listener);
    }

    /**
     * 沉浸式状态栏时，标题栏让出状态栏的高度
     */
    public void setShowStatusbarLayout() {
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
        setPadding(0, statusBarHeight, 0, 0);
    }

    public ImageView getBackView() {
        return backView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public ImageView getImgAction() {
        return imgAction;
    }

    public TextView getActionText() {
        return actionText;
    }

    /**
     * 右侧当前显示的按钮
     */
    public View getActionView() {
        return imgAction.getVisibility() == VISIBLE ? imgAction : actionText;
    }
}
