package com.belrovio.widget.barrageview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.util.ammsCommonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情的弹幕：轮流显示一条（头像 + 文字），每条停留 3 秒后上移淡出
 */
public class ammsBarrageView extends FrameLayout {

    public static final long INTERVAL = 3000;

    public List<ammsBarrageBean> dataList = new ArrayList<>();
    public int index;
    public LinearLayout itemLayout;
    public ImageView avatarView;
    public TextView msgView;
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable showNext = new Runnable() {
        @Override
        public void run() {
            if (dataList.isEmpty()) {
                return;
            }
            ammsBarrageBean bean = dataList.get(index++ % dataList.size());
            msgView.setText(bean.msg);
            Glide.with(getContext()).load(bean.avatar).apply(RequestOptions.circleCropTransform()).into(avatarView);
            itemLayout.setTranslationY(0);
            itemLayout.setAlpha(0f);
            itemLayout.setVisibility(VISIBLE);
            itemLayout.animate().alpha(1f).setStartDelay(0).setDuration(300).withEndAction(new Runnable() {
                @Override
                public void run() {
                    itemLayout.animate().translationY(-itemLayout.getHeight()).alpha(0f).setStartDelay(INTERVAL - 900).setDuration(300).start();
                }
            }).start();
            handler.postDelayed(this, INTERVAL);
        }
    };

    public ammsBarrageView(Context context) {
        this(context, null);
    }

    public ammsBarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = ammsCommonUtils.dpToPx(context, 4);
        itemLayout = new LinearLayout(context);
        itemLayout.setGravity(Gravity.CENTER_VERTICAL);
        itemLayout.setPadding(pad, pad, pad * 3, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x99000000);
        bg.setCornerRadius(pad * 5);
        itemLayout.setBackground(bg);
        itemLayout.setVisibility(INVISIBLE);
        avatarView = new ImageView(context);
        int size = ammsCommonUtils.dpToPx(context, 20);
        itemLayout.addView(avatarView, new LinearLayout.LayoutParams(size, size));
        msgView = new TextView(context);
        msgView.setTextColor(Color.WHITE);
        msgView.setTextSize(12);
        msgView.setSingleLine(true);
        msgView.setPadding(pad, 0, 0, 0);
        itemLayout.addView(msgView);
        addView(itemLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setDataList(List<ammsBarrageBean> list) {
        handler.removeCallbacks(showNext);
        dataList = new ArrayList<>(list);
        index = 0;
        handler.post(showNext);
    }

    public void destroy() {
        handler.removeCallbacks(showNext);
        itemLayout.animate().cancel();
    }
}
