package pickerview;

import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * A picker's wheels and their items; only wheel 1 gets items here, 2 and 3 stay empty.
 */
public class PickerViews {
    public final WheelView wheel1, wheel2, wheel3;
    public List<?> items1, items2, items3;
    public Option2SelectedListener option2Listener;

    PickerViews(WheelView wheel1, WheelView wheel2, WheelView wheel3) {
        this.wheel1 = wheel1;
        this.wheel2 = wheel2;
        this.wheel3 = wheel3;
    }
}
