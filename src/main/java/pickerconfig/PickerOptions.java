package pickerconfig;

import android.content.Context;
import android.view.ViewGroup;

import pickerlistener.OnOptionsSelectListener;

/**
 * What a picker is made from; the picker sets decorView to its activity's.
 */
public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public String titleText;
    public int option1;
    public ViewGroup decorView;

    /** type 1: options picker, the only kind here. */
    public PickerOptions(int type) {
    }
}
