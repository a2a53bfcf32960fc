package com.contrarywind.adapter;

// Stand-in for PickerView (contrarywind): the items a WheelView lists.
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
