// Stand-in for AndroidX's ArrayMap (renamed): the served class itself.
package collection;

public class ArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> {
}
