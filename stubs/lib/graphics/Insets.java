// Stand-in for AndroidX's Insets (renamed): hands on to the served class, impl.
package graphics;

public final class Insets {
    public final androidx.core.graphics.Insets impl;

    private Insets(androidx.core.graphics.Insets impl) {
        this.impl = impl;
    }

    public static Insets of(int left, int top, int right, int bottom) {
        return new Insets(androidx.core.graphics.Insets.of(left, top, right, bottom));
    }
}
