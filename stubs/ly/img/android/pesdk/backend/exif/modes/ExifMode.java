// Stand-in for img.ly's ly.img.android.pesdk.backend.exif.modes.ExifMode (PESDK, not served): how an
// export treats the source image's EXIF data. The SDK's EXIF writer is not here.
package ly.img.android.pesdk.backend.exif.modes;

import java.io.Serializable;

public abstract class ExifMode implements Serializable {
}
