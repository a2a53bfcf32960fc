package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

// Stand-in for Skeleton: while shown, the list holds rows of a placeholder layout; hide() gives it back its adapter.
public class RecyclerViewSkeletonScreen {
    private static final int ITEM_COUNT = 10;
    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter mActualAdapter;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mSkeletonAdapter;

    RecyclerViewSkeletonScreen(Builder builder) {
        mRecyclerView = builder.mRecyclerView;
        mActualAdapter = builder.mActualAdapter;
        final int layout = builder.mItemResID;
        final int color = ContextCompat.getColor(mRecyclerView.getContext(), builder.mShimmerColor);
        mSkeletonAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
                ShimmerLayout shimmer = new ShimmerLayout(parent.getContext(), color);
                shimmer.setLayoutParams(item.getLayoutParams());
                shimmer.addView(item);
                return new RecyclerView.ViewHolder(shimmer) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return ITEM_COUNT;
            }
        };
    }

    void show() {
        mRecyclerView.setAdapter(mSkeletonAdapter);
    }

    public void hide() {
        mRecyclerView.setAdapter(mActualAdapter);
    }

    public static class Builder {
        private final RecyclerView mRecyclerView;
        private RecyclerView.Adapter mActualAdapter;
        private int mItemResID;
        private int mShimmerColor;

        Builder(RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter adapter) {
            mActualAdapter = adapter;
            return this;
        }

        /** Colour resource of the shimmer band. */
        public Builder color(int shimmerColor) {
            mShimmerColor = shimmerColor;
            return this;
        }

        /** Layout of one placeholder row. */
        public Builder load(int skeletonLayoutResID) {
            mItemResID = skeletonLayoutResID;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
