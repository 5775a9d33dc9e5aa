package requests;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Permission requests, handed on to AndroidX; the answer reaches the activity's permission callback.
 */
public final class PermissionRequests {
    private PermissionRequests() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
