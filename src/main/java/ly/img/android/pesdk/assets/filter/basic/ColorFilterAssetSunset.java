package ly.img.android.pesdk.assets.filter.basic;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.filter.LutColorFilterAsset;

import lut.LutImageSources;

/**
 * The Sunset {@link LutColorFilterAsset} implementation
 */
public class ColorFilterAssetSunset extends LutColorFilterAsset {

    /**
     * Default constructor of {@link ColorFilterAssetSunset}.
     */
    public ColorFilterAssetSunset() {
        // Passes the identifier and the SUNSET LUT image with the 5, 5, 128 arguments shared by
        // most basic filters.
        super("imgly_lut_sunset", ImageSource.create(LutImageSources.SUNSET), 5, 5, 128);
    }
}
