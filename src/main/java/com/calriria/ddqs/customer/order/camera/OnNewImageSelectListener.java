package com.calriria.ddqs.customer.order.camera;

import android.graphics.Bitmap;

/**
 * Receives the image taken or picked in ImageSelectForInclueActivity and the path of its saved
 * copy; onCancel when nothing was chosen.
 */
public interface OnNewImageSelectListener {
    void onResult(Bitmap bitmap, String imagePath);

    default void onCancel() {
    }
}
