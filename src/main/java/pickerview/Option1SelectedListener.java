package pickerview;

import com.contrarywind.listener.OnItemSelectedListener;

import pickeradapter.PickerAdapter;

/**
 * Refills wheel 2, and through it wheel 3, when wheel 1 turns.
 */
public class Option1SelectedListener implements OnItemSelectedListener {
    private final PickerViews<?> mViews;

    public Option1SelectedListener(PickerViews<?> views) {
        mViews = views;
    }

    @Override
    public void onItemSelected(int index) {
        if (mViews.items2 != null) {
            mViews.wheel2.setAdapter(new PickerAdapter<>(mViews.items2.get(index)));
            mViews.option2Listener.onItemSelected(0);
        }
    }
}
