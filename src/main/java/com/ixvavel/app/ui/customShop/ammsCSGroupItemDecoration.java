/*
 * Spaces RecyclerView items by the parity of their layout position. Even positions get a right
 * gap, odd positions get a left gap, and every item gets the same bottom gap.
 */
package com.ixvavel.app.ui.customShop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.util.ammsCommonUtils;

public class ammsCSGroupItemDecoration extends RecyclerView.ItemDecoration {
    public int sideGap;
    public int bottomGap;

    public ammsCSGroupItemDecoration(Context context) {
        // Both gaps are converted to pixels once, from 4dp and 10dp.
        sideGap = ammsCommonUtils.dpToPx(context,4f);
        bottomGap = ammsCommonUtils.dpToPx(context,10f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPos = parent.getChildLayoutPosition(view);
        //偶数
        if(itemPos % 2 == 0){
            outRect.set(0,0,sideGap,bottomGap);
        }else{
            //奇数
            outRect.set(sideGap,0,0,bottomGap);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
    }

}
