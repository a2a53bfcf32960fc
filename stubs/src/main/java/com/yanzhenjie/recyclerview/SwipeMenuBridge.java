package com.yanzhenjie.recyclerview;

// Stand-in for SwipeRecyclerView (yanzhenjie): the tapped menu item: its side and a way to close the row's menu.
public class SwipeMenuBridge {
    private final SwipeRecyclerView.SwipeMenuLayout mLayout;
    private final int mDirection;

    SwipeMenuBridge(SwipeRecyclerView.SwipeMenuLayout layout, int direction) {
        mLayout = layout;
        mDirection = direction;
    }

    public int getDirection() {
        return mDirection;
    }

    public void closeMenu() {
        mLayout.smoothScrollTo(0);
    }
}
