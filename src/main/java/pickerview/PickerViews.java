package pickerview;

import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * A picker's wheels and items; items2 has a list per item of wheel 1, items3 per pair; null: unused.
 */
public class PickerViews<T> {
    public final WheelView wheel1, wheel2, wheel3;
    public List<T> items1;
    public List<List<T>> items2;
    public List<List<List<T>>> items3;
    public Option2SelectedListener option2Listener;

    PickerViews(WheelView wheel1, WheelView wheel2, WheelView wheel3) {
        this.wheel1 = wheel1;
        this.wheel2 = wheel2;
        this.wheel3 = wheel3;
    }
}
