// Stand-in for the omfine image picker library (com.omfine.image.picker): its picker screen.
// Written for this project from how the app calls ImageSelector; instead of the library's own
// album UI it hands the pick to the system gallery or camera and returns file paths.
package com.omfine.image.picker;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;

import com.omfine.image.picker.utils.ImageSelector;
import com.omfine.image.picker.utils.ImageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen without UI of its own: it opens the system album (ACTION_PICK / ACTION_GET_CONTENT) or
 * camera (ACTION_IMAGE_CAPTURE), copies each chosen image into the app's image cache dir
 * ({@link ImageUtil#getImageCacheDir}), optionally cropped to the centred square, and finishes
 * with RESULT_OK and an ArrayList&lt;String&gt; of paths under {@link ImageSelector#SELECT_RESULT}
 * (RESULT_CANCELED when nothing was chosen). Register it in the manifest, ideally with a
 * translucent theme such as {@code @android:style/Theme.Translucent.NoTitleBar}.
 */
public class ImageSelectorActivity extends Activity {

    public static final String EXTRA_ONLY_TAKE_PHOTO = "com.omfine.image.picker.ONLY_TAKE_PHOTO";
    public static final String EXTRA_SINGLE = "com.omfine.image.picker.SINGLE";
    public static final String EXTRA_CROP = "com.omfine.image.picker.CROP";
    /**
     * This stub puts these two extras into the Intent but never reads them, so the camera entry
     * and the preview option have no effect here, and the system picker offers whatever it offers;
     * the library's own album screen acts on both settings.
     */
    public static final String EXTRA_USE_CAMERA = "com.omfine.image.picker.USE_CAMERA";
    public static final String EXTRA_CAN_PREVIEW = "com.omfine.image.picker.CAN_PREVIEW";

    private static final int REQUEST_PICK = 0x5101;
    private static final int REQUEST_CAMERA = 0x5102;
    private static final int REQUEST_CAMERA_PERMISSION = 0x5103;

    private static final String STATE_LAUNCHED = "launched";
    private static final String STATE_CAMERA_URI = "camera_uri";

    /** Longest side of an image decoded for cropping. */
    private static final int MAX_DECODE_SIDE = 2048;

    private boolean launched;
    private Uri cameraUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            launched = savedInstanceState.getBoolean(STATE_LAUNCHED, false);
            cameraUri = savedInstanceState.getParcelable(STATE_CAMERA_URI);
        }
        if (!launched) {
            launched = true;
            if (getIntent().getBooleanExtra(EXTRA_ONLY_TAKE_PHOTO, false)) {
                takePhoto();
            } else {
                pickImages();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_LAUNCHED, launched);
        if (cameraUri != null) {
            outState.putParcelable(STATE_CAMERA_URI, cameraUri);
        }
    }

    private boolean isSingle() {
        return getIntent().getBooleanExtra(EXTRA_SINGLE, true);
    }

    private boolean isCrop() {
        return getIntent().getBooleanExtra(EXTRA_CROP, false);
    }

    // ---------------------------------------------------------------- album

    private void pickImages() {
        Intent pick = new Intent(Intent.ACTION_PICK);
        pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        Intent content = new Intent(Intent.ACTION_GET_CONTENT);
        content.setType("image/*");
        content.addCategory(Intent.CATEGORY_OPENABLE);
        if (!isSingle()) {
            content.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Intent first = isSingle() ? pick : content;
        Intent second = isSingle() ? content : pick;
        if (!tryStart(first, REQUEST_PICK) && !tryStart(second, REQUEST_PICK)) {
            finishWith(null);
        }
    }

    private boolean tryStart(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- camera

    private void takePhoto() {
        if (needsCameraPermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    REQUEST_CAMERA_PERMISSION);
        } else {
            launchCamera();
        }
    }

    /**
     * An app that declares CAMERA must hold it before it may start the camera app; an app that
     * does not declare it needs nothing.
     */
    private boolean needsCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    if (Manifest.permission.CAMERA.equals(permission)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // our own package is always there
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA_PERMISSION) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchCamera();
        } else {
            finishWith(null);
        }
    }

    private void launchCamera() {
        cameraUri = createCaptureUri();
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraUri != null) {
            capture.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            capture.setClipData(ClipData.newRawUri("output", cameraUri));
            capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        if (!tryStart(capture, REQUEST_CAMERA)) {
            deleteCaptureUri();
            finishWith(null);
        }
    }

    /**
     * A MediaStore entry for the camera to write the full-size photo into (no FileProvider
     * needed); null when it cannot be made, in which case the camera's thumbnail is used.
     */
    private Uri createCaptureUri() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        try {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void deleteCaptureUri() {
        if (cameraUri == null) {
            return;
        }
        try {
            getContentResolver().delete(cameraUri, null, null);
        } catch (RuntimeException ignored) {
            // the entry stays in the gallery; the copy in the cache is what we return
        }
        cameraUri = null;
    }

    // ---------------------------------------------------------------- results

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK) {
            ArrayList<String> paths = new ArrayList<>();
            if (resultCode == RESULT_OK && data != null) {
                List<Uri> uris = new ArrayList<>();
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        Uri uri = clip.getItemAt(i).getUri();
                        if (uri != null) {
                            uris.add(uri);
                        }
                    }
                }
                if (uris.isEmpty() && data.getData() != null) {
                    uris.add(data.getData());
                }
                if (isSingle() && uris.size() > 1) {
                    uris = uris.subList(0, 1);
                }
                for (int i = 0; i < uris.size(); i++) {
                    String path = copyToCache(uris.get(i), i);
                    if (path != null) {
                        paths.add(path);
                    }
                }
            }
            finishWith(paths);
        } else if (requestCode == REQUEST_CAMERA) {
            ArrayList<String> paths = new ArrayList<>();
            if (resultCode == RESULT_OK) {
                String path = cameraUri != null ? copyToCache(cameraUri, 0) : null;
                if (path == null && data != null) {
                    Bitmap thumbnail = data.getParcelableExtra("data");
                    if (thumbnail != null) {
                        path = saveBitmap(isCrop() ? cropCenterSquare(thumbnail, 0) : thumbnail, 0);
                    }
                }
                if (path != null) {
                    paths.add(path);
                }
            }
            deleteCaptureUri();
            finishWith(paths);
        }
    }

    private void finishWith(ArrayList<String> paths) {
        if (paths == null || paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths);
            setResult(RESULT_OK, result);
        }
        finish();
        overridePendingTransition(0, 0);
    }

    // ---------------------------------------------------------------- copying

    private String newFileName(int index, String extension) {
        return "IMG_" + System.currentTimeMillis() + "_" + index + extension;
    }

    /** Copies (or, with crop, crops and re-encodes) one image into the cache dir. */
    private String copyToCache(Uri uri, int index) {
        if (isCrop()) {
            Bitmap bitmap = decodeSampled(uri);
            if (bitmap == null) {
                return null;
            }
            Bitmap square = cropCenterSquare(bitmap, readRotation(uri));
            String path = saveBitmap(square, index);
            if (square != bitmap) {
                square.recycle();
            }
            bitmap.recycle();
            return path;
        }
        File target = new File(ImageUtil.getImageCacheDir(this), newFileName(index, extensionFor(uri)));
        InputStream in = null;
        OutputStream out = null;
        long copied = 0;
        try {
            in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(target);
            byte[] buffer = new byte[16 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                copied += read;
            }
        } catch (IOException | RuntimeException e) {
            copied = 0;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
        if (copied == 0) {
            target.delete();
            return null;
        }
        return target.getAbsolutePath();
    }

    private String extensionFor(Uri uri) {
        String type = null;
        try {
            type = getContentResolver().getType(uri);
        } catch (RuntimeException ignored) {
            // unknown type: keep .jpg
        }
        if ("image/png".equals(type)) {
            return ".png";
        } else if ("image/gif".equals(type)) {
            return ".gif";
        } else if ("image/webp".equals(type)) {
            return ".webp";
        }
        return ".jpg";
    }

    private String saveBitmap(Bitmap bitmap, int index) {
        return ImageUtil.saveImage(bitmap, ImageUtil.getImageCacheDir(this), newFileName(index, ".jpg"));
    }

    /** Decodes the image at most {@link #MAX_DECODE_SIDE} pixels on its longest side. */
    private Bitmap decodeSampled(Uri uri) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        InputStream in = null;
        try {
            in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            closeQuietly(in);
        }
        int sample = 1;
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        while (longest / sample > MAX_DECODE_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        in = null;
        try {
            in = getContentResolver().openInputStream(uri);
            return in == null ? null : BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | RuntimeException | OutOfMemoryError e) {
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    /** Rotation the image's EXIF data asks for (0 when none or unreadable). */
    private int readRotation(Uri uri) {
        InputStream in = null;
        try {
            in = getContentResolver().openInputStream(uri);
            return in == null ? 0 : new ExifInterface(in).getRotationDegrees();
        } catch (IOException | RuntimeException e) {
            return 0;
        } finally {
            closeQuietly(in);
        }
    }

    /** The centred square of the image, turned upright by {@code rotation} degrees. */
    private static Bitmap cropCenterSquare(Bitmap source, int rotation) {
        int width = source.getWidth();
        int height = source.getHeight();
        int size = Math.min(width, height);
        if (size <= 0) {
            return source;
        }
        Matrix matrix = new Matrix();
        if (rotation != 0) {
            matrix.postRotate(rotation);
        }
        if (size == width && size == height && rotation == 0) {
            return source;
        }
        return Bitmap.createBitmap(source, (width - size) / 2, (height - size) / 2, size, size, matrix, true);
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // nothing more to do
            }
        }
    }
}
