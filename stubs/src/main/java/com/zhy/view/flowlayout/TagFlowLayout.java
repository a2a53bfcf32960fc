package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

// Stand-in for FlowLayout (zhy): a FlowLayout of tags from a TagAdapter; a tap toggles the tag's checked state
// (at most setMaxSelectCount tags, -1 = any) and reports it to the adapter and the OnTagClickListener.
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> mAdapter;
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelectedView);
    }

    public void setAdapter(TagAdapter adapter) {
        mAdapter = adapter;
        adapter.setOnDataChanged(() -> {
            mSelectedView.clear();
            changeAdapter();
        });
        mSelectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter<Object> adapter = (TagAdapter<Object>) mAdapter;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView container = new TagView(getContext());
            tagView.setDuplicateParentStateEnabled(true);
            if (tagView.getLayoutParams() != null) {
                container.setLayoutParams(generateLayoutParams(tagView.getLayoutParams()));
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.setMargins((int) (5 * density), (int) (5 * density), (int) (5 * density), (int) (5 * density));
                container.setLayoutParams(lp);
            }
            container.addView(tagView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(container);
            if (adapter.getPreCheckedList().contains(i)) setChildChecked(i, container);
            final int position = i;
            container.setOnClickListener(v -> {
                doSelect(container, position);
                if (mOnTagClickListener != null) mOnTagClickListener.onTagClick(container, position, this);
            });
        }
    }

    private void doSelect(TagView child, int position) {
        if (child.isChecked()) {
            setChildUnChecked(position, child);
        } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            int pre = mSelectedView.iterator().next();
            setChildUnChecked(pre, (TagView) getChildAt(pre));
            setChildChecked(position, child);
        } else if (mSelectedMax <= 0 || mSelectedView.size() < mSelectedMax) {
            setChildChecked(position, child);
        }
    }

    private void setChildChecked(int position, TagView view) {
        view.setChecked(true);
        mSelectedView.add(position);
        mAdapter.onSelected(position, view.getChildAt(0));
    }

    private void setChildUnChecked(int position, TagView view) {
        view.setChecked(false);
        mSelectedView.remove(position);
        mAdapter.unSelected(position, view.getChildAt(0));
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    /** Holds one tag view and gives it the checked drawable state. */
    static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECK_STATE = {android.R.attr.state_checked};
        private boolean mChecked;

        TagView(Context context) {
            super(context);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (mChecked) mergeDrawableStates(states, CHECK_STATE);
            return states;
        }

        @Override
        public void setChecked(boolean checked) {
            if (mChecked != checked) {
                mChecked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return mChecked;
        }

        @Override
        public void toggle() {
            setChecked(!mChecked);
        }
    }
}
