// Stand-in for Glide's MultiClassKey (renamed): the served class itself.
package resource;

public final class MultiClassKey extends com.bumptech.glide.util.MultiClassKey {
    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        super(first, second, third);
    }
}
