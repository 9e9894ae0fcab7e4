/*
 * Builds a wheel picker panel from layout_picker for an activity's window. The constructor
 * inflates the panel against the decor view without attaching it, sets the title, wires confirm
 * and cancel, and loads a fade-in. Confirm passes the three wheels' current indexes to the options
 * listener. Either button then removes the panel from the decor view and sets showing to false.
 */
package pickerview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import dayan.ship.gongfang.R;

import pickerconfig.PickerOptions;

/**
 * A wheel picker for rootView over the activity; confirm reports the wheels' indexes.
 */
public class OptionsPicker<T> implements View.OnClickListener {
    public final PickerOptions pickerOptions;
    public final PickerViews pickerViews;
    public final ViewGroup rootView, contentContainer;
    public final Animation inAnim;
    public boolean showing;

    public OptionsPicker(PickerOptions options) {
        pickerOptions = options;
        // options.context must be an Activity, or the cast fails. Its decor view is stored back in
        // options so onClick can remove the panel later.
        options.decorView = (ViewGroup) ((Activity) options.context).getWindow().getDecorView();
        // With attachToRoot false, the decor view supplies layout params only and the panel is not
        // added here.
        rootView = (ViewGroup) LayoutInflater.from(options.context).inflate(R.layout.layout_picker, options.decorView, false);
        contentContainer = (ViewGroup) rootView.getChildAt(0);
        pickerViews = new PickerViews(rootView.findViewById(R.id.wheel1), rootView.findViewById(R.id.wheel2),
                rootView.findViewById(R.id.wheel3));
        ((TextView) rootView.findViewById(R.id.tvTitle)).setText(options.titleText);
        rootView.findViewById(R.id.tvConfirm).setOnClickListener(this);
        rootView.findViewById(R.id.tvCancel).setOnClickListener(this);
        inAnim = AnimationUtils.loadAnimation(options.context, android.R.anim.fade_in);
    }

    /** Nothing to prepare: wheels 2 and 3 are not linked here. */
    public void prepareShow() {
    }

    public boolean isShowing() {
        return showing;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvConfirm) {
            // Passes indexes, not items, so the listener maps them back to its own lists.
            pickerOptions.optionsSelectListener.onOptionsSelect(pickerViews.wheel1.getCurrentItem(),
                    pickerViews.wheel2.getCurrentItem(), pickerViews.wheel3.getCurrentItem(), v);
        }
        // Both buttons close the panel; only confirm notifies the listener.
        pickerOptions.decorView.removeView(rootView);
        showing = false;
    }
}
