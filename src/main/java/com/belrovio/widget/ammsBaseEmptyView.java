package com.belrovio.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belrovio.util.ammsCommonUtils;

/**
 * 页面加载状态：加载中、无数据、出错（可重新加载）
 */
public class ammsBaseEmptyView extends LinearLayout {

    //5000 以上（6008 定位失败除外）是各页面的“无数据”类型，其余为请求出错
    public static final int CODE_EMPTY_MIN = 5000;
    public static final int CODE_NO_LOCATION = 6008;

    public ProgressBar progressBar;
    public TextView tipView;
    public Button optionButton;
    public OnReloadListener onReloadListener;
    public int errorCode;

    public ammsBaseEmptyView(Context context) {
        this(context, null);
    }

    public ammsBaseEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tipView = new TextView(context);
        tipView.setGravity(Gravity.CENTER);
        tipView.setTextColor(Color.parseColor("#999999"));
        int pad = ammsCommonUtils.dpToPx(context, 15);
        tipView.setPadding(pad, pad, pad, pad);
        addView(tipView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        optionButton = new Button(context);
        addView(optionButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        optionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReloadListener != null) {
                    onLoading();
                    onReloadListener.reload();
                }
            }
        });
        onLoading();
    }

    public void onLoading() {
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        tipView.setVisibility(GONE);
        optionButton.setVisibility(GONE);
    }

    /**
     * 无数据类型只显示提示；出错时另有按钮（重新加载，定位失败时为重新定位）
     */
    public void setErrorCode(int code, String msg) {
        errorCode = code;
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        tipView.setVisibility(VISIBLE);
        boolean isEmpty = code >= CODE_EMPTY_MIN && code != CODE_NO_LOCATION;
        if (TextUtils.isEmpty(msg)) {
            msg = isEmpty ? "暂无数据" : "网络异常，请稍后重试";
        }
        tipView.setText(msg);
        optionButton.setVisibility(isEmpty ? GONE : VISIBLE);
        optionButton.setText(code == CODE_NO_LOCATION ? "重新定位" : "重新加载");
    }

    public void setOnReloadListener(OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }

    public Button getOptionButton() {
        return optionButton;
    }

    public interface OnReloadListener {
        void reload();
    }
}
