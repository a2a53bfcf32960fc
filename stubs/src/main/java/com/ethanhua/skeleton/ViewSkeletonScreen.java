package com.ethanhua.skeleton;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// Stand-in for Skeleton: while shown, a placeholder layout takes the view's place in its parent; hide() puts the view back.
public class ViewSkeletonScreen {
    private static final int SHIMMER_COLOR = Color.argb(0x66, 0xFF, 0xFF, 0xFF);
    private final View mActualView;
    private final View mSkeletonView;

    ViewSkeletonScreen(Builder builder) {
        mActualView = builder.mView;
        View placeholder = LayoutInflater.from(mActualView.getContext()).inflate(builder.mSkeletonLayoutResID, null, false);
        ShimmerLayout shimmer = new ShimmerLayout(mActualView.getContext(), SHIMMER_COLOR);
        shimmer.addView(placeholder);
        mSkeletonView = shimmer;
    }

    private static void replace(View from, View to) {
        ViewGroup parent = (ViewGroup) from.getParent();
        if (parent == null) return;
        int index = parent.indexOfChild(from);
        parent.removeView(from);
        if (to.getParent() != null) ((ViewGroup) to.getParent()).removeView(to);
        parent.addView(to, index, from.getLayoutParams());
    }

    void show() {
        replace(mActualView, mSkeletonView);
    }

    public void hide() {
        replace(mSkeletonView, mActualView);
    }

    public static class Builder {
        private final View mView;
        private int mSkeletonLayoutResID;

        Builder(View view) {
            mView = view;
        }

        public Builder load(int skeletonLayoutResID) {
            mSkeletonLayoutResID = skeletonLayoutResID;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
