package checks;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Permission checks, handed on to AndroidX.
 */
public final class PermissionChecks {
    private PermissionChecks() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
