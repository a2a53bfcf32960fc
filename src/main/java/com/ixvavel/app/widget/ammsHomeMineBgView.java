/*
 * A plain view that, after its normal drawing, strokes a white circle with a radius of 200 pixels
 * and a stroke width of 8 at its center.
 */
package com.ixvavel.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ammsHomeMineBgView extends View {
    public Paint paint ;
    public ammsHomeMineBgView(Context context) {
        super(context);
    }

    public ammsHomeMineBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ammsHomeMineBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
         paint=new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        // The center uses integer division, so with odd sizes it lands half a pixel up or left of
        // the true middle.
        canvas.drawCircle(getWidth()/2,getHeight()/2,200,paint);
    }
}
