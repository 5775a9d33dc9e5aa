package com.calriria.ddqs.customer.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Reads saved images back at a size fit for upload.
 */
public final class BitmapUtils {
    private static final int MAX_SIDE = 1280;

    private BitmapUtils() {
    }

    /**
     * The image saved at path, decoded at a power-of-two scale that brings its longer side to at
     * most 1280 px; the given bitmap when the file cannot be read.
     */
    public static Bitmap getBitmap(Bitmap bitmap, String path) {
        if (path == null) {
            return bitmap;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        return decoded == null ? bitmap : decoded;
    }
}
