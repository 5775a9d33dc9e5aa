// Stand-in for AndroidX's WindowInsetsCompat (renamed): hands on to the served class, impl.
package compat;

public final class WindowInsetsCompat {
    public final androidx.core.view.WindowInsetsCompat impl;

    public WindowInsetsCompat(androidx.core.view.WindowInsetsCompat impl) {
        this.impl = impl;
    }

    public int getSystemWindowInsetLeft() {
        return impl.getSystemWindowInsetLeft();
    }

    public int getSystemWindowInsetTop() {
        return impl.getSystemWindowInsetTop();
    }

    public int getSystemWindowInsetRight() {
        return impl.getSystemWindowInsetRight();
    }

    public int getSystemWindowInsetBottom() {
        return impl.getSystemWindowInsetBottom();
    }
}
