package pickerview;

/**
 * Would link wheel 2 to wheel 3; both stay empty here, so it only has to exist.
 */
public class Option2SelectedListener {
    public Option2SelectedListener(PickerViews views) {
    }
}
