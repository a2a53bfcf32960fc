/*
 * Draws a row of filled tabs in the accent color, repeating every itemWidth + gap pixels. A band
 * covers the top half of the view, a half-ellipse hangs below the midline under each tab, and the
 * gaps between tabs are left plain.
 */
package com.ixvavel.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ixvavel.app.R;

public class ammsSawtoothView extends View {
    public int itemWidth = 36;
    public int gap = 20;
    public Paint paint;

    public ammsSawtoothView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.colorAccent));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(0);
        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int y = getHeight() >> 1;
        // The counter steps by itemWidth while each tile spans itemWidth + gap, so enough tiles
        // are drawn to reach the right edge; the canvas clips any that lie past it.
        for (int i = 0; i <= getWidth(); i += itemWidth) {
            int j = i / itemWidth;
            Path path = new Path();
            // 下半圆加上方矩形
            path.moveTo((itemWidth + gap) * j, y);
            // The arc's box is itemWidth wide and 20 px tall and centered on y, and sweeping
            // clockwise from 0 to 180 degrees draws its lower half. The lines after it close the
            // rectangle from y up to the top across the tile and its gap.
            path.addArc(new RectF((itemWidth + gap) * j, (getHeight() - 20) / 2, (itemWidth + gap) * j + itemWidth, (getHeight() + 20) / 2), 0, 180);
            path.moveTo(itemWidth * (j + 1) + gap * j, y);
            path.lineTo((itemWidth + gap) * (j + 1), y);
            path.lineTo((itemWidth + gap) * (j + 1), 0);
            path.lineTo((itemWidth + gap) * j, 0);
            path.lineTo((itemWidth + gap) * j, y);
            canvas.drawPath(path, paint);
        }
        for (int i = 0; i < getHeight(); i++) {
        }
    }
}
