package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;

import stark.common.basic.base.BaseApplication;

/**
 * Stand-in for the maker's StkPermissionHelper: asks Android for the permissions (through the
 * see-through {@link Asker} screen while any is missing); granted runs the callback's onGranted,
 * refused shows the request's description. "stark.permission.ACCESS_IMAGE_VIDEO" means the running
 * SDK's permissions to read pictures and videos.
 */
public final class StkPermissionHelper {
    static StkPermissionHelper sPending;

    private final String[] permissions;
    private String desc;
    private ACallback callback;

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        if (permissions.length == 1 && "stark.permission.ACCESS_IMAGE_VIDEO".equals(permissions[0])) {
            permissions = Build.VERSION.SDK_INT >= 33
                    ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                    : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        Context app = BaseApplication.getInstance();
        for (String p : permissions) {
            if (app.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                sPending = this;
                app.startActivity(new Intent(app, Asker.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
        }
        callback.onGranted();
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }

    /** Asks Android for the pending request's permissions, closes and reports the answer. */
    public static class Asker extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (sPending == null) {
                finish();
            } else if (savedInstanceState == null) {
                requestPermissions(sPending.permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
            StkPermissionHelper request = sPending;
            sPending = null;
            finish();
            if (request == null) return;
            boolean granted = results.length > 0;
            for (int r : results) {
                granted &= r == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                request.callback.onGranted();
            } else {
                ToastUtils.d(request.desc);
            }
        }
    }
}
