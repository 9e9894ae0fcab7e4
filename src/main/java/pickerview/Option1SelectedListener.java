package pickerview;

import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Told when wheel 1 turns; wheels 2 and 3 carry no items here, so there is nothing to refill.
 */
public class Option1SelectedListener implements OnItemSelectedListener {
    public Option1SelectedListener(PickerViews views) {
    }

    @Override
    public void onItemSelected(int index) {
    }
}
