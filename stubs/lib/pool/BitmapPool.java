// Stand-in for Glide's BitmapPool (renamed): hands on to the served pool.
package pool;

import android.graphics.Bitmap;

public final class BitmapPool {
    private final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool;

    public BitmapPool(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool) {
        this.pool = pool;
    }

    public void put(Bitmap bitmap) {
        pool.put(bitmap);
    }
}
