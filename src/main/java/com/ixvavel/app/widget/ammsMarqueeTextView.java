/*
 * A text view that draws its own text scrolling from right to left without end, and calls no
 * super.onDraw. onDraw places the text at the measured width minus scrollOffset, moves the offset
 * forward by scrollStep pixels per frame, and calls invalidate to request the next frame. When the
 * offset plus gapWidth reaches the text width plus the view width, the offset is reset to a fixed
 * value.
 */
package com.ixvavel.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.belrovio.util.ammsScreenUtils;

public class ammsMarqueeTextView extends AppCompatTextView {
    public Paint paint;
     public float scrollOffset = 0;
     public float scrollStep = 2;

    public float textX;
    public float textY;
    public float gapWidth = 100; // 文字间距

    public ammsMarqueeTextView(Context context) {
        super(context);
        initPaint( context);
    }

    public ammsMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint( context);
    }

    public ammsMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint( context);
    }

    public final void initPaint( Context context) {
        paint = getPaint();
        gapWidth = ammsScreenUtils.dp2px(context,100.0F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        String text = getText().toString();
        Rect textBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), textBounds);

        // 计算文字位置
        textX = getMeasuredWidth() - scrollOffset;
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Centers the text vertically: half the view height, minus the descent, plus half the span
        // from ascent to descent.
        int baseline = (getHeight() / 2) - fontMetrics.descent + (fontMetrics.descent - fontMetrics.ascent) / 2;
        textY = baseline;

        // 绘制文字
        canvas.drawText(text, textX, textY, paint);

        // 更新滚动偏移量
        scrollOffset += scrollStep;
        // For example, with a width of 300, text 200 wide and a gap of 100, the reset happens when
        // the offset reaches 400, at which point textX is -100.
        if (scrollOffset + gapWidth >= paint.measureText(text) + getMeasuredWidth()) {
            // 重置滚动偏移量，使文字再次从右侧出现
            scrollOffset = 60;
        }

        invalidate(); // 通知系统重新绘制
    }


    /**
     * Sets the color on the paint obtained from getPaint, which onDraw uses directly.
     */
    public void setmTextColor(int mTextColor) {
        paint.setColor(mTextColor);
    }

}
