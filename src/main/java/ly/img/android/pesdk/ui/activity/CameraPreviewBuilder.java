/*
 * Intent builder whose protected constructor hands ImgLyIntent a null Parcel.
 */
package ly.img.android.pesdk.ui.activity;

import android.os.Parcel;

public class CameraPreviewBuilder extends ImgLyIntent {
    protected CameraPreviewBuilder() {
        super((Parcel) null);
    }
}
