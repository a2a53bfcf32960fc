package com.belrovio.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表工具
 */
public class ammsListUtils {

    /**
     * 按 size 个一组拆分列表（分页菜单等），最后一组可不足 size 个
     */
    public static <T> List<List<T>> splitList(List<T> list, int size) {
        List<List<T>> result = new ArrayList<>();
        if (list == null || size <= 0) {
            return result;
        }
        for (int i = 0; i < list.size(); i += size) {
            result.add(new ArrayList<>(list.subList(i, Math.min(i + size, list.size()))));
        }
        return result;
    }
}
