package com.sysafen.line.adapters;

/**
 * WheelView 适配器的接口。
 */
public interface WheelAdapter<T> {
    /**
     * 获取项目的数量
     */
    int getItemsCount();

    /**
     * 返回条目视图的数据。
     * @param index the item index
     * @return item data
     */
    T getItem(int index);

    /**
     * 返回数据项的位置。
     * @param item the item
     * @return item index
     */
    int indexOf(T item);
}
