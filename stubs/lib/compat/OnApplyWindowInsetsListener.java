// Stand-in for AndroidX's OnApplyWindowInsetsListener (renamed).
package compat;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
