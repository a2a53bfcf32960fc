package com.yanzhenjie.recyclerview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.List;

// Stand-in for SwipeRecyclerView (yanzhenjie): a RecyclerView whose rows slide sideways to show the menu items
// the SwipeMenuCreator made; a tapped item is reported to the OnItemMenuClickListener.
public class SwipeRecyclerView extends RecyclerView {
    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    private SwipeMenuCreator mMenuCreator;
    private OnItemMenuClickListener mMenuClickListener;
    private boolean mSwipeEnabled = true;

    public SwipeRecyclerView(Context context) {
        super(context);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        mMenuCreator = creator;
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener listener) {
        mMenuClickListener = listener;
    }

    public void setSwipeItemMenuEnabled(boolean enabled) {
        mSwipeEnabled = enabled;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    /** Puts each row of the given adapter into a SwipeMenuLayout; everything else is passed through. */
    @SuppressWarnings("unchecked")
    private class MenuAdapter extends Adapter<ViewHolder> {
        private final Adapter<ViewHolder> mInner;

        MenuAdapter(Adapter<ViewHolder> inner) {
            mInner = inner;
            setHasStableIds(inner.hasStableIds());
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyItemMoved(fromPosition, toPosition);
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder holder = mInner.onCreateViewHolder(parent, viewType);
            if (mMenuCreator == null) return holder;
            SwipeMenu left = new SwipeMenu(), right = new SwipeMenu();
            mMenuCreator.onCreateMenu(left, right, viewType);
            if (left.mItems.isEmpty() && right.mItems.isEmpty()) return holder;
            SwipeMenuLayout layout = new SwipeMenuLayout(parent.getContext(), holder, left, right);
            try {
                Field itemView = ViewHolder.class.getDeclaredField("itemView");
                itemView.setAccessible(true);
                itemView.set(holder, layout);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            onBindViewHolder(holder, position, java.util.Collections.emptyList());
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (holder.itemView instanceof SwipeMenuLayout) holder.itemView.scrollTo(0, 0);
            mInner.onBindViewHolder(holder, position, payloads);
        }

        @Override
        public int getItemCount() {
            return mInner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return mInner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return mInner.getItemId(position);
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            mInner.onViewRecycled(holder);
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            mInner.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            mInner.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            mInner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            mInner.onDetachedFromRecyclerView(recyclerView);
        }
    }

    /** A row: the item view, with the right menu beyond its right edge and the left menu beyond its left edge. */
    class SwipeMenuLayout extends ViewGroup {
        private final View mContent;
        private final LinearLayout mLeftMenu, mRightMenu;
        private final int mTouchSlop;
        private float mDownX, mDownY;
        private int mDownScroll;
        private boolean mSwiping;
        private ValueAnimator mAnimator;

        SwipeMenuLayout(Context context, ViewHolder holder, SwipeMenu left, SwipeMenu right) {
            super(context);
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            mContent = holder.itemView;
            LayoutParams lp = mContent.getLayoutParams();
            setLayoutParams(lp != null ? lp : new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, lp != null ? lp.height : LayoutParams.WRAP_CONTENT));
            mLeftMenu = menuView(context, holder, left, LEFT_DIRECTION);
            mRightMenu = menuView(context, holder, right, RIGHT_DIRECTION);
            addView(mLeftMenu);
            addView(mRightMenu);
        }

        private LinearLayout menuView(Context context, ViewHolder holder, SwipeMenu menu, int direction) {
            LinearLayout layout = new LinearLayout(context);
            for (SwipeMenuItem item : menu.mItems) {
                TextView view = new TextView(context);
                view.setGravity(Gravity.CENTER);
                view.setText(item.mText);
                view.setTextColor(item.mTextColor);
                if (item.mTextSize > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.mTextSize);
                view.setBackgroundColor(item.mBackgroundColor);
                view.setOnClickListener(v -> {
                    if (mMenuClickListener != null) {
                        mMenuClickListener.onItemClick(new SwipeMenuBridge(this, direction), holder.getAdapterPosition());
                    }
                });
                layout.addView(view, new LinearLayout.LayoutParams(item.mWidth, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            return layout;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            int h = mContent.getMeasuredHeight();
            int exactH = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY), free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            mLeftMenu.measure(free, exactH);
            mRightMenu.measure(free, exactH);
            setMeasuredDimension(mContent.getMeasuredWidth(), h);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int w = mContent.getMeasuredWidth(), h = mContent.getMeasuredHeight();
            mContent.layout(0, 0, w, h);
            mLeftMenu.layout(-mLeftMenu.getMeasuredWidth(), 0, 0, h);
            mRightMenu.layout(w, 0, w + mRightMenu.getMeasuredWidth(), h);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = e.getX();
                    mDownY = e.getY();
                    mDownScroll = getScrollX();
                    mSwiping = false;
                    if (mAnimator != null) mAnimator.cancel();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - mDownX, dy = e.getY() - mDownY;
                    if (mSwipeEnabled && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mSwiping = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
            }
            return mSwiping;
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!mSwiping) onInterceptTouchEvent(e);
                    if (mSwiping) {
                        int x = (int) (mDownScroll - (e.getX() - mDownX));
                        scrollTo(Math.max(-mLeftMenu.getMeasuredWidth(), Math.min(mRightMenu.getMeasuredWidth(), x)), 0);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    int x = getScrollX(), rw = mRightMenu.getMeasuredWidth(), lw = mLeftMenu.getMeasuredWidth();
                    smoothScrollTo(x > rw / 2 ? rw : x < -lw / 2 ? -lw : 0);
                    mSwiping = false;
                    return true;
            }
            return super.onTouchEvent(e);
        }

        void smoothScrollTo(int x) {
            if (mAnimator != null) mAnimator.cancel();
            mAnimator = ValueAnimator.ofInt(getScrollX(), x).setDuration(200);
            mAnimator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
            mAnimator.start();
        }
    }
}
