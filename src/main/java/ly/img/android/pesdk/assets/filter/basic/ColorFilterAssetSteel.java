package ly.img.android.pesdk.assets.filter.basic;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.filter.LutColorFilterAsset;

import lut.LutImageSources;

/**
 * The Steel {@link LutColorFilterAsset} implementation
 */
public class ColorFilterAssetSteel extends LutColorFilterAsset {

    /**
     * Default constructor of {@link ColorFilterAssetSteel}.
     */
    public ColorFilterAssetSteel() {
        // Passes the identifier and the STEEL LUT image with the 5, 5, 128 arguments shared by
        // most basic filters.
        super("imgly_lut_steel", ImageSource.create(LutImageSources.STEEL), 5, 5, 128);
    }
}
