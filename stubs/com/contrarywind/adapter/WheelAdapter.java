package com.contrarywind.adapter;

/**
 * Stand-in for the wheel library's (Android-PickerView) adapter.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
