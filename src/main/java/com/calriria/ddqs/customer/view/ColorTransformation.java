package com.calriria.ddqs.customer.view;

import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * Transformation subclass with no fields or configuration of its own.
 */
public class ColorTransformation extends y1.e_2 {

    @Override
    public Bitmap transform(s1.e_2 bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
        return null;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
