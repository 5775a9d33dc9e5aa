package com.calriria.ddqs.customer.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide loads of whole images: into a view, or as a bitmap for the caller.
 */
public final class ImageLoaderV4 {
    private static final ImageLoaderV4 INSTANCE = new ImageLoaderV4();

    public interface OnBitmapListener {
        void onBitmap(Bitmap bitmap);
    }

    private ImageLoaderV4() {
    }

    public static ImageLoaderV4 getInstance() {
        return INSTANCE;
    }

    public void displayImage(Context context, String url, ImageView imageView, int placeholderRes) {
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).fitCenter().into(imageView);
    }

    /** Decodes the image at {@code path} (a file path or URL) and hands the bitmap over on the main thread. */
    public void getBitmapFromCache(Context context, String path, OnBitmapListener listener) {
        Glide.with(context).asBitmap().load(path).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                listener.onBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
