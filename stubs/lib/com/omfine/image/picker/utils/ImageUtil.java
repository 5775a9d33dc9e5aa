// Stand-in for the omfine image picker library (com.omfine.image.picker): ImageUtil. Written for
// this project from how the app calls it (ImageSelectForInclueActivity).
package com.omfine.image.picker.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Image files in the app's cache. */
public final class ImageUtil {

    private static final String CACHE_DIR_NAME = "image_select";

    private ImageUtil() {
    }

    /**
     * Absolute path of the picker's image directory under the external cache dir (or the
     * internal cache dir when there is no external one); the directory is created.
     */
    public static String getImageCacheDir(Context context) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, CACHE_DIR_NAME);
        if (!dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory()) {
            // Fall back to the internal cache when the external one cannot be written.
            dir = new File(context.getCacheDir(), CACHE_DIR_NAME);
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Writes the bitmap as a JPEG (quality 90) to {@code dir/name}.
     *
     * @return the file's absolute path, or null when the bitmap is missing or cannot be written
     */
    public static String saveImage(Bitmap bitmap, String dir, String name) {
        if (bitmap == null || bitmap.isRecycled() || dir == null || name == null) {
            return null;
        }
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs() && !folder.isDirectory()) {
            return null;
        }
        File file = new File(folder, name);
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.close();
                out = null;
                file.delete();
                return null;
            }
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            file.delete();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                    // nothing more to do
                }
            }
        }
    }
}
