package com.contrarywind.listener;

// Stand-in for PickerView (contrarywind): told the index a WheelView settled on.
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
