package com.belrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 字母索引条旁的放大气泡，画在所按字母的高度上；index 为 -1 时不显示
 */
public class ammsSlideBarBubble extends View {

    public int index = -1;
    public int slideBarHeight;
    public int bubbleSize;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ammsSlideBarBubble(Context context) {
        this(context, null);
    }

    public ammsSlideBarBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSlideBarHeight(int slideBarHeight, int bubbleSize) {
        this.slideBarHeight = slideBarHeight;
        this.bubbleSize = bubbleSize;
        invalidate();
    }

    public void setIndex(int index) {
        this.index = index;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (index < 0 || index >= ammsSlideBar.LETTERS.length || bubbleSize <= 0) {
            return;
        }
        float cy = slideBarHeight / (float) ammsSlideBar.LETTERS.length * (index + 0.5f);
        float cx = getWidth() - bubbleSize / 2f;
        paint.setColor(Color.parseColor("#99000000"));
        canvas.drawCircle(cx, cy, bubbleSize / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(bubbleSize / 2f);
        canvas.drawText(ammsSlideBar.LETTERS[index], cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
