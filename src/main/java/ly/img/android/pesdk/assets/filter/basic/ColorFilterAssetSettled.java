package ly.img.android.pesdk.assets.filter.basic;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.filter.LutColorFilterAsset;

import lut.LutImageSources;

/**
 * The Settled {@link LutColorFilterAsset} implementation
 */
public class ColorFilterAssetSettled extends LutColorFilterAsset {

    /**
     * Default constructor of {@link ColorFilterAssetSettled}.
     */
    public ColorFilterAssetSettled() {
        // Passes the identifier and the SETTLED LUT image with the 5, 5, 128 arguments shared by
        // most basic filters.
        super("imgly_lut_settled", ImageSource.create(LutImageSources.SETTLED), 5, 5, 128);
    }
}
