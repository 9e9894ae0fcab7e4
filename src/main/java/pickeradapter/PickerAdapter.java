/*
 * Feeds a wheel from a list: the count is the list's size, and each index reads the matching
 * element.
 */
package pickeradapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class PickerAdapter<T> implements WheelAdapter<T> {
    private final List<T> mItems;

    public PickerAdapter(List<T> items) {
        // The list is kept, not copied.
        mItems = items;
    }

    @Override
    public int getItemsCount() {
        return mItems.size();
    }

    @Override
    public T getItem(int index) {
        return mItems.get(index);
    }
}
