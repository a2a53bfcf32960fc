package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayDeque;

// Stand-in for SmartRefreshLayout v1: holds one content child; pulling it down at the top refreshes, pulling
// it up (or scrolling to the end, with auto load more) at the bottom loads more; the listeners are called.
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;

    private View mContent;
    private RefreshHeader mHeader;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private SimpleMultiPurposeListener mMultiListener;
    private RefreshState mState = RefreshState.None;

    private boolean mEnableRefresh = true, mEnableLoadMore, mManualLoadMore, mEnableAutoLoadMore = true;
    private boolean mEnableOverScrollDrag;
    private boolean mDisableContentWhenRefresh, mDisableContentWhenLoading;

    private final int mTouchSlop, mFooterHeight;
    private int mSpinner;
    private float mDownX, mDownY, mLastY;
    private boolean mDragging, mAutoLoadedAtEnd;
    private ValueAnimator mAnimator;
    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = this::checkAutoLoadMore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mFooterHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    // ---- children ----

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RefreshHeader && mHeader == null) {
            mHeader = (RefreshHeader) child;
        } else if (mContent == null && (mHeader == null || child != mHeader.getView())) {
            mContent = child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == mContent) mContent = null;
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) removeView(mHeader.getView());
        mHeader = header;
        addView(header.getView(), 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    private int headerHeight() {
        int h = mHeader == null ? 0 : mHeader.getView().getMeasuredHeight();
        return h > 0 ? h : mFooterHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0, h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (mHeader != null && child == mHeader.getView()) {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                w = Math.max(w, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                h = Math.max(h, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (mHeader != null && child == mHeader.getView()) {
                child.layout(0, -child.getMeasuredHeight(), child.getMeasuredWidth(), 0);
            } else {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int left = getPaddingLeft() + lp.leftMargin, top = getPaddingTop() + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---- dragging ----

    /** The view whose scroll position decides whether pulling may start: the content or its first scrolling descendant. */
    private View scrollTarget() {
        ArrayDeque<View> queue = new ArrayDeque<>();
        if (mContent != null) queue.add(mContent);
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v instanceof ScrollingView || v instanceof AbsListView || v instanceof ScrollView || v instanceof WebView) return v;
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) queue.add(((ViewGroup) v).getChildAt(i));
            }
        }
        return mContent;
    }

    private boolean contentDisabled() {
        return mState == RefreshState.Refreshing && mDisableContentWhenRefresh
                || mState == RefreshState.Loading && mDisableContentWhenLoading;
    }

    private boolean canStartDrag(float dy) {
        View target = scrollTarget();
        if (target == null || mState == RefreshState.Refreshing || mState == RefreshState.Loading) return false;
        if (dy > 0) return (mEnableRefresh || mEnableOverScrollDrag) && !target.canScrollVertically(-1);
        return (mEnableLoadMore || mEnableOverScrollDrag) && !target.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (contentDisabled()) return true;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getX();
                mDownY = mLastY = e.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(e);
                break;
        }
        return mDragging;
    }

    private void checkDragStart(MotionEvent e) {
        float dy = e.getY() - mDownY, dx = e.getX() - mDownX;
        if (!mDragging && Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx) && canStartDrag(dy)) {
            mDragging = true;
            mLastY = e.getY();
            if (mAnimator != null) mAnimator.cancel();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (contentDisabled()) return true;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getX();
                mDownY = mLastY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                checkDragStart(e);
                if (mDragging) {
                    int spinner = (int) (mSpinner + (e.getY() - mLastY) * DRAG_RATE);
                    mLastY = e.getY();
                    moveSpinner(mDownY < e.getY() ? Math.max(0, spinner) : Math.min(0, spinner), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mState == RefreshState.ReleaseToRefresh) startRefresh();
                    else if (mState == RefreshState.ReleaseToLoad) startLoadMore(true);
                    else {
                        setState(RefreshState.None);
                        animateSpinner(0, null);
                    }
                }
                return true;
        }
        return super.onTouchEvent(e);
    }

    private void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        if (mContent != null) mContent.setTranslationY(spinner);
        int headerHeight = headerHeight();
        if (mHeader != null) mHeader.getView().setTranslationY(Math.max(0, spinner));
        if (spinner >= 0) {
            float percent = spinner * 1f / headerHeight;
            if (mHeader != null) mHeader.onMoving(dragging, percent, spinner, headerHeight, headerHeight * 3);
            if (mMultiListener != null) mMultiListener.onHeaderMoving(mHeader, dragging, percent, spinner, headerHeight, headerHeight * 3);
        }
        if (dragging) {
            if (spinner > 0 && mEnableRefresh) {
                setState(spinner >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            } else if (spinner < 0 && mEnableLoadMore) {
                setState(-spinner >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            } else {
                setState(RefreshState.None);
            }
        }
    }

    private void animateSpinner(int to, Runnable end) {
        if (mAnimator != null) mAnimator.cancel();
        if (mSpinner == to) {
            if (end != null) end.run();
            return;
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, to).setDuration(250);
        mAnimator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && end != null) end.run();
            }
        });
        mAnimator.start();
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) return;
        mState = state;
        if (mHeader != null) mHeader.onStateChanged(this, old, state);
    }

    // ---- refresh and load more ----

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight(), null);
        if (mHeader != null) mHeader.onStartAnimator(this, headerHeight(), headerHeight() * 3);
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    private void startLoadMore(boolean dragged) {
        setState(RefreshState.Loading);
        if (dragged) animateSpinner(-mFooterHeight, null);
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
    }

    /** Auto load more: the content was scrolled to its end. */
    private void checkAutoLoadMore() {
        View target = scrollTarget();
        if (target == null) return;
        boolean atEnd = target.canScrollVertically(-1) && !target.canScrollVertically(1);
        if (!atEnd) {
            mAutoLoadedAtEnd = false;
        } else if (!mAutoLoadedAtEnd && mEnableLoadMore && mEnableAutoLoadMore && mState == RefreshState.None) {
            mAutoLoadedAtEnd = true;
            startLoadMore(false);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        if (mAnimator != null) mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            if (mState != RefreshState.Refreshing) return;
            int stay = mHeader == null ? 0 : mHeader.onFinish(this, true);
            setState(RefreshState.RefreshFinish);
            postDelayed(() -> animateSpinner(0, () -> setState(RefreshState.None)), stay);
        }, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            animateSpinner(0, () -> setState(RefreshState.None));
        }
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    // ---- settings ----

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        return this; // this layout draws no bounce after a fling
    }

    @Override
    public SmartRefreshLayout setDisableContentWhenRefresh(boolean disable) {
        mDisableContentWhenRefresh = disable;
        return this;
    }

    @Override
    public SmartRefreshLayout setDisableContentWhenLoading(boolean disable) {
        mDisableContentWhenLoading = disable;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Turns load more on unless setEnableLoadMore was called before. */
    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || !mManualLoadMore && listener != null;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public SmartRefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        mMultiListener = listener;
        return this;
    }
}
