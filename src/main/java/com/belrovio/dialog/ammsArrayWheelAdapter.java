package com.belrovio.dialog;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * 以列表为数据的滚轮适配器；显示文字可由 getItem 覆写
 */
public class ammsArrayWheelAdapter implements WheelAdapter<Object> {
    public final List<?> items;

    public ammsArrayWheelAdapter(List<?> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : "";
    }

    @Override
    public int indexOf(Object o) {
        return items.indexOf(o);
    }
}
