package com.yanzhenjie.recyclerview;

// Stand-in for SwipeRecyclerView (yanzhenjie): told which menu item of which row was tapped.
public interface OnItemMenuClickListener {
    void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition);
}
