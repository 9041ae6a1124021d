// Stand-in for img.ly's ExifModeCopyAll (PESDK, not served): the export keeps all EXIF tags of the
// source image.
package ly.img.android.pesdk.backend.exif.modes;

public class ExifModeCopyAll extends ExifMode {
    @Override
    public boolean equals(Object o) {
        return o instanceof ExifModeCopyAll;
    }

    @Override
    public int hashCode() {
        return ExifModeCopyAll.class.hashCode();
    }
}
