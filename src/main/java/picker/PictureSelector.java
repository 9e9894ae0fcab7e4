package picker;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Entry of the media picker: holds the activity that opens the picker screen.
 */
public class PictureSelector {
    public final WeakReference<Activity> activityRef;

    public PictureSelector(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }
}
