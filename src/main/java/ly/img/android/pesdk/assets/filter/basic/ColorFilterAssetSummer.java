package ly.img.android.pesdk.assets.filter.basic;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.filter.LutColorFilterAsset;

import lut.LutImageSources;

/**
 * The Summer {@link LutColorFilterAsset} implementation
 */
public class ColorFilterAssetSummer extends LutColorFilterAsset {

    /**
     * Default constructor of {@link ColorFilterAssetSummer}.
     */
    public ColorFilterAssetSummer() {
        // Passes the identifier and the SUMMER LUT image with the 5, 5, 128 arguments shared by
        // most basic filters.
        super("imgly_lut_summer", ImageSource.create(LutImageSources.SUMMER), 5, 5, 128);
    }
}
