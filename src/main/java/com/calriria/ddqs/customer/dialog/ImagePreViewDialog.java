/*
 * Full-screen dialog that shows one image in a zoomable PhotoView and closes when the image is
 * tapped; setParams loads the image from a URL through ImageLoaderV4, with an empty-image
 * placeholder.
 */
package com.calriria.ddqs.customer.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;
import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.glide.ImageLoaderV4;

public final class ImagePreViewDialog extends BaseKotlinDialog {
    public ImagePreViewDialog(Context context) {
        super(context, R.style.label_dialog);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_documents_image_order);

        init();
    }

    @Override
    public void initListeners() {
        ((PhotoView) findViewById(R.id.documents_image_photo_view)).setOnClickListener(view -> closeDialog(this, view));
    }

    private static final void closeDialog(ImagePreViewDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Looks up the PhotoView from the layout set in onCreate, so call it after show(); the
     * placeholder appears while the URL loads.
     */
    public final void setParams(String url) {
        ImageLoaderV4.getInstance().displayImage(getContext(), url, (PhotoView) findViewById(R.id.documents_image_photo_view), R.mipmap.saas_icon_def_empty);
    }
}
