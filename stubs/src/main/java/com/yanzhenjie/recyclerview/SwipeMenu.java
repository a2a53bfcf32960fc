package com.yanzhenjie.recyclerview;

import java.util.ArrayList;
import java.util.List;

// Stand-in for SwipeRecyclerView (yanzhenjie): the items of one side's swipe menu.
public class SwipeMenu {
    final List<SwipeMenuItem> mItems = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }
}
