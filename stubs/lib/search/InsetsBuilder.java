// Stand-in for AndroidX's WindowInsetsCompat.Builder (renamed); impl does the work.
package search;

import compat.WindowInsetsBuilderImpl;
import compat.WindowInsetsCompat;

public final class InsetsBuilder {
    public final WindowInsetsBuilderImpl impl;

    public InsetsBuilder(WindowInsetsCompat insets) {
        impl = new WindowInsetsBuilderImpl(insets);
    }
}
