// Stand-in for the omfine image picker library (com.omfine.image.picker): ImageSelector. Written
// for this project from how the app calls it (ImageSelectForInclueActivity). The picking itself
// is done by the system gallery or camera through ImageSelectorActivity.
package com.omfine.image.picker.utils;

import android.app.Activity;
import android.content.Intent;

import com.omfine.image.picker.ImageSelectorActivity;

/** Entry point: {@code ImageSelector.builder()...start(activity, requestCode)}. */
public final class ImageSelector {

    /**
     * Key of the result Intent's extra: an ArrayList&lt;String&gt; of image file paths (copies in
     * the app's cache).
     */
    public static final String SELECT_RESULT = "select_result";

    private ImageSelector() {
    }

    public static ImageSelectorBuilder builder() {
        return new ImageSelectorBuilder();
    }

    /** Options for one pick; {@link #start(Activity, int)} opens the picker. */
    public static final class ImageSelectorBuilder {
        private boolean useCamera = true;
        private boolean single;
        private boolean crop;
        private boolean canPreview = true;
        private boolean onlyTakePhoto;

        private ImageSelectorBuilder() {
        }

        /** Whether the album offers the camera too (the system picker decides; kept for the API). */
        public ImageSelectorBuilder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        /** One image (true) or several (false). */
        public ImageSelectorBuilder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        /** Crops each image to the centred square before it is returned. */
        public ImageSelectorBuilder setCrop(boolean crop) {
            this.crop = crop;
            return this;
        }

        /** Whether images can be previewed in the album (the system picker decides; kept for the API). */
        public ImageSelectorBuilder canPreview(boolean canPreview) {
            this.canPreview = canPreview;
            return this;
        }

        /** Opens the camera directly instead of the album. */
        public ImageSelectorBuilder onlyTakePhoto(boolean onlyTakePhoto) {
            this.onlyTakePhoto = onlyTakePhoto;
            return this;
        }

        /**
         * Starts the picker; the result reaches {@code activity.onActivityResult(requestCode, ...)}
         * with RESULT_OK and the paths under {@link #SELECT_RESULT}, or RESULT_CANCELED.
         */
        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(ImageSelectorActivity.EXTRA_ONLY_TAKE_PHOTO, onlyTakePhoto);
            intent.putExtra(ImageSelectorActivity.EXTRA_SINGLE, single || onlyTakePhoto);
            intent.putExtra(ImageSelectorActivity.EXTRA_CROP, crop);
            intent.putExtra(ImageSelectorActivity.EXTRA_USE_CAMERA, useCamera);
            intent.putExtra(ImageSelectorActivity.EXTRA_CAN_PREVIEW, canPreview);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
