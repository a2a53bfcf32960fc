package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

// Stand-in for PickerView (contrarywind): a wheel that lists the adapter's items around the selected one
// between two divider lines; dragging moves the selection, which snaps to an item and is reported.
public class WheelView extends View {
    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private int mCurrentItem;
    private float mOffset; // drag offset in px, positive = pulled down
    private boolean mCyclic = true, mAlphaGradient;
    private float mLineSpacingMultiplier = 1.6f;
    private int mVisibleCount = 9;
    private int mTextColorOut = 0xFFA8A8A8, mTextColorCenter = 0xFF2A2A2A, mDividerColor = 0xFFD5D5D5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDownY, mDownOffset;
    private ValueAnimator mAnimator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(20);
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCurrentItem(int currentItem) {
        mCurrentItem = currentItem;
        mOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setTextSize(float size) {
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setItemsVisibleCount(int count) {
        mVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        mAlphaGradient = alphaGradient;
        invalidate();
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float itemHeight() {
        return mPaint.getTextSize() * mLineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * (mVisibleCount - 2)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float itemH = itemHeight(), centerY = getHeight() / 2f, x = getWidth() / 2f;
        mPaint.setColor(mDividerColor);
        canvas.drawLine(0, centerY - itemH / 2, getWidth(), centerY - itemH / 2, mPaint);
        canvas.drawLine(0, centerY + itemH / 2, getWidth(), centerY + itemH / 2, mPaint);
        if (count == 0) return;
        int half = mVisibleCount / 2;
        for (int i = -half - 1; i <= half + 1; i++) {
            int index = mCurrentItem + i;
            if (mCyclic) index = ((index % count) + count) % count;
            else if (index < 0 || index >= count) continue;
            float y = centerY + i * itemH + mOffset;
            float distance = Math.abs(y - centerY) / itemH;
            mPaint.setColor(distance < 0.5f ? mTextColorCenter : mTextColorOut);
            if (mAlphaGradient) mPaint.setAlpha((int) (255 * Math.max(0f, 1f - distance / (half + 1))));
            Object item = mAdapter.getItem(index);
            canvas.drawText(String.valueOf(item), x, y - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (count() == 0) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mAnimator != null) mAnimator.cancel();
                mDownY = e.getY();
                mDownOffset = mOffset;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset = mDownOffset + e.getY() - mDownY;
                shiftWhole();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
        }
        return super.onTouchEvent(e);
    }

    /** Turns whole items of offset into a change of the current item. */
    private void shiftWhole() {
        float itemH = itemHeight();
        int count = count();
        while (mOffset > itemH / 2 && (mCyclic || mCurrentItem > 0)) {
            mCurrentItem = mCyclic ? (mCurrentItem - 1 + count) % count : mCurrentItem - 1;
            mOffset -= itemH;
            mDownOffset -= itemH;
        }
        while (mOffset < -itemH / 2 && (mCyclic || mCurrentItem < count - 1)) {
            mCurrentItem = mCyclic ? (mCurrentItem + 1) % count : mCurrentItem + 1;
            mOffset += itemH;
            mDownOffset += itemH;
        }
    }

    private void settle() {
        mAnimator = ValueAnimator.ofFloat(mOffset, 0f).setDuration(150);
        mAnimator.addUpdateListener(a -> {
            mOffset = (float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
        if (mListener != null) mListener.onItemSelected(mCurrentItem);
    }
}
