// Stand-in for AndroidX's insets builder (renamed): hands on to the served one.
package compat;

import graphics.Insets;

public final class WindowInsetsBuilderImpl {
    private final androidx.core.view.WindowInsetsCompat.Builder builder;

    public WindowInsetsBuilderImpl(WindowInsetsCompat insets) {
        builder = new androidx.core.view.WindowInsetsCompat.Builder(insets.impl);
    }

    public void setSystemWindowInsets(Insets insets) {
        builder.setSystemWindowInsets(insets.impl);
    }

    public WindowInsetsCompat build() {
        return new WindowInsetsCompat(builder.build());
    }
}
