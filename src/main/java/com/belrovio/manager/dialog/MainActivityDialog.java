package com.belrovio.manager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belrovio.entity.ammsActivityEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.util.ammsScreenUtils;

/**
 * 首页活动图弹窗：点图片按配置跳转，右上角关闭
 */
public class MainActivityDialog extends Dialog {

    public ammsActivityEntity.PartnerExtendsBean data;
    public ammsDialogManager.OnAdClickListener listener;

    public MainActivityDialog(Context context) {
        super(context);
    }

    public void setData(ammsActivityEntity.PartnerExtendsBean data) {
        this.data = data;
    }

    public void setOnAdClickListener(ammsDialogManager.OnAdClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        Context context = getContext();
        FrameLayout root = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        int width = ammsScreenUtils.getScreenWidth(context) * 4 / 5;
        root.addView(image, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ammsImageLoader.loadImage(context, image, data == null ? "" : data.getImage());
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null && data != null) {
                    listener.onAdClick(data);
                }
            }
        });
        ImageView close = new ImageView(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        int size = ammsScreenUtils.dp2px(context, 32);
        root.addView(close, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        super.show();
        if (listener != null) {
            listener.onAdShow();
        }
    }
}
