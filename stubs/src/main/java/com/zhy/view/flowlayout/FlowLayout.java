package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

// Stand-in for FlowLayout (zhy): lays its children left to right and wraps them into lines; optionally at most
// maxLine lines, with the last child (a drop-down control) kept at the end of the last shown line.
public class FlowLayout extends ViewGroup {
    private final List<List<View>> mLines = new ArrayList<>();
    private int mMaxLine = -1;
    private boolean mShowDropDown;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxLine(int maxLine) {
        mMaxLine = maxLine;
        requestLayout();
    }

    public void setIsShowDropDown(boolean showDropDown) {
        mShowDropDown = showDropDown;
        requestLayout();
    }

    private static int widthOf(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private static int heightOf(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    private static int lineWidth(List<View> line) {
        int w = 0;
        for (View v : line) w += widthOf(v);
        return w;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        int available = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : specWidth - getPaddingLeft() - getPaddingRight();
        List<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            children.add(child);
        }
        View dropDown = mShowDropDown && !children.isEmpty() ? children.remove(children.size() - 1) : null;
        mLines.clear();
        List<View> line = null;
        for (View child : children) {
            if (line == null || lineWidth(line) + widthOf(child) > available) {
                if (mMaxLine > 0 && mLines.size() == mMaxLine) break;
                line = new ArrayList<>();
                mLines.add(line);
            }
            line.add(child);
        }
        if (dropDown != null) {
            if (line != null && lineWidth(line) + widthOf(dropDown) > available && (mMaxLine <= 0 || mLines.size() < mMaxLine)) {
                line = null;
            }
            if (line == null) {
                line = new ArrayList<>();
                mLines.add(line);
            }
            while (line.size() > 0 && lineWidth(line) + widthOf(dropDown) > available) line.remove(line.size() - 1);
            line.add(dropDown);
        }
        int width = 0, height = 0;
        for (List<View> l : mLines) {
            width = Math.max(width, lineWidth(l));
            int h = 0;
            for (View v : l) h = Math.max(h, heightOf(v));
            height += h;
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).layout(0, 0, 0, 0); // children past maxLine stay hidden
        int top = getPaddingTop();
        for (List<View> line : mLines) {
            int left = getPaddingLeft(), lineHeight = 0;
            for (View child : line) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin, ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
                left += widthOf(child);
                lineHeight = Math.max(lineHeight, heightOf(child));
            }
            top += lineHeight;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
