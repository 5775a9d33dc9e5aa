package com.calriria.ddqs.customer.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.calriria.ddqs.customer.utils.DeviceInfoHelper;

/**
 * Loads images from their URLs into the app's image views through Glide.
 */
public final class GlideHelper {
    private GlideHelper() {
    }

    /** Cropped to the view with rounded corners of {@code radiusDp}; the placeholder shows while loading or on failure. */
    public static void display(ImageView imageView, String url, int radiusDp, int placeholderRes) {
        int radius = Math.max(1, DeviceInfoHelper.dip2px(imageView.getContext(), radiusDp));
        Glide.with(imageView).load(url).placeholder(placeholderRes).error(placeholderRes)
                .transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    /** Fades the image in, with rounded corners of {@code radiusDp}. */
    public static void displayFilterTrans(ImageView imageView, String url, int radiusDp) {
        int radius = Math.max(1, DeviceInfoHelper.dip2px(imageView.getContext(), radiusDp));
        Glide.with(imageView).load(url).transform(new RoundedCorners(radius))
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
    }

    /** Shows the image at once, with rounded corners of {@code radiusDp}. */
    public static void displayFilterTransNone(ImageView imageView, String url, int radiusDp) {
        int radius = Math.max(1, DeviceInfoHelper.dip2px(imageView.getContext(), radiusDp));
        Glide.with(imageView).load(url).transform(new RoundedCorners(radius)).dontAnimate().into(imageView);
    }
}
