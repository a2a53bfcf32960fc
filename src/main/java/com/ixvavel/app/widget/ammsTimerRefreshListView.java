/*
 * Hosts a RecyclerView of bullet-screen entries inside a FrameLayout and steps it forward one item
 * every 2 seconds. setData installs a new adapter and resets the shared position counter. start
 * posts a delayed message, and handleMessage advances position, reposts through start and
 * smooth-scrolls to the new position, ending after the last item. stop clears every pending
 * message, which halts the cycle.
 */
package com.ixvavel.app.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.util.ammsCommonUtils;
import com.ixvavel.app.entity.commodity.ammsCommodityBulletScreenEntity;
import com.ixvavel.app.ui.douyin.adapter.ammsVideoCommitListAdapter;
import com.ixvavel.app.ui.douyin.ammsSmoothScrollLayoutManager;

import java.util.List;

public class ammsTimerRefreshListView extends FrameLayout {

    /**
     * Null until setData runs; start and the handler both read its item count, so setData must be
     * called before start.
     */
    public ammsVideoCommitListAdapter adapter;
    public RecyclerView recyclerView;

    public int position;
    public static final int DEFAULT_ITEM_LIMIT = 30;
    public static final int MIN_ITEM_COUNT = 3;

    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int itemCount = adapter.getItemCount();

            // With 5 items the ticks scroll to 1, 2, 3 and 4; the tick that raises position to 5
            // returns here without rescheduling, so the cycle stops on the last item.
            position ++;
            if(position >= itemCount){
                return;
            }
            start();

            recyclerView.smoothScrollToPosition(position);
        }
    };

    public ammsTimerRefreshListView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ammsTimerRefreshListView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ammsTimerRefreshListView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        recyclerView = new RecyclerView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, ammsCommonUtils.dpToPx(getContext(), 90.0F));
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setLayoutManager(new ammsSmoothScrollLayoutManager(getContext()));
        addView(recyclerView);

        // DOWN and MOVE ask the parent not to intercept touches so a drag stays inside the list,
        // and UP hands them back; returning false leaves the RecyclerView's own touch handling in
        // place.
        recyclerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }});

    }

    public void setData(List<ammsCommodityBulletScreenEntity.BulletScreenInfo> bulletScreenInfoList){
        // Returns to the first item before swapping the adapter, so the next tick scrolls to index
        // 1.
        position = 0;
        recyclerView.scrollToPosition(0);
        adapter = new ammsVideoCommitListAdapter(bulletScreenInfoList);
        recyclerView.setAdapter(adapter);
    }

    public void start(){
        int itemCount = adapter.getItemCount();
        // Lists of 3 or fewer items never auto-scroll.
        if(itemCount <= MIN_ITEM_COUNT){
            return;
        }
        // Clearing first means repeated start calls keep a single pending tick instead of stacking
        // several.
        stop();
        handler.sendEmptyMessageDelayed(1, 2000);

    }

    public void stop(){
        handler.removeCallbacksAndMessages(null);
    }
}
