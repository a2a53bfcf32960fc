package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

// Stand-in for BaseRecyclerViewAdapterHelper v2: the animators run on an item view when it first appears.
public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
