package com.contrarywind.listener;

/**
 * Stand-in for the wheel library's listener: told when a touch turns a WheelView.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
