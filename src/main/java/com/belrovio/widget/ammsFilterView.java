package com.belrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.belrovio.util.ammsCommonUtils;

/**
 * 排序条件：文字右侧上下两个小三角，升序亮上、降序亮下，未选中都灰
 */
public class ammsFilterView extends TextView {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_UP = 1;
    public static final int STATE_DOWN = 2;

    public int state = STATE_NORMAL;
    public int normalColor = Color.parseColor("#666666");
    public int selectColor = Color.parseColor("#F15252");
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int arrowSize;

    public ammsFilterView(Context context) {
        this(context, null);
    }

    public ammsFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        arrowSize = ammsCommonUtils.dpToPx(context, 4);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + arrowSize * 3, getPaddingBottom());
        setStateNormal();
    }

    public void setStateNormal() {
        setState(STATE_NORMAL);
    }

    public void setStateUp() {
        setState(STATE_UP);
    }

    public void setStateDown() {
        setState(STATE_DOWN);
    }

    public final void setState(int state) {
        this.state = state;
        setTextColor(state == STATE_NORMAL ? normalColor : selectColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textWidth = getPaint().measureText(getText().toString());
        float x = (getWidth() + textWidth) / 2 + arrowSize;
        float cy = getHeight() / 2f;
        Path up = new Path();
        up.moveTo(x, cy - 1);
        up.lineTo(x + arrowSize, cy - 1 - arrowSize);
        up.lineTo(x + arrowSize * 2, cy - 1);
        up.close();
        paint.setColor(state == STATE_UP ? selectColor : normalColor);
        canvas.drawPath(up, paint);
        Path down = new Path();
        down.moveTo(x, cy + 1);
        down.lineTo(x + arrowSize, cy + 1 + arrowSize);
        down.lineTo(x + arrowSize * 2, cy + 1);
        down.close();
        paint.setColor(state == STATE_DOWN ? selectColor : normalColor);
        canvas.drawPath(down, paint);
    }
}
