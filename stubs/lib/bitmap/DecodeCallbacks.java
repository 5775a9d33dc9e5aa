// Stand-in for Glide's Downsampler.DecodeCallbacks (renamed).
package bitmap;

import android.graphics.Bitmap;

import pool.BitmapPool;

public interface DecodeCallbacks {
    void syncLength();

    void writeBitmap(BitmapPool pool, Bitmap bitmap);
}
