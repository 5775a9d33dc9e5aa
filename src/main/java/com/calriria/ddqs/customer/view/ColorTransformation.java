/*
 * A Glide BitmapTransformation subclass. Glide passes it the source bitmap, a bitmap pool and the
 * target size in transform, and updateDiskCacheKey feeds its part of the cache key.
 */
package com.calriria.ddqs.customer.view;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class ColorTransformation extends BitmapTransformation {

    @Override
    public Bitmap transform(BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
        return null;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
