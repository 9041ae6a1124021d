/*
 * Wraps a MediaStore image-capture intent in an ImgLyIntent, refusing to build one on devices that
 * lack the camera system feature.
 */
package ly.img.android.pesdk.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;

import ly.img.android.App;

class ExternalImageCaptureBuilder extends ImgLyIntent {

    public ExternalImageCaptureBuilder() {
        super(createCaptureIntent());
    }

    private static Intent createCaptureIntent() {
        Intent externalCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager packageManager = App.getContext().getPackageManager();
        // Fails if the device has no camera.

        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // The exception has no message and is thrown during the super call, so no builder
            // object is ever created.
            throw new IllegalArgumentException();
        }
        return externalCaptureIntent;
    }
}
