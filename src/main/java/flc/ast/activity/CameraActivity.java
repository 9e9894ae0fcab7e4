/*
 * Shows the camera kit's filter camera fragment as this activity's whole content.
 */
package flc.ast.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.stark.camera.kit.filter.CameraFilterFragment;

/**
 * The camera: shows the camera kit's filter camera.
 */
public class CameraActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CameraFilterFragment()).commit();
        }
    }
}
