// Stand-in for Glide's ArrayPool (renamed): holds the served pool.
package pool;

public final class ArrayPool {
    public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool pool;

    public ArrayPool(com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool pool) {
        this.pool = pool;
    }
}
