package pickerview;

import com.contrarywind.listener.OnItemSelectedListener;

import pickeradapter.PickerAdapter;

/**
 * Refills wheel 3 when wheel 2 turns.
 */
public class Option2SelectedListener implements OnItemSelectedListener {
    private final PickerViews<?> mViews;

    public Option2SelectedListener(PickerViews<?> views) {
        mViews = views;
    }

    @Override
    public void onItemSelected(int index) {
        if (mViews.items3 != null) {
            mViews.wheel3.setAdapter(new PickerAdapter<>(mViews.items3.get(mViews.wheel1.getCurrentItem()).get(index)));
        }
    }
}
