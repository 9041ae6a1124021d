package ly.img.android.pesdk.assets.filter.basic;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.filter.LutColorFilterAsset;

import lut.LutImageSources;

/**
 * The Winter {@link LutColorFilterAsset} implementation
 */
public class ColorFilterAssetWinter extends LutColorFilterAsset {

    /**
     * Default constructor of {@link ColorFilterAssetWinter}.
     */
    public ColorFilterAssetWinter() {
        // Passes the identifier and the WINTER LUT image with the 5, 5, 128 arguments shared by
        // most basic filters.
        super("imgly_lut_winter", ImageSource.create(LutImageSources.WINTER), 5, 5, 128);
    }
}
