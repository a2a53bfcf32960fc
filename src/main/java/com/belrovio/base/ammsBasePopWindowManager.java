package com.belrovio.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.belrovio.R;

/**
 * 弹出窗口基类
 */
public class ammsBasePopWindowManager {
    public Context mContext;

    public interface ChatPopOnClickListener {
        void onReportClick();
    }

    public ammsBasePopWindowManager(Context context) {
        this.mContext = context;
    }

    /**
     * 视频、直播的“更多”菜单（举报），显示在 anchor 下方
     */
    public PopupWindow showMorePop(View anchor, final ChatPopOnClickListener listener) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ammspop_live_more, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        view.findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onReportClick();
                }
            }
        });
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }
}
