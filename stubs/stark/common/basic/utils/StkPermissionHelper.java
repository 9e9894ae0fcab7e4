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
 * Stand-in for the maker's StkPermissionHelper: asks Android for the permissions through the
 * see-through Asker screen; granted runs onGranted, refused shows the description.
 * "stark.permission.ACCESS_IMAGE_VIDEO" means the running SDK's permissions to read media.
 */
public final class StkPermissionHelper {
    static StkPermissionHelper sPending;
    private String[] permissions;
    private String desc;
    private ACallback callback;

    public static StkPermissionHelper permission(String... permissions) {
        StkPermissionHelper helper = new StkPermissionHelper();
        helper.permissions = !"stark.permission.ACCESS_IMAGE_VIDEO".equals(permissions[0]) ? permissions
                : Build.VERSION.SDK_INT < 33 ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}
                : new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        return helper;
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

    public interface ACallback {
        void onGranted();
    }

    /** Asks for the pending request's permissions, closes and reports the answer. */
    public static class Asker extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) {
                requestPermissions(sPending.permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
            StkPermissionHelper request = sPending;
            sPending = null;
            finish();
            if (request == null || results.length == 0) return;
            for (int r : results) {
                if (r != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showShort(request.desc);
                    return;
                }
            }
            request.callback.onGranted();
        }
    }
}
