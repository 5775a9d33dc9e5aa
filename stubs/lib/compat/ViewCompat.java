// Stand-in for AndroidX's ViewCompat (renamed): hands on to the served class.
package compat;

import android.view.View;

public final class ViewCompat {
    public static WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return new WindowInsetsCompat(androidx.core.view.ViewCompat.onApplyWindowInsets(view, insets.impl));
    }

    public static WindowInsetsCompat dispatchApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return new WindowInsetsCompat(androidx.core.view.ViewCompat.dispatchApplyWindowInsets(view, insets.impl));
    }
}
